/*
 * Hosts the cashier page. The constructor forwards page lifecycle events to global emits and to
 * the shared xProvitae state. The companion supplies the setup, props and style tables. The
 * handler classes below carry the setup's wiring: LoadHandler fills the order from the query,
 * while ReadyHandler, UnloadHandler and ActionsUpdater all write one actions ref. That ref moves
 * to "start" when the page is ready, to "pause" when the page unloads, and to whatever the
 * countdown reports in between.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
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
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

/**
 * The cashier: pays one order, given as JSON in the query value data.
 */
open class GenPagesCollectCollectIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e){
            // Each scroll overwrites the single shared offset, so it holds the position of
            // whichever page scrolled last.
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            `$emit`("onResize", fun(){})
        }, __ins)
        // This onLoad does nothing; reading the query is done by LoadHandler.
        onLoad(fun(_: OnLoadOptions){}, __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            // The shared pageReady flag is set to true here, and nothing in this class sets it
            // back to false.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }, __ins)
    }
    companion object {
        var setup: (GenPagesCollectCollectIndexIndex) -> Any? = GenPagesCollectCollectIndexIndexSetup
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * GenPagesCollectCollectIndexIndexStyles builds this table on the first read, and every
         * later read reuses it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesCollectCollectIndexIndexStyles()
        }
        /**
         * Entries nested under a selector prefix, such as logo under ".top " and image under
         * ".radio-item ", apply only inside that parent class. A logo outside .top gets no size.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = utsMapOf(
                "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center", "backgroundColor" to "#F5F5F5")),
                "tips" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 15)),
                "top" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)),
                "logo" to utsMapOf(".top " to utsMapOf("width" to 20, "height" to 20, "marginRight" to 6)),
                "order" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 5)),
                "radio-group" to padStyleMapOf(utsMapOf("width" to "95%", "marginTop" to 15, "backgroundColor" to "#FFFFFF", "borderRadius" to 5)),
                "radio-item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 13)),
                "image" to utsMapOf(".radio-item " to utsMapOf("width" to 22, "height" to 22, "marginRight" to 10))
            )
    }
}

/** Reads the order (OrderInterface JSON in the query value data) into param.data, and its id into orderId. */
class LoadHandler(private val param: ParamsInterface, private val orderId: Ref<String?>) : (OnLoadOptions) -> Unit {
    override fun invoke(query: OnLoadOptions) {
        // When the query has no data, parse receives an empty string. If parse yields null,
        // param.data becomes null and orderId becomes null through the ?.let.
        val data = JSON.parse<OrderInterface>(query.getString("data") ?: "")
        param.data = data
        // stringify turns the id into text, so a numeric id 42 becomes "42".
        orderId.value = data?.let { JSON.stringify(it.id) }
    }
}

/** Once the page is ready, the order's countdown runs. */
class ReadyHandler(private val actions: Ref<String>) : () -> Unit {
    override fun invoke() {
        actions.value = "start"
    }
}

/** Leaving the page stops the order's countdown. */
class UnloadHandler(private val actions: Ref<String>) : () -> Unit {
    override fun invoke() {
        actions.value = "pause"
    }
}

/** The countdown's update:actions writes its run state back. */
class ActionsUpdater(private val actions: Ref<String>) : (String) -> Unit {
    override fun invoke(`$event`: String) {
        actions.value = `$event`
    }
}
