// Stand-in for the tmx-ui component x-countdown (uni_modules/tmx-ui): counts time (ms) down by the second on the host's
// timers and shows what is left in format (DD, HH, MM, SS: days, hours, minutes, seconds; a unit left out of the
// format adds to the next smaller one). It runs from mount when autoStart or actions is "start"; actions "start"
// starts again from time, "pause" stops, "play" goes on. At zero it emits complete once. A new time starts over.
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.utsMapOf

open class GenUniModulesTmxUiComponentsXCountdownXCountdown(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var time: Number? by `$props`
    open var format: String? by `$props`
    open var autoStart: Boolean? by `$props`
    open var actions: String? by `$props`
    companion object {
        var props = tmxProps("time", "unit", "format", "autoStart", "actions", "fontSize", "color")
        var emits: Map<String, Any?> = utsMapOf("update:actions" to null, "complete" to null)
        var setup: (GenUniModulesTmxUiComponentsXCountdownXCountdown) -> Any? = fun(_ctx: GenUniModulesTmxUiComponentsXCountdownXCountdown): Any? {
            val left = ref((_ctx.time ?: 0).toLong())
            var timer: Number? = null
            var done = false
            val stop = fun() { clearInterval(timer); timer = null }
            val finish = fun() {
                stop()
                left.value = 0
                if (!done) { done = true; _ctx.`$`.emit("complete") }
            }
            val run = fun() {
                if (timer != null || done) return
                if (left.value <= 0) return finish()
                timer = setInterval(fun() { left.value -= 1000; if (left.value <= 0) finish() }, 1000)
            }
            val restart = fun() { stop(); done = false; left.value = (_ctx.time ?: 0).toLong(); run() }
            watch({ _ctx.time }, fun(_: Number?) { if (timer != null) restart() else left.value = (_ctx.time ?: 0).toLong() })
            watch({ _ctx.actions }, fun(a: String?) { when (a) { "start" -> restart(); "pause" -> stop(); "play" -> run() } })
            onMounted(fun() { if (isTrue(_ctx.autoStart) || _ctx.actions == "start") run() })
            onUnmounted(fun() { stop() })
            return fun(): Any? = createElementVNode("text", utsMapOf("class" to "x-countdown"), show(left.value, _ctx.format ?: "HH:MM:SS"))
        }

        private fun show(ms: Long, format: String): String {
            var s = (maxOf(ms, 0) + 999) / 1000
            val parts = LinkedHashMap<String, Long>()
            for ((unit, size) in listOf("DD" to 86400L, "HH" to 3600L, "MM" to 60L, "SS" to 1L)) {
                if (!format.contains(unit)) continue
                parts[unit] = s / size
                s %= size
            }
            return Regex("DD|HH|MM|SS").replace(format) { parts[it.value].toString().padStart(2, '0') }
        }
    }
}
val GenUniModulesTmxUiComponentsXCountdownXCountdownClass = CreateVueComponent(GenUniModulesTmxUiComponentsXCountdownXCountdown::class.java, { i, _ -> GenUniModulesTmxUiComponentsXCountdownXCountdown(i) })
