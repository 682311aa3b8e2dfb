// Stand-in for the uni-app x host (io.dcloud.uniapp.extapi): the uni.* API functions the app calls — routing and
// dialog pages (run by UniAppHost), interceptors, toast/modal/loading, storage (the Android app's SharedPreferences),
// privacy agreement, permission-request listeners, system/device/app info, fonts, the global event bus, rpx2px, selector
// query, env.
package io.dcloud.uniapp.extapi

import android.content.Context
import io.dcloud.uniapp.LoadingState
import io.dcloud.uniapp.ModalState
import io.dcloud.uniapp.ToastState
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.UniPage
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueRenderer
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// ---- errors and results ----

interface IUniError {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}
open class UniError(override var errSubject: String = "", override var errCode: Number = 0, override var errMsg: String = "") : Exception(errMsg), IUniError
open class AsyncApiSuccessResult(var errMsg: String = "ok")
typealias AsyncApiResult = AsyncApiSuccessResult

/** Switch-tab options in the positional form (url, success, fail). */
open class UniSwitchTabOptions(url: String, success: ((Any) -> Unit)? = null, fail: ((IUniError) -> Unit)? = null, complete: ((Any) -> Unit)? = null) :
    SwitchTabOptions(url, success, fail, complete)

private fun <T> done(err: IUniError?, success: ((T) -> Unit)?, fail: ((IUniError) -> Unit)?, complete: ((Any) -> Unit)?, ok: T) {
    if (err == null) success?.let { invokeHandler(it, ok) } else fail?.let { invokeHandler(it, err) }
    complete?.let { invokeHandler(it, err ?: ok as Any) }
}

// ---- interceptors and routing ----

open class AddInterceptorOptions(
    var invoke: ((Any) -> Unit)? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
    var returnValue: ((Any) -> Any?)? = null,
)

/** Registers an interceptor for [name] ("navigateTo", "redirectTo", "reLaunch", "switchTab"); invoke sees and may change the options. */
fun addInterceptor(name: String, interceptor: AddInterceptorOptions) {
    UniAppHost.interceptors.getOrPut(name) { ArrayList() }.add(interceptor)
}
fun removeInterceptor(name: String, interceptor: AddInterceptorOptions? = null) {
    if (interceptor == null) UniAppHost.interceptors.remove(name) else UniAppHost.interceptors[name]?.remove(interceptor)
}

fun navigateTo(options: NavigateToOptions) {
    UniAppHost.intercept("navigateTo", options)
    done(UniAppHost.navigateTo(options.url), options.success, options.fail, options.complete, AsyncApiSuccessResult("navigateTo:ok"))
}
fun navigateTo(options: uts.sdk.modules.DCloudUniRoute.NavigateToOptions) = navigateTo(NavigateToOptions(options.url, options.animationType, null, null, options.success, options.fail, options.complete))

fun navigateBack(options: NavigateBackOptions? = null) {
    val err = UniAppHost.navigateBack(options?.delta?.toInt() ?: 1)
    done(err, options?.success, options?.fail, options?.complete, AsyncApiSuccessResult("navigateBack:ok"))
}
fun redirectTo(options: RedirectToOptions) {
    UniAppHost.intercept("redirectTo", options)
    done(UniAppHost.redirectTo(options.url), options.success, options.fail, options.complete, AsyncApiSuccessResult("redirectTo:ok"))
}
fun reLaunch(options: ReLaunchOptions) {
    UniAppHost.intercept("reLaunch", options)
    done(UniAppHost.reLaunch(options.url), options.success, options.fail, options.complete, AsyncApiSuccessResult("reLaunch:ok"))
}
fun switchTab(options: SwitchTabOptions) {
    UniAppHost.intercept("switchTab", options)
    done(UniAppHost.switchTab(options.url), options.success, options.fail, options.complete, AsyncApiSuccessResult("switchTab:ok"))
}
fun openDialogPage(options: OpenDialogPageOptions) {
    done(UniAppHost.openDialogPage(options), options.success, options.fail, options.complete, AsyncApiSuccessResult("openDialogPage:ok"))
}
/** Closes the given dialog page, or all dialog pages of the current page. */
fun closeDialogPage(options: CloseDialogPageOptions? = null) {
    UniAppHost.closeDialogPage(options?.dialogPage as? UniPage)
    done(null, options?.success, options?.fail, options?.complete, AsyncApiSuccessResult("closeDialogPage:ok"))
}
fun getCurrentPages(): UTSArray<UniPage> = UTSArray(UniAppHost.stack)

