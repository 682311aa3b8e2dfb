/*
 * Defines the page component for an information bills page and registers its lifecycle hooks with
 * the page instance passed to the constructor. Scroll events copy the scroll offset into
 * xProvitae, and the ready hook sets xProvitae.pageReady. The resize, hide, ready and show hooks
 * each broadcast a matching named event through the global $emit bus. The companion object holds
 * the component options read by the framework: the setup function, lazily built styles, and empty
 * inject, emits, props and components maps.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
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

open class GenPagesInformationInformationBillsIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		run {
			// Runs on every page scroll, so xProvitae.scrollTop always holds the latest offset.
			onPageScroll(fun(e) {
				xProvitae.scrollTop = e.scrollTop
			}
			, __ins)
			// The event names differ from the hook names ("onResize", "onHide", "onReady",
			// "onShow"), and each is emitted with an empty callback.
			onResize(fun(_) {
				`$emit`("onResize", fun(){})
			}
			, __ins)
			onLoad(fun(_){
				return;
			}
			, __ins)
			onPageHide(fun(){
				`$emit`("onHide", fun(){})
			}
			, __ins)
			onReady(fun(){
				`$emit`("onReady", fun(){})
				// The flag is set only after the "onReady" event has been emitted.
				xProvitae.pageReady = true
			}
			, __ins)
			onPageShow(fun(){
				`$emit`("onShow", fun(){})
			}
			, __ins)
		}
	}
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup = GenPagesInformationInformationBillsIndexSetup as (__props: GenPagesInformationInformationBillsIndex) -> Any?
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			GenPagesInformationInformationBillsIndexStyles()
		}
		/**
		 * Keys are class names. Top-level entries pass through padStyleMapOf, while nested entries
		 * are keyed by an ancestor selector. For example, "chart-title" takes its colour and size
		 * only inside ".chart-box ". Numbers are given without units.
		 */
		fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
			return utsMapOf(
				"chart-box" to padStyleMapOf(utsMapOf("justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "backgroundImage" to "linear-gradient(to bottom, rgba(204, 235, 255, 0.8), white)")), 
				"status" to utsMapOf(
					".chart-box " to utsMapOf(
						"height" to CSS_VAR_STATUS_BAR_HEIGHT
					)
				), 
				"chart-title" to utsMapOf(
					".chart-box " to utsMapOf(
						"color" to "#949C9E", "fontSize" to 14, "fontFamily" to "remixicon"
					)
				), 
				"chart-amount" to utsMapOf(
					".chart-box " to utsMapOf(
						"fontSize" to 30, "fontFamily" to "blackBodyFont", "marginTop" to 2
					)
				), 
				"scroll-view" to padStyleMapOf(utsMapOf("flex" to 1)), 
				"time" to utsMapOf(
					".scroll-view " to utsMapOf(
						"flexDirection" to "row", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 12, "paddingBottom" to 15, "paddingLeft" to 12
					)
				), 
				"font" to utsMapOf(
					".scroll-view .time " to utsMapOf(
						"color" to "#989898", "fontSize" to 14
					)
				), 
				"col" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0))
			)
		}
		/**
		 * The page declares no injections, emitted events, props or child components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
