/*
 * Active-state colors computed once in the constructor from shared Ref holders. Background and
 * border color come from helper objects built on the same hsla and flag refs, each turned into a
 * CSS string by hslaToRgbCss. Later changes to the refs do not update these fields.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo

import kotlin.jvm.internal.Ref

/**
 * 激活状态颜色
 */
internal class ThinColorActive : UTSJSONObject {
	constructor(lightnessRef: Ref.ObjectRef<Number>, hslaRef: Ref.ObjectRef<UTSJSONObject>, flagRef: Ref.BooleanRef) : super() {
		this.background = hslaToRgbCss(ThinColorActiveBackground(hslaRef, flagRef))
	this.borderColor = hslaToRgbCss(ThinColorActiveBorderColor(hslaRef, flagRef))
	// The original hsla is kept only when lightness is below 0.3 and alpha is above 0.1. Otherwise
	// h, s and a are kept with l forced to 64. For example, lightness 0.2 with a 0.5 keeps the
	// color, while lightness 0.5 gets l 64. The !! makes a missing "a" throw.
	this.fontColor = if (lightnessRef.element < 0.3 && hslaRef.element.getNumber("a")!! > 0.1) {
			hslaToRgbCss(hslaRef.element)
		} else {
			hslaToRgbCss(
				object : UTSJSONObject() {
					var h: Number = hslaRef.element.getNumber("h")!!
					var s: Number = hslaRef.element.getNumber("s")!!
					var a: Number = hslaRef.element.getNumber("a")!!
					// Lightness is 64%
					var l: Number = 64
				}
			)
		}
	}
	var background: String
	var borderColor: String
	var fontColor: String
	// Shadow is transparent in active state
	var shadow: String = "transparent"
}