/** Leaves the app: runs onExit and finishes the Activity. */
fun exit(options: Any? = null) = UniAppHost.exit()

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    UniAppHost.currentPage()?.let { it.navigationBarTitle = options.title }
    options.success?.let { invokeHandler(it, AsyncApiSuccessResult("setNavigationBarTitle:ok")) }
    options.complete?.let { invokeHandler(it, AsyncApiSuccessResult("setNavigationBarTitle:ok")) }
}

/** The element with [id] on the current page (or its dialog pages). */
fun getElementById(id: String): UniElement? {
    val page = UniAppHost.currentPage() ?: return null
    for (d in page.dialogPages.reversed()) d.element.getElementById(id)?.let { return it }
    return page.element.getElementById(id)
}

// ---- toast, loading, modal ----

fun showToast(options: ShowToastOptions) {
    UniAppHost.showToast(ToastState(options.title, options.icon, options.position), (options.duration ?: 1500).toLong())
    options.success?.let { invokeHandler(it, AsyncApiSuccessResult("showToast:ok")) }
    options.complete?.let { invokeHandler(it, AsyncApiSuccessResult("showToast:ok")) }
}
fun hideToast() = UniAppHost.hideToast()
fun showLoading(options: ShowLoadingOptions) {
    UniAppHost.loading = LoadingState(options.title, options.mask ?: false)
    options.success?.let { invokeHandler(it, AsyncApiSuccessResult("showLoading:ok")) }
}
fun hideLoading(options: Any? = null) { UniAppHost.loading = null }
/** Shows a modal; its callbacks run when a button is tapped (UniAppHost.tap / closeModal) or back is pressed. */
fun showModal(options: ShowModalOptions) {
    UniAppHost.modal?.let { UniAppHost.closeModal(it, false) }
    UniAppHost.modal = ModalState(options)
}

// ---- storage ----

private val memoryStorage = HashMap<String, String>()

private fun prefs() = UTSAndroid.getAppContext()?.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

/** Stores [data] as JSON in the app's SharedPreferences (kept across Activity restarts). */
fun setStorageSync(key: String, data: Any?) {
    val json = JSON.stringify(data)
    val p = prefs()
    if (p != null) p.edit().putString(key, json).commit() else memoryStorage[key] = json
}
/** The stored value (strings, numbers, booleans; objects as UTSJSONObject, arrays as UTSArray), or "" when absent. */
fun getStorageSync(key: String): Any? {
    val p = prefs()
    val json = (if (p != null) p.getString(key, null) else memoryStorage[key]) ?: return ""
    return JSON.parse(json)
}
fun removeStorageSync(key: String) {
    val p = prefs()
    if (p != null) p.edit().remove(key).commit() else memoryStorage.remove(key)
}
fun clearStorageSync() {
    val p = prefs()
    if (p != null) p.edit().clear().commit() else memoryStorage.clear()
}

// ---- privacy ----

private const val PRIVACY_KEY = "__uni_privacy_agreed"
private val privacyListeners = LinkedHashMap<Int, (PrivacyChangeResult) -> Unit>()
private var privacyIds = 0

private fun privacyAgreed(): Boolean = getStorageSync(PRIVACY_KEY) == true

/** needAuthorization is true until the user tapped an agreePrivacyAuthorization button. */
fun getPrivacySetting(options: GetPrivacySettingOptions) {
    val r = GetPrivacySettingSuccessResult(needAuthorization = !privacyAgreed())
    options.success?.let { invokeHandler(it, r) }
    options.complete?.let { invokeHandler(it, r) }
}
fun onPrivacyAuthorizationChange(callback: (PrivacyChangeResult) -> Unit): Number {
    val id = ++privacyIds
    privacyListeners[id] = callback
    return id
}
fun offPrivacyAuthorizationChange(id: Number) { privacyListeners.remove(id.toInt()) }
/** What an `open-type="agreePrivacyAuthorization"` button does when tapped: records agreement, tells the listeners. */
fun agreePrivacyAuthorization() {
    setStorageSync(PRIVACY_KEY, true)
    val r = PrivacyChangeResult(needAuthorization = false)
    VueRenderer.batch { for (l in privacyListeners.values.toList()) l(r) }
}
fun resetPrivacyAuthorization() {
    removeStorageSync(PRIVACY_KEY)
    val r = PrivacyChangeResult(needAuthorization = true)
    VueRenderer.batch { for (l in privacyListeners.values.toList()) l(r) }
}

