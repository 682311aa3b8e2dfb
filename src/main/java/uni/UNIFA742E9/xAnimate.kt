// Stand-in for tmx-ui's xAnimate (uni_modules/tmx-ui), joined to its part XANIMATE_OPIONS: moves a style property of
// an element from one value to another over opts.duration (linear), repeating opts.loop times (-1: until stopped).
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval

open class xAnimate(val el: UniElement, val opts: XANIMATE_OPIONS) {
    private val props = ArrayList<Triple<String, String, String>>()
    private var timer: Number? = null

    /** Animates [prop] from [from] to [to] (numbers with one unit, e.g. "15%" to "75%"). */
    open fun attr(prop: String, from: String, to: String, @Suppress("UNUSED_PARAMETER") replace: Boolean): xAnimate {
        props.add(Triple(prop, from, to))
        return this
    }

    open fun play(): xAnimate {
        stop()
        val duration = (opts.duration ?: 300).toDouble()
        val loop = (opts.loop ?: 1).toInt()
        var elapsed = 0.0
        timer = setInterval(fun() {
            elapsed += FRAME
            val round = (elapsed / duration).toInt()
            val t = if (loop >= 0 && round >= loop) 1.0 else (elapsed % duration) / duration
            for ((prop, from, to) in props) {
                val unit = from.trimStart('-', '.', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
                val a = from.removeSuffix(unit).toDouble()
                el.style[prop] = "${a + (to.removeSuffix(unit).toDouble() - a) * t}$unit"
            }
            if (loop >= 0 && round >= loop) { stop(); opts.complete?.invoke() }
        }, FRAME)
        opts.start?.invoke()
        return this
    }

    open fun stop(): xAnimate {
        timer?.let { clearInterval(it) }
        timer = null
        return this
    }

    companion object { const val FRAME = 100 }
}
