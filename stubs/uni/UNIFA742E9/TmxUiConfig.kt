// Stand-in for tmx-ui's global config and the css/colour helpers its components call (uni_modules/tmx-ui), written from their callers:
// xConfig (theme "dark"/"light"/"auto", the default css unit, the dark input colour), checkIsCssUnit, getUnit,
// getDefaultColor (a theme colour name to its colour, other colours as given), hslaToCss and hslaToRgbCss.
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus

object xConfig {
    var dark: String = "auto"
    var unit: String = "rpx"
    var inputDarkColor: String = "#2c2c2c"
}

/** [value] with [defaultUnit] added when it is a bare number ("200" → "200rpx"); other values as given. */
fun checkIsCssUnit(value: String, defaultUnit: String): String =
    if (Regex("^-?(\\d+\\.?\\d*|\\.\\d+)$").matches(value.trim())) value.trim() + defaultUnit else value

/** The unit of a css length ("180rpx" → "rpx", "50%" → "%"); "" for a bare number or a keyword. */
fun getUnit(value: String): String = Regex("^-?(\\d+\\.?\\d*|\\.\\d+)([a-zA-Z%]+)$").find(value.trim())?.groupValues?.get(2) ?: ""

private val themeColors = mapOf("primary" to "#0366ff", "success" to "#00b42a", "warning" to "#ff7d00", "danger" to "#f53f3f",
    "error" to "#f53f3f", "info" to "#86909c")

fun getDefaultColor(color: String): String = themeColors[color] ?: color

/** {h, s, l, a} (s and l in percent) as a css hsla() colour. */
fun hslaToCss(color: UTSJSONObject): String =
    "hsla(" + (color.getNumber("h", 0) + ", ") + (color.getNumber("s", 0) + "%, ") + (color.getNumber("l", 0) + "%, ") + (color.getNumber("a", 1) + ")")

/** {h, s, l, a} (s and l in percent) as a css rgba() colour. */
fun hslaToRgbCss(hsla: UTSJSONObject): String {
    val h = hsla.getNumber("h", 0).toDouble() / 360.0
    val s = hsla.getNumber("s", 0).toDouble() / 100.0
    val l = hsla.getNumber("l", 0).toDouble() / 100.0
    val q = if (l < 0.5) l * (1 + s) else l + s - l * s
    val p = 2 * l - q
    fun channel(t0: Double): Long {
        val t = (t0 % 1.0 + 1.0) % 1.0
        val v = when { t < 1.0 / 6 -> p + (q - p) * 6 * t; t < 0.5 -> q; t < 2.0 / 3 -> p + (q - p) * (2.0 / 3 - t) * 6; else -> p }
        return Math.round(v * 255)
    }
    return "rgba(" + channel(h + 1.0 / 3) + ", " + channel(h) + ", " + channel(h - 1.0 / 3) + ", " + (hsla.getNumber("a", 1) + ")")
}
