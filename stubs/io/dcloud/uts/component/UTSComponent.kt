// Stand-in for the uni-app x host (io.dcloud.uts.component.UTSComponent): the base of a native (UTS) component. For an
// element whose tag a plug-in registered with UniSDKEngine, the renderer builds the registered element class and the
// component, sets the component's props from the element's attributes, lays the component's view (NVLoad) over the
// window's content, and hands its `$emit` to the element's listeners. The console shows the views and taps them.
package io.dcloud.uts.component

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSAndroid
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

abstract class UTSComponent<T : View>(val proxy: PageProxy, val componentData: IComponentData) {
    /** The element this component stands for. */
    var `$el`: UniElement? = null
    var nativeView: T? = null
        private set

    abstract fun NVLoad(): T
    open fun NVLayouted() {}
    open fun NVBeforeUnload() {}

    /** `$emit("scan", x)` calls the element's "onScan" listener with x. */
    fun `$emit`(event: String, vararg args: Any?) {
        `$el`?.dispatchEvent("on" + event.replaceFirstChar { it.uppercase() }, args.firstOrNull())
    }

    @Suppress("UNCHECKED_CAST")
    fun setProps(attributes: Map<String, Any?>) {
        val props = this::class.memberProperties.filterIsInstance<KMutableProperty1<Any, Any?>>().associateBy { it.name }
        for ((k, v) in attributes) props[k]?.let { p -> runCatching { p.set(this, v) } }
    }

    companion object {
        /** A new element for [tag]: of the registered element class, else null. */
        fun createElement(tag: String): UniElement? =
            UniSDKEngine.components[tag]?.second?.getConstructor(String::class.java)?.newInstance(tag) as UniElement?

        /** After the element's attributes are set: creates its component, loads its view over the window's content. */
        fun mounted(el: UniElement) {
            val type = UniSDKEngine.components[el.tagName]?.first ?: return
            val data = object : IComponentData {
                override val tagName = el.tagName
                override val attributes: Map<String, Any?> = el.attributes
            }
            val c = type.getConstructor(PageProxy::class.java, IComponentData::class.java).newInstance(PageProxy(), data) as UTSComponent<*>
            el.component = c
            c.`$el` = el
            c.setProps(el.attributes)
            val view = c.NVLoad()
            (c as UTSComponent<View>).nativeView = view
            content()?.addView(view, ViewGroup.LayoutParams(-1, -1))
            view.post { c.NVLayouted() }
        }

        fun unmounted(el: UniElement) {
            val c = el.component as? UTSComponent<*> ?: return
            c.NVBeforeUnload()
            c.nativeView?.let { content()?.removeView(it) }
        }

        private fun content(): ViewGroup? = UTSAndroid.getUniActivity()?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup

        /** What a person sees of [v]: its description, its colour, whether it takes a tap. */
        private fun describe(v: View): String? {
            val color = when (val bg = v.background) {
                is ColorDrawable -> bg.color
                is GradientDrawable -> bg.color?.defaultColor
                else -> null
            }
            val parts = listOfNotNull(v.contentDescription?.let { "\"$it\"" }, color?.let { String.format("color=#%06x", it and 0xFFFFFF) }, if (v.isClickable) "(tap)" else null)
            return if (parts.isEmpty()) null else "native ${v.javaClass.simpleName} " + parts.joinToString(" ")
        }

        /** [v] and the views in it that show: a child that fills its group with an opaque colour hides those before it. */
        private fun views(v: View): List<View> {
            val g = v as? ViewGroup ?: return listOf(v)
            val kids = (0 until g.childCount).map { g.getChildAt(it) }
            val top = kids.indexOfLast { (it.background as? ColorDrawable)?.alpha == 255 && it.layoutParams?.width == -1 && it.layoutParams?.height == -1 }
            return listOf(v) + kids.drop(maxOf(top, 0)).flatMap { views(it) }
        }

        /** The lines the console prints under a component's element. */
        fun nativeLines(el: UniElement): List<String> =
            (el.component as? UTSComponent<*>)?.nativeView?.let { root -> views(root).mapNotNull { describe(it) } } ?: emptyList()

        /** Taps the first tappable native view among [elements] whose line shows [text]; false if none does. */
        fun tap(elements: List<UniElement>, text: String): Boolean {
            val view = elements.mapNotNull { (it.component as? UTSComponent<*>)?.nativeView }.flatMap { views(it) }
                .firstOrNull { v -> v.isClickable && describe(v)?.contains(text) == true } ?: return false
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val e = MotionEvent.obtain(t, t, action, view.width / 2f, view.height / 2f, 0)
                view.dispatchTouchEvent(e)
                e.recycle()
            }
            return true
        }
    }
}
