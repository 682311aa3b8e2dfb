/*
 * Defines a page whose constructor registers lifecycle hooks on the component instance. Scroll
 * offsets are copied into xProvitae.scrollTop; the resize, hide, ready and show hooks each re-emit
 * a named event, and ready also sets xProvitae.pageReady. The companion object holds the static
 * options the framework reads: the setup function and style tables keyed first by class name, then
 * by ancestor selector prefix, then by property.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

open class GenPagesDisburseDisburseEstateIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
		// The offset is overwritten rather than accumulated, so the stored value is the one from
		// the last scroll event.
		onPageScroll(fun(e: OnPageScrollOptions){
			xProvitae.scrollTop = e.scrollTop
		}
		, __ins)
		onResize(fun(_: OnResizeOptions){
			`$emit`("onResize", fun(){})
		}
		, __ins)
		// The load hook is registered with an empty body, so loading emits no event and changes no
		// state.
		onLoad(fun(_: OnLoadOptions){}
		, __ins)
		onPageHide(fun(){
			`$emit`("onHide", fun(){})
		}
		, __ins)
		// Apart from the scroll hook, this is the only hook that writes to xProvitae.
		onReady(fun(){
			`$emit`("onReady", fun(){})
			xProvitae.pageReady = true
		}
		, __ins)
		onPageShow(fun(){
			`$emit`("onShow", fun(){})
		}
		, __ins)
	}
	companion object {
		/**
		 * This is a var, so the setup function can be swapped before the page is created.
		 */
		var setup: (__props: GenPagesDisburseDisburseEstateIndex) -> Any? = GenPagesDisburseDisburseEstateIndexCompanionSetup1
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			GenPagesDisburseDisburseEstateIndexCompanionStyles2()
		}
		/**
		 * Unlike styles, which is computed once on first use, this getter builds a new map on
		 * every access.
		 */
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get(): Map<String, Map<String, Map<String, Any?>>> {
				// An empty-string prefix, as under card, applies the rule with no ancestor. A
				// prefix such as ".info-panel .item-stop>" limits the rule to direct children of
				// that chain.
				val st: Map<String, Map<String, Map<String, Any?>>> = utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")), "panel" to utsMapOf(".scroll-view " to utsMapOf("width" to "94%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 15, "paddingRight" to 10, "paddingBottom" to 15, "paddingLeft" to 10)), "card" to utsMapOf(".scroll-view " to utsMapOf("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10), "" to utsMapOf("backgroundColor" to "#ffffff", "width" to "100%")), "info-panel" to padStyleMapOf(utsMapOf("alignItems" to "center")), "info-item" to utsMapOf(".info-panel " to utsMapOf("width" to "100%")), "info-title" to utsMapOf(".info-panel " to utsMapOf("fontSize" to 16, "fontWeight" to "bold", "fontFamily" to "remixicon")), "info-balance" to utsMapOf(".info-panel " to utsMapOf("fontSize" to 26, "fontWeight" to "bold", "textAlign" to "right", "fontFamily" to "blackBodyFont")), "info-described" to utsMapOf(".info-panel " to utsMapOf("fontSize" to 14, "textAlign" to "right", "marginTop" to 8, "fontWeight" to "bold")), "info-flex" to utsMapOf(".info-panel " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 10)), "font" to utsMapOf(".info-panel .info-flex>" to utsMapOf("fontSize" to 14, "fontWeight" to "bold")), "item-stop" to utsMapOf(".info-panel " to utsMapOf("width" to "100%", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "title" to utsMapOf(".info-panel .item-stop>" to utsMapOf("fontSize" to 16, "fontWeight" to "bold", "fontFamily" to "remixicon")), "card-top" to utsMapOf(".card " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "card-item" to utsMapOf(".card " to utsMapOf("flexDirection" to "row")))
				return st
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		/**
		 * The page declares no props, injects, emits or child components.
		 */
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
