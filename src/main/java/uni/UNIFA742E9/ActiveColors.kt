/*
 * Derives the active-state colors from one HSLA color: a darker background and border as CSS
 * strings, a contrasting font color and a passed-through shadow.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import kotlin.jvm.internal.Ref

class ActiveColors internal constructor(luminance: Ref.ObjectRef<Number>, color: Ref.ObjectRef<UTSJSONObject>, shadowRef: Ref.ObjectRef<String>) : UTSJSONObject() {
    /**
     * The background darkens by 5 and the border by 10, so the border stays the darker of the two.
     */
    var background: String = hslaToRgbCss(ActiveBackgroundHsla(color))
    var borderColor: String = hslaToRgbCss(ActiveBorderColorHsla(color))
    // White text only on dark, not nearly transparent backgrounds
    var fontColor: String = if (luminance.element < 0.6) if (color.element.getNumber("a")!! > 0.1) "#ffffff" else "#000000" else "#000000"
    var shadow: String = shadowRef.element
}
