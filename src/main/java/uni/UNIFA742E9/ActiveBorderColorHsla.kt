/*
 * Copies an HSLA color object with lightness darkened more than the background variant, for the
 * active-state border.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import kotlin.jvm.internal.Ref

class ActiveBorderColorHsla internal constructor(color: Ref.ObjectRef<UTSJSONObject>) : UTSJSONObject() {
    var h: Number = color.element.getNumber("h")!!
    var s: Number = color.element.getNumber("s")!!
    var a: Number = color.element.getNumber("a")!!
    /**
     * Lightness drops by 10 and floors at 0: l = 45 gives 35, l = 6 gives 0.
     */
    var l: Number = Math.min(Math.max(0, color.element.getNumber("l")!! - 10), color.element.getNumber("l")!!)
}
