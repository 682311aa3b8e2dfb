// The tmx-ui component x-sign-board (uni_modules/tmx-ui), joined to its part PointVegByXsignBorad: a board that takes
// strokes from touch (each touchstart begins a line of points, touchmove adds to it), counts them (getLineCount),
// draws them on its background into a PNG file (getImage: {error: "成功", src: path}), and clear() empties it.
package uni.UNIFA742E9

import android.graphics.Bitmap
import android.graphics.Color
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsMapOf
import java.io.File

/** The board's drawing options (size, background, stroke); HUIZHI_TYPEReactiveObject is its reactive view. */
open class HUIZHI_TYPE(
    @JsonNotNull open var width: String,
    @JsonNotNull open var height: String,
    @JsonNotNull open var backgroundColor: String,
    @JsonNotNull open var strokeColor: String,
    @JsonNotNull open var strokeWidth: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject =
        HUIZHI_TYPEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}

open class GenUniModulesTmxUiComponentsXSignBoardXSignBoard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var backgroundColor: String? by `$props`
    open var strokeWidth: Number? by `$props`
    open var strokeColor: String? by `$props`
    /** The strokes drawn, each the points the finger passed. */
    val lines = UTSArray<UTSArray<PointVegByXsignBorad>>()
    private val count = ref<Number>(0)

    open fun getLineCount(): Number = lines.size

    open fun clear() {
        lines.clear()
        count.value = 0
    }

    private fun touch(e: UniTouchEvent, begin: Boolean) {
        val t = e.touches[0] ?: return
        val p = PointVegByXsignBorad(t.clientX, t.clientY, strokeWidth ?: 3)
        if (begin || lines.isEmpty()) lines.push(UTSArray(listOf(p))) else lines[lines.size - 1].push(p)
        count.value = lines.size
    }

    /** "#rgb", "#rrggbb" or a colour name. */
    private fun color(c: String?, fallback: Int): Int = try {
        if (c != null && c.length == 4 && c.startsWith("#")) Color.parseColor("#" + c.drop(1).map { "$it$it" }.joinToString("")) else Color.parseColor(c)
    } catch (e: Exception) {
        fallback
    }

    /** The board as a PNG in the app's cache: its background, each stroke as round dabs along its segments. */
    open fun getImage(): UTSPromise<UTSJSONObject> = try {
        val metrics = UTSAndroid.appContext!!.resources.displayMetrics
        val w = metrics.widthPixels
        val h = metrics.heightPixels
        val px = IntArray(w * h) { color(backgroundColor, Color.WHITE) }
        val ink = color(strokeColor, Color.BLACK)
        for (line in lines) for (i in line.indices) {
            val a = line[maxOf(i - 1, 0)]
            val b = line[i]
            val r = b.lineWidth.toDouble() / 2
            val steps = maxOf(1, Math.hypot(b.x.toDouble() - a.x.toDouble(), b.y.toDouble() - a.y.toDouble()).toInt())
            for (s in 0..steps) {
                val cx = a.x.toDouble() + (b.x.toDouble() - a.x.toDouble()) * s / steps
                val cy = a.y.toDouble() + (b.y.toDouble() - a.y.toDouble()) * s / steps
                for (y in maxOf(0, (cy - r).toInt())..minOf(h - 1, (cy + r).toInt())) for (x in maxOf(0, (cx - r).toInt())..minOf(w - 1, (cx + r).toInt()))
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) px[y * w + x] = ink
            }
        }
        val file = File(UTSAndroid.appContext!!.cacheDir, "sign-" + System.currentTimeMillis() + ".png")
        file.outputStream().use { Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        UTSPromise.resolve(UTSJSONObject(utsMapOf("error" to "成功", "src" to file.absolutePath)))
    } catch (e: Exception) {
        UTSPromise.resolve(UTSJSONObject(utsMapOf("error" to (e.message ?: e.toString()), "src" to "")))
    }

    companion object {
        var props = tmxProps("backgroundColor", "strokeWidth", "strokeColor", "width", "height")
        var setup: (GenUniModulesTmxUiComponentsXSignBoardXSignBoard) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXSignBoardXSignBoard): Any? {
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "x-sign-board", "lines" to _ctx.count.value,
                "onTouchstart" to fun(e: UniTouchEvent) { _ctx.touch(e, true) }, "onTouchmove" to fun(e: UniTouchEvent) { _ctx.touch(e, false) }))
        }
    }
}
val GenUniModulesTmxUiComponentsXSignBoardXSignBoardClass = CreateVueComponent(GenUniModulesTmxUiComponentsXSignBoardXSignBoard::class.java, { i, _ -> GenUniModulesTmxUiComponentsXSignBoardXSignBoard(i) })
