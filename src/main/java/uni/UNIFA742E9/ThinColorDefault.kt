/*
 * Default-state colors. The constructor copies each ref's string once, so later ref changes are
 * not seen. shadow is "transparent", as in the active state.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

/**
 * 默认(未激活)状态颜色
 */
internal class ThinColorDefault : UTSJSONObject {
	constructor(backgroundRef: Ref.ObjectRef<String>, borderColorRef: Ref.ObjectRef<String>, fontColorRef: Ref.ObjectRef<String>) : super() {
		this.background = backgroundRef.element
	this.borderColor = borderColorRef.element
	this.fontColor = fontColorRef.element
	}
	var background: String
	var borderColor: String
	var fontColor: String
	var shadow: String = "transparent";
}