// ---- permission request listener ----

/** Told when the app asks Android for permissions (onRequest/onConfirm when the system dialog shows, onComplete when answered). */
open class RequestPermissionListener {
    internal var request: ((UTSArray<String>) -> Unit)? = null
    internal var confirm: ((UTSArray<String>) -> Unit)? = null
    internal var complete: ((UTSArray<String>) -> Unit)? = null
    fun onRequest(callback: (UTSArray<String>) -> Unit) { request = callback }
    fun onConfirm(callback: (UTSArray<String>) -> Unit) { confirm = callback }
    fun onComplete(callback: (UTSArray<String>) -> Unit) { complete = callback }
    fun stop() { permissionListeners.remove(this) }
}
private val permissionListeners = ArrayList<RequestPermissionListener>()

fun createRequestPermissionListener(): RequestPermissionListener = RequestPermissionListener().also { permissionListeners.add(it) }

/** Host side: the app asked for [permissions] (the system dialog opens). */
fun notifyPermissionRequest(permissions: UTSArray<String>) = VueRenderer.batch {
    for (l in permissionListeners.toList()) { l.request?.invoke(permissions); l.confirm?.invoke(permissions) }
}
/** Host side: the system dialog for [permissions] was answered. */
fun notifyPermissionComplete(permissions: UTSArray<String>) = VueRenderer.batch {
    for (l in permissionListeners.toList()) l.complete?.invoke(permissions)
}

// ---- system, device and app info ----

/** The device brand: System property app.brand, default "generic". */
fun deviceBrand(): String = System.getProperty("app.brand") ?: "generic"

fun getSystemInfoSync(): GetSystemInfoResult {
    val dm = UTSAndroid.getAppContext()?.resources?.displayMetrics
    val w = dm?.let { it.widthPixels / it.density } ?: 360f
    val h = dm?.let { it.heightPixels / it.density } ?: 640f
    return GetSystemInfoResult(
        brand = deviceBrand(), deviceBrand = deviceBrand(), model = android.os.Build.MODEL ?: "", osName = "android",
        osVersion = android.os.Build.VERSION.RELEASE ?: "", platform = "android", appVersion = io.dcloud.uniapp.framework.__uniConfig.appVersion,
        screenWidth = w, screenHeight = h, windowWidth = w, windowHeight = h, pixelRatio = dm?.density ?: 1f, statusBarHeight = 24,
    )
}
fun getDeviceInfo(options: GetDeviceInfoOptions? = null): GetDeviceInfoResult =
    GetDeviceInfoResult(brand = deviceBrand(), deviceBrand = deviceBrand(), model = android.os.Build.MODEL ?: "", osName = "android",
        platform = "android", system = "Android " + (android.os.Build.VERSION.RELEASE ?: ""))
fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult =
    GetAppBaseInfoResult(appName = "", appVersion = io.dcloud.uniapp.framework.__uniConfig.appVersion,
        appVersionCode = io.dcloud.uniapp.framework.__uniConfig.appVersionCode, appId = "__UNI__FA742E9")

/** rpx to px for the window width (750rpx = window width). */
fun rpx2px(rpx: Number): Number = rpx.toDouble() * getSystemInfoSync().windowWidth.toDouble() / 750.0

// ---- selector query (in, select, boundingClientRect, exec) ----

