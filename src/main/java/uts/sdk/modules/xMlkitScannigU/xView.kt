package uts.sdk.modules.xMlkitScannigU

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

/** A plain round view built step by step: size, corner radius, colour, border, and a tap handler. */
open class xView(context: Context) {
    private val view = View(context)
    private val shape = GradientDrawable()

    init {
        view.background = shape
    }

    open fun setSize(width: Number, height: Number): xView {
        view.layoutParams = RelativeLayout.LayoutParams(width.toInt(), height.toInt())
        return this
    }

    open fun setRadius(radius: Number): xView {
        shape.cornerRadius = radius.toFloat()
        return this
    }

    open fun setBackgroundColor(color: String): xView {
        shape.setColor(Color.parseColor(color))
        return this
    }

    /** A border of [width] px in [color]; [dashed] draws it in dashes. */
    open fun setBorder(width: Number, color: String, dashed: Boolean): xView {
        if (dashed) shape.setStroke(width.toInt(), Color.parseColor(color), width.toFloat(), width.toFloat())
        else shape.setStroke(width.toInt(), Color.parseColor(color))
        return this
    }

    /** [call] runs when a touch on the view ends. */
    @SuppressLint("ClickableViewAccessibility")
    open fun setClick(call: (event: MotionEvent) -> Unit): xView {
        view.isClickable = true
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) call(event)
            true
        }
        return this
    }

    open fun getView_2(): View = view
}
