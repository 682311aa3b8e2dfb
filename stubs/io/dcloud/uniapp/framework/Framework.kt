// Stand-in for the uni-app x host (io.dcloud.uniapp.framework): page and app base classes, app and page lifecycle
// hooks, the route table (__uniRoutes) and app config (__uniConfig) the app's entry fills, createSSRApp, and the
// option types of the hooks. The page stack itself is run by io.dcloud.uniapp.UniAppHost.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** Base of compiled pages (`GenPages… : Page`). */
open class BaseVuePage(__ins: ComponentInternalInstance, val __renderer: String? = null) : VueComponent(__ins) {
    /** The page record of the host (route, query, dialog pages). */
    val `$page`: Any? get() = `$`.page
}
open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : BaseVuePage(__ins, __renderer)

/** Base of the compiled App component (GenApp). */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** The uni app object (GenUniApp extends it with globalData). */
open class UniAppImpl {
    open fun getAndroidApplication(): android.app.Application? = UniAppHost.activity?.application
}

/** The App component instance (GenApp). */
fun getAppVm(): Any = UniAppHost.appInstance?.proxy ?: throw IllegalStateException("the app is not mounted")
fun getUniApp(): UniAppImpl = UniAppHost.uniApp ?: throw IllegalStateException("the app is not mounted")

/** The App component class value of the entry (GenAppClass). */
fun createSSRApp(app: CreateVueComponent): VueApp {
    VueApp.mountHook = { vueApp, _, uniApp -> UniAppHost.mountApp(vueApp, uniApp as UniAppImpl) }
    return VueApp(app)
}

// ---- routes and config (filled by the app's entry) ----

open class UniPageMeta(
    var isQuit: Boolean = false,
    var isEntry: Boolean = false,
    var isTabBar: Boolean = false,
    var tabBarIndex: Number = -1,
    var navigationBar: Any? = null,
)

/** One page: [path] without a leading "/" (e.g. "pages/login/loginIndex/index"). */
open class UniPageRoute(
    var path: String,
    var component: CreateVueComponent,
    var meta: UniPageMeta = UniPageMeta(),
    var style: kotlin.collections.Map<String, Any?> = Map(),
    var needLogin: Boolean? = null,
)

val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

open class UniConfig {
    var entryPagePath: String = ""
    var globalStyle: kotlin.collections.Map<String, Any?> = Map()
    var tabBar: kotlin.collections.Map<String, Any?>? = null
    var getTabBarConfig: () -> kotlin.collections.Map<String, Any?>? = { null }
    var getAppStyles: () -> Any? = { null }
    var conditionUrl: String = ""
    var uniIdRouter: kotlin.collections.Map<String, Any?> = Map()
    var realEntryPagePath: String = ""
    var themeConfig: kotlin.collections.Map<String, Any?> = Map()
    /** The app's version name (getAppBaseInfo().appVersion); System property app.version, else "1.0.0". */
    var appVersion: String = System.getProperty("app.version") ?: "1.0.0"
    var appVersionCode: String = System.getProperty("app.versionCode") ?: "100"
    var ready: Boolean = false
}

val __uniConfig: UniConfig = UniConfig()

/** Style value standing for the status bar height. */
const val CSS_VAR_STATUS_BAR_HEIGHT: String = "var(--status-bar-height)"
const val CSS_VAR_WINDOW_TOP: String = "var(--window-top)"
const val CSS_VAR_WINDOW_BOTTOM: String = "var(--window-bottom)"

// ---- hook option types ----

/** The page's query: string values only. */
open class OnLoadOptions(query: kotlin.collections.Map<String, String> = emptyMap()) : UTSJSONObject(query) {
    override operator fun get(key: String): String? = super.get(key) as? String
}
open class OnPageScrollOptions(var scrollTop: Number = 0)
open class OnResizeOptions(var size: UTSJSONObject = UTSJSONObject(), var deviceOrientation: String = "portrait")
open class OnBackPressOptions(var from: String = "backbutton")

// ---- hooks ----

private fun reg(name: String, hook: Any, ins: ComponentInternalInstance?) {
    (ins ?: getCurrentInstance())?.addHook(name, hook)
}

fun onLoad(hook: (OnLoadOptions) -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onLoad", hook, __ins)
fun onReady(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onReady", hook, __ins)
fun onPageShow(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onPageShow", hook, __ins)
fun onShow(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onShow", hook, __ins)
fun onPageHide(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onPageHide", hook, __ins)
fun onHide(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onHide", hook, __ins)
fun onUnload(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onUnload", hook, __ins)
/** Returning true keeps the page (the back press is consumed). */
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onBackPress", hook, __ins)
fun onPageScroll(hook: (OnPageScrollOptions) -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onPageScroll", hook, __ins)
fun onResize(hook: (OnResizeOptions) -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onResize", hook, __ins)
fun onReachBottom(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onReachBottom", hook, __ins)
fun onPullDownRefresh(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onPullDownRefresh", hook, __ins)

fun onLaunch(hook: (io.dcloud.uniapp.framework.extapi.OnLaunchOptions) -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onLaunch", hook, __ins)
fun onAppShow(hook: (io.dcloud.uniapp.framework.extapi.OnShowOptions) -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onAppShow", hook, __ins)
fun onAppHide(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onAppHide", hook, __ins)
fun onLastPageBackPress(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onLastPageBackPress", hook, __ins)
fun onExit(hook: () -> Unit, __ins: ComponentInternalInstance? = getCurrentInstance()) = reg("onExit", hook, __ins)