/** Element geometry queries in the current page, or below a component's element after `in`(component). */
open class SelectorQuery {
    private var component: VueComponent? = null
    private val jobs = ArrayList<() -> Any?>()
    fun `in`(component: Any?): SelectorQuery { this.component = component as? VueComponent; return this }
    fun select(selector: String): NodesRef = NodesRef(this, selector)
    internal fun add(job: () -> Any?): SelectorQuery { jobs.add(job); return this }
    /** First element matching ".class", "#id" or a tag name. */
    internal fun find(selector: String): UniElement? {
        val root = component?.`$el` ?: UniAppHost.currentPage()?.element ?: return null
        return UniAppHost.elements(root).firstOrNull { e ->
            when {
                selector.startsWith(".") -> selector.substring(1) in e.classList
                selector.startsWith("#") -> e.id == selector.substring(1)
                else -> e.tagName == selector
            }
        }
    }
    /** Runs the queued requests after the current task (uni-app answers asynchronously); [callback] gets all results. */
    fun exec(callback: ((UTSArray<Any?>) -> Unit)? = null) {
        val todo = ArrayList(jobs)
        jobs.clear()
        io.dcloud.uts.setTimeout(fun() { val res = UTSArray<Any?>(); todo.forEach { res.add(it()) }; callback?.invoke(res) }, 0)
    }
}
open class NodesRef(private val query: SelectorQuery, private val selector: String) {
    /** The element's rect as a NodeInfo (null when nothing matches; the callback is then not called). */
    fun boundingClientRect(callback: ((Any) -> Unit)? = null): SelectorQuery = query.add {
        val e = query.find(selector) ?: return@add null
        val r = e.getBoundingClientRect()
        NodeInfo(id = e.id, left = r.left, right = r.right, top = r.top, bottom = r.bottom, width = r.width, height = r.height).also { callback?.invoke(it) }
    }
}
fun createSelectorQuery(): SelectorQuery = SelectorQuery()

// ---- env ----

open class UniEnv(val USER_DATA_PATH: String, val CACHE_PATH: String, val SANDBOX_PATH: String)
fun getEnv(): UniEnv {
    val ctx = UTSAndroid.getAppContext()
    val files = ctx?.filesDir?.absolutePath ?: System.getProperty("java.io.tmpdir")
    val cache = ctx?.cacheDir?.absolutePath ?: System.getProperty("java.io.tmpdir")
    return UniEnv("$files/uni-user-data", cache, files)
}
val env: UniEnv @JvmName("envValue") get() = getEnv()

// ---- fonts ----

/** Checks that the font file exists under the app's assets (url('/static/x.ttf') ⇒ assets/static/x.ttf). */
fun loadFontFace(options: LoadFontFaceOptions) {
    val m = Regex("url\\(['\"]?([^'\")]+)['\"]?\\)").find(options.source)
    val path = (m?.groupValues?.get(1) ?: options.source).removePrefix("/")
    val exists = if (path.startsWith("http")) true else try {
        UTSAndroid.getAppContext()?.assets?.open(path)?.close()
        UTSAndroid.getAppContext() != null
    } catch (e: java.io.IOException) { false }
    if (exists) {
        val r = AsyncApiSuccessResult("loadFontFace:ok")
        options.success?.let { invokeHandler(it, r) }
        options.complete?.let { invokeHandler(it, r) }
    } else {
        val f = LoadFontFaceFail("loadFontFace:fail file not found: $path")
        options.fail?.let { invokeHandler(it, f) }
        options.complete?.let { invokeHandler(it, f) }
    }
}

// ---- global event bus ----

private class BusEntry(val fn: Any, val once: Boolean)
private val bus = HashMap<String, MutableList<BusEntry>>()

/** Calls the listeners of [eventName] with [args] (a listener of arity 0 gets none). */
fun `$emit`(eventName: String, vararg args: Any?) {
    val list = bus[eventName]?.toList() ?: return
    VueRenderer.batch {
        for (e in list) {
            if (e.once) bus[eventName]?.remove(e)
            invokeHandler(e.fn, *args)
        }
    }
}
fun `$on`(eventName: String, callback: Function<*>): Number { bus.getOrPut(eventName) { ArrayList() }.add(BusEntry(callback, false)); return 0 }
fun `$once`(eventName: String, callback: Function<*>): Number { bus.getOrPut(eventName) { ArrayList() }.add(BusEntry(callback, true)); return 0 }
fun `$off`(eventName: String, callback: Any? = null) {
    if (callback == null) bus.remove(eventName) else bus[eventName]?.removeAll { it.fn === callback }
}

/** Host side, at each start of the app: listeners registered by an earlier start are dropped. */
internal fun resetListeners() {
    privacyListeners.clear(); permissionListeners.clear(); bus.clear()
}

/** The album / camera picker: hands on the image that the console's `image FILE` command put before the user; with none, fails as a cancelled pick. */
fun chooseImage(options: uts.sdk.modules.DCloudUniMedia.ChooseImageOptions) {
    val file = UniAppHost.image
    if (file == null || !file.isFile) options.fail?.invoke(uts.sdk.modules.DCloudUniMedia.IMediaError(1101001, "chooseImage:fail cancel"))
    else options.success?.invoke(uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess("chooseImage:ok", UTSArray(listOf("file://" + file.absolutePath))))
    UniAppHost.idle()
}
