// Stand-in for the uni-app x host runtime (io.dcloud.uniapp): what the real host does around the app — boots the
// app's entry (`main(IApp)` of the class named by System property `uni.entry`), mounts the App component and runs its
// hooks, keeps the page stack (tab pages, dialog pages, navigateTo interceptors, back press), and holds the screen-level
// state (toast, modal, loading, privacy agreement, exit). It also offers what a test or the console uses to drive the
// app: the screen as text, tap by text, type into a field, back, and advancing the main Looper's clock.
package io.dcloud.uniapp

import android.app.Activity
import io.dcloud.uniapp.appframe.IApp
import io.dcloud.uniapp.extapi.AddInterceptorOptions
import io.dcloud.uniapp.extapi.UniError
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.MouseEvent
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueRenderer
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSTimers
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/** One open page (or dialog page): its route, query, component instance and element tree. */
class UniPage internal constructor(val route: String, val options: Map<String, String>, val routeDef: UniPageRoute, val isDialog: Boolean) {
    lateinit var instance: ComponentInternalInstance
        internal set
    val vm: VueComponent? get() = instance.proxy
    val element: UniElement get() = instance.hostElement!!
    val dialogPages = ArrayList<UniPage>()
    var parentPage: UniPage? = null
    var disableEscBack = false
    /** Set by setNavigationBarTitle. */
    var navigationBarTitle: String? = null
    val isTabPage: Boolean get() = UniAppHost.isTabPath(route)
    fun getDialogPages(): UTSArray<UniPage> = UTSArray(dialogPages)
    override fun toString() = "/$route"
}

class ToastState(val title: String, val icon: String?, val position: String?)
class LoadingState(val title: String, val mask: Boolean)
class ModalState(val options: ShowModalOptions) {
    val confirmText: String get() = options.confirmText ?: "确定"
    val cancelText: String get() = options.cancelText ?: "取消"
    val showCancel: Boolean get() = options.showCancel ?: true
}

object UniAppHost {
    var activity: Activity? = null
        private set
    var uniApp: UniAppImpl? = null
        internal set
    var appInstance: ComponentInternalInstance? = null
        private set
    /** True once the app called exit() (or the last back press left it). */
    var exited = false
        private set
    /** The picture before the camera and the album (the console's `image FILE`). */
    var image: java.io.File? = null
    /** Open pages, bottom first (the bottom one is a tab page when the app is on a tab). */
    val stack = ArrayList<UniPage>()
    private val tabPages = LinkedHashMap<String, UniPage>()
    private val pendingDialogs = ArrayList<Pair<io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions, String>>()
    internal val interceptors = HashMap<String, MutableList<AddInterceptorOptions>>()
    var toast: ToastState? = null
        internal set
    private var toastCancel: (() -> Unit)? = null
    var loading: LoadingState? = null
        internal set
    var modal: ModalState? = null
        internal set

    // ---- boot ----

    /** Called by HostActivity.onCreate: resets the host and runs the app's entry `main(IApp)`. */
    fun start(activity: Activity) {
        this.activity = activity
        UTSAndroid.appContext = activity.applicationContext
        UTSAndroid.setUniActivity(activity)
        exited = false
        stack.clear(); tabPages.clear(); pendingDialogs.clear(); interceptors.clear()
        toast = null; loading = null; modal = null
        __uniRoutes.clear()
        io.dcloud.uniapp.extapi.resetListeners()
        val entry = System.getProperty("uni.entry") ?: "uni.UNIFA742E9.IndexKt"
        val cls = Class.forName(entry)
        val main = cls.methods.first { it.name == "main" && it.parameterCount == 1 }
        try {
            main.invoke(null, IApp(activity))
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
        idle()
    }

    /** VueApp.mount: creates the App instance, runs onLaunch and onAppShow, opens the entry page. */
    fun mountApp(vueApp: VueApp, uniApp: UniAppImpl): Any? {
        this.uniApp = uniApp
        val inst = VueRenderer.createComponent(createVNode(vueApp.rootComponent), null)
        appInstance = inst
        val entry = (__uniConfig.entryPagePath.ifEmpty { __uniRoutes.firstOrNull()?.path ?: "" }).removePrefix("/")
        VueRenderer.batch {
            inst.callHook("onLaunch", OnLaunchOptions(path = entry))
            inst.callHook("onAppShow", OnShowOptions(path = entry))
        }
        reLaunch("/$entry")
        return inst.proxy
    }

    fun appShow() = appInstance?.let { VueRenderer.batch { it.callHook("onAppShow", OnShowOptions(path = stack.lastOrNull()?.route ?: "")) } }
    fun appHide() = appInstance?.let { VueRenderer.batch { it.callHook("onAppHide") } }

    // ---- routes ----

    internal fun isTabPath(path: String): Boolean = tabList().any { (it["pagePath"] as? String)?.removePrefix("/") == path }

    @Suppress("UNCHECKED_CAST")
    internal fun tabList(): List<kotlin.collections.Map<String, Any?>> =
        ((__uniConfig.tabBar ?: __uniConfig.getTabBarConfig())?.get("list") as? List<kotlin.collections.Map<String, Any?>>) ?: emptyList()

    private fun parseUrl(url: String): Pair<String, Map<String, String>> {
        val q = url.indexOf('?')
        var path = if (q >= 0) url.substring(0, q) else url
        if (path.startsWith(".")) {
            val base = stack.lastOrNull()?.route?.substringBeforeLast('/', "") ?: ""
            val parts = ArrayList(base.split('/').filter { it.isNotEmpty() })
            for (seg in path.split('/')) when (seg) {
                ".", "" -> {}
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts.add(seg)
            }
            path = parts.joinToString("/")
        }
        path = path.removePrefix("/")
        val query = LinkedHashMap<String, String>()
        if (q >= 0) for (kv in url.substring(q + 1).split('&')) {
            if (kv.isEmpty()) continue
            val e = kv.indexOf('=')
            // Values reach onLoad decoded, as the framework hands them on (a %XX value arrives as its text).
            if (e < 0) query[kv] = "" else query[kv.substring(0, e)] = android.net.Uri.decode(kv.substring(e + 1))
        }
        return path to query
    }

    private fun route(path: String): UniPageRoute? = __uniRoutes.firstOrNull { it.path.removePrefix("/") == path }

    /** Runs the interceptors registered for [api] (they may rewrite the options). */
    internal fun intercept(api: String, options: Any) {
        for (i in interceptors[api]?.toList() ?: emptyList()) i.invoke?.invoke(options)
    }

    private fun notFound(url: String, api: String): UniError {
        io.dcloud.uts.console.error("$api:fail page `$url` is not found")
        return UniError("uni-$api", 4, "$api:fail page `$url` is not found")
    }

    private fun newPage(url: String, isDialog: Boolean): UniPage? {
        val (path, query) = parseUrl(url)
        val def = route(path) ?: return null
        return UniPage(path, query, def, isDialog)
    }

    /** Creates the page's component, runs onLoad and onShow, renders it, then onReady. */
    private fun load(page: UniPage) {
        VueRenderer.batch {
            val inst = VueRenderer.createComponent(createVNode(page.routeDef.component), null, "page") { it.page = page }
            page.instance = inst
            inst.hostElement!!.tagName = if (page.isDialog) "dialog-page" else "page"
            inst.callHook("onLoad", OnLoadOptions(page.options))
            inst.callHook("onPageShow")
            inst.callHook("onShow")
            VueRenderer.mountComponent(inst)
        }
        VueRenderer.batch { page.instance.callHook("onReady") }
        if (!page.isDialog && pendingDialogs.isNotEmpty() && stack.lastOrNull() === page) {
            val p = pendingDialogs.toList()
            pendingDialogs.clear()
            for ((o, _) in p) openDialogPage(o)
        }
    }

    private fun hide(page: UniPage) = VueRenderer.batch {
        page.instance.callHook("onPageHide")
        page.instance.callHook("onHide")
    }

    private fun show(page: UniPage) = VueRenderer.batch {
        page.instance.callHook("onPageShow")
        page.instance.callHook("onShow")
    }

    private fun unload(page: UniPage) {
        for (d in page.dialogPages.toList()) unload(d)
        page.dialogPages.clear()
        VueRenderer.batch {
            page.instance.callHook("onUnload")
            VueRenderer.unmountComponent(page.instance)
        }
        if (page.isTabPage) tabPages.remove(page.route)
    }

    fun navigateTo(url: String): UniError? {
        val page = newPage(url, false) ?: return notFound(url, "navigateTo")
        if (page.isTabPage) return UniError("uni-navigateTo", 4, "navigateTo:fail can not navigateTo a tabbar page")
        stack.lastOrNull()?.let { hide(it) }
        stack.add(page)
        load(page)
        return null
    }

    fun redirectTo(url: String): UniError? {
        val page = newPage(url, false) ?: return notFound(url, "redirectTo")
        stack.removeLastOrNull()?.let { if (!it.isTabPage) unload(it) else hide(it) }
        stack.add(page)
        load(page)
        return null
    }

    fun reLaunch(url: String): UniError? {
        val page = newPage(url, false) ?: return notFound(url, "reLaunch")
        for (p in stack.reversed()) unload(p)
        for (p in tabPages.values.toList()) if (p !in stack) unload(p)
        stack.clear()
        tabPages.clear()
        stack.add(page)
        if (page.isTabPage) tabPages[page.route] = page
        load(page)
        return null
    }

    fun switchTab(url: String): UniError? {
        val (path, _) = parseUrl(url)
        if (!isTabPath(path)) return UniError("uni-switchTab", 4, "switchTab:fail can not switch to no-tabBar page")
        if (route(path) == null) return notFound(url, "switchTab")
        val current = stack.lastOrNull()
        for (p in stack.reversed()) if (!p.isTabPage) unload(p)
        val bottom = stack.firstOrNull()?.takeIf { it.isTabPage }
        stack.clear()
        val existing = tabPages[path]
        if (existing != null) {
            if (bottom != null && bottom !== existing && current === bottom) hide(bottom)
            stack.add(existing)
            if (current !== existing) show(existing)
        } else {
            if (bottom != null && current === bottom) hide(bottom)
            val page = newPage(path, false)!!
            tabPages[path] = page
            stack.add(page)
            load(page)
        }
        return null
    }

    fun navigateBack(delta: Int = 1): UniError? {
        if (stack.size <= 1) return UniError("uni-navigateBack", 4, "navigateBack:fail cannot navigate back at first page.")
        val n = delta.coerceIn(1, stack.size - 1)
        repeat(n) { unload(stack.removeAt(stack.size - 1)) }
        show(stack.last())
        return null
    }

    fun openDialogPage(options: io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions): UniError? {
        val parent = (options.parentPage as? UniPage) ?: stack.lastOrNull()
        if (parent == null) {
            pendingDialogs.add(options to options.url)
            return null
        }
        val page = newPage(options.url, true) ?: return notFound(options.url, "openDialogPage")
        page.parentPage = parent
        page.disableEscBack = options.disableEscBack ?: false
        parent.dialogPages.add(page)
        load(page)
        return null
    }

    /** Closes [dialog], or every dialog page of the current page when null. */
    fun closeDialogPage(dialog: UniPage? = null) {
        val targets = if (dialog != null) listOf(dialog) else stack.lastOrNull()?.dialogPages?.toList() ?: emptyList()
        for (d in targets.reversed()) {
            d.parentPage?.dialogPages?.remove(d)
            unload(d)
        }
    }

    /** The system back key: modal, then dialog page, then page onBackPress, then page stack, then the app's last-page handler. */
    fun backPress() {
        modal?.let { closeModal(it, confirm = false); return }
        val top = stack.lastOrNull() ?: return
        val dialog = top.dialogPages.lastOrNull()
        if (dialog != null) {
            if (dialog.disableEscBack) return
            if (VueRenderer.batch { dialog.instance.callHook("onBackPress", OnBackPressOptions("backbutton")) } == true) return
            closeDialogPage(dialog)
            return
        }
        if (VueRenderer.batch { top.instance.callHook("onBackPress", OnBackPressOptions("backbutton")) } == true) return
        if (stack.size > 1) {
            navigateBack(1)
            return
        }
        val app = appInstance
        if (app != null && app.hooks["onLastPageBackPress"]?.isNotEmpty() == true) VueRenderer.batch { app.callHook("onLastPageBackPress") }
        else exit()
    }

    fun exit() {
        if (exited) return
        VueRenderer.batch { appInstance?.callHook("onExit") }
        exited = true
        activity?.finish()
    }

    // ---- toast / loading / modal ----

    internal fun showToast(t: ToastState, durationMs: Long) {
        toastCancel?.invoke()
        toast = t
        toastCancel = UTSTimers.schedule(durationMs) { if (toast === t) toast = null }
    }
    internal fun hideToast() { toastCancel?.invoke(); toast = null }

    fun closeModal(m: ModalState, confirm: Boolean) {
        if (modal !== m) return
        modal = null
        val r = UniShowModalResult(confirm = confirm, cancel = !confirm, content = null)
        VueRenderer.batch {
            m.options.success?.let { invokeHandler(it, r) }
            m.options.complete?.let { invokeHandler(it, r) }
        }
    }

    // ---- driving (tests and console) ----

    /** The top page (not a dialog page). */
    fun currentPage(): UniPage? = stack.lastOrNull()
    fun dialogPage(): UniPage? = stack.lastOrNull()?.dialogPages?.lastOrNull()

    /** The element tree the user can touch now: the top dialog page, else the current page. */
    fun topLayer(): UniElement? = (dialogPage() ?: currentPage())?.element

    /** Runs the main Looper's due tasks (timers at the current clock) and pending renders. */
    fun idle() {
        robolectricLooper("idleMainLooper")
        VueRenderer.flushJobs()
    }

    /** Advances the main Looper's clock by [ms], running the timers that fall due. */
    fun advance(ms: Long) {
        io.dcloud.uts.UTSTimers.skippedMs += ms
        if (!robolectricLooper("idleMainLooper", ms)) { io.dcloud.uts.UTSTimers.skippedMs -= ms; Thread.sleep(ms) }
        idle()
        // Network answers arrive while time passes; a call still running after the wait goes on running.
        try { io.dcloud.uniapp.extapi.NetworkHost.settle(ms.coerceAtLeast(1000)) } catch (e: IllegalStateException) { }
    }

    private fun robolectricLooper(name: String, ms: Long? = null): Boolean = try {
        val c = Class.forName("org.robolectric.shadows.ShadowLooper")
        if (ms == null) c.getMethod(name).invoke(null)
        else c.getMethod(name, Long::class.javaPrimitiveType, java.util.concurrent.TimeUnit::class.java).invoke(null, ms, java.util.concurrent.TimeUnit.MILLISECONDS)
        true
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

    /**
     * Taps the element showing [text] (modal buttons first, then the top layer, then the tab bar). False if none.
     * "TEXT [N]" taps the Nth of the elements showing TEXT; an image is reached by its src.
     */
    fun tap(text: String): Boolean {
        val m = modal
        if (m != null) {
            when (text) {
                m.confirmText -> closeModal(m, true)
                m.cancelText -> if (m.showCancel) closeModal(m, false) else return false
                else -> return false
            }
            idle()
            return true
        }
        val root = topLayer()
        val nth = Regex("^(.+) \\[(\\d+)]$").find(text)
        val target = root?.let { if (nth == null) findByText(it, text) else findByText(it, nth.groupValues[1], nth.groupValues[2].toInt()) }
        if (target == null && nth == null) {
            if (root != null && io.dcloud.uts.component.UTSComponent.tap(elements(root), text)) { idle(); return true }
            if (dialogPage() == null) {
                val tab = tabList().firstOrNull { it["text"] == text }
                if (tab != null && currentPage()?.isTabPage == true) {
                    switchTab("/" + (tab["pagePath"] as String).removePrefix("/"))
                    idle()
                    return true
                }
            }
            return false
        }
        tapElement(target ?: return false)
        return true
    }

    /** Denials of each permission, per app install: denied twice, Android refuses it for good (as from Android 11). */
    private val denials = java.util.WeakHashMap<android.app.Application, HashMap<String, Int>>()
    fun refusedForGood(permission: String): Boolean = (denials[activity?.application]?.get(permission) ?: 0) >= 2

    /** Answers the system's permission dialog (allow / deny); false if none shows. */
    fun answerPermission(allow: Boolean): Boolean {
        val (code, permissions) = UTSAndroid.shownRequest() ?: return false
        permissionResult(code, permissions, allow)
        idle()
        return true
    }

    /**
     * Android's answer to request [code]: allowed, the app holds [permissions] from then on; either way the result reaches
     * the Activity as the system's permission screen returns it, which ends the request and calls onRequestPermissionsResult.
     */
    fun permissionResult(code: Int, permissions: Array<String>, allow: Boolean) {
        val act = activity ?: return
        val shadows = Class.forName("org.robolectric.Shadows")
        if (allow) shadows.getMethod("shadowOf", android.app.Application::class.java).invoke(null, act.application)
            .let { it.javaClass.getMethod("grantPermissions", Array<String>::class.java).invoke(it, permissions) }
        else permissions.forEach { p -> denials.getOrPut(act.application) { HashMap() }.merge(p, 1, Int::plus) }
        val results = IntArray(permissions.size) { if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED }
        val data = android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        shadows.getMethod("shadowOf", Activity::class.java).invoke(null, act).let {
            it.javaClass.getMethod("internalCallDispatchActivityResult", String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, android.content.Intent::class.java)
                .invoke(it, "@android:requestPermissions:", code, Activity.RESULT_OK, data)
        }
    }

    /** Fires a tap at [target]: "onClick" and "onTap" on it and its ancestors; open-type buttons do their system action. */
    fun tapElement(target: UniElement) {
        VueRenderer.batch { target.bubble(MouseEvent("click", target), "onClick", "onTap") }
        var e: UniElement? = target
        while (e != null) {
            if (e.tagName == "button" && e.attributes["open-type"] == "agreePrivacyAuthorization") {
                io.dcloud.uniapp.extapi.agreePrivacyAuthorization()
                break
            }
            e = e.parentElement
        }
        idle()
    }

    /** Pull to refresh: the top layer's first scroll-view with refresher-enabled fires refresherrefresh. False if none. */
    fun pull(): Boolean {
        val view = elements(topLayer() ?: return false).firstOrNull { it.tagName == "scroll-view" && it.attributes["refresher-enabled"].let { v -> v == true || v == "true" } } ?: return false
        VueRenderer.batch { view.dispatchEvent("onRefresherrefresh", UniEvent("refresherrefresh", view)) }
        idle()
        return true
    }

    /** Types [text] into the input found by [field] (placeholder, id, name, current value, or the text shown before it). */
    fun type(field: String, text: String): Boolean {
        val root = topLayer() ?: return false
        val input = findInput(root, field) ?: return false
        input.value = text
        VueRenderer.batch {
            input.bubble(UniInputEvent("input", input, UniInputEventDetail(text)), "onInput")
            input.dispatchEvent("onUpdate:modelValue", text)
        }
        idle()
        return true
    }

    /** All elements below [root] in document order (comments left out). */
    fun elements(root: UniElement): List<UniElement> {
        val out = ArrayList<UniElement>()
        fun walk(e: UniElement) {
            if (e.tagName == "#comment") return
            out.add(e)
            e.children.forEach { walk(it) }
        }
        walk(root)
        return out
    }

    /** The [nth] element whose own text is [text] (else that contains it; else whose label/title/placeholder/src/id is it). */
    fun findByText(root: UniElement, text: String, nth: Int = 1): UniElement? {
        val all = elements(root)
        return listOf<(UniElement) -> Boolean>(
            { it.text?.trim() == text },
            { it.text?.contains(text) == true },
            { e -> listOf("label", "title", "placeholder", "text", "value", "src").any { e.attributes[it]?.toString() == text } || e.id == text },
        ).firstNotNullOfOrNull { match -> all.filter(match).takeIf { it.isNotEmpty() } }?.getOrNull(nth - 1)
    }

    private fun isInput(e: UniElement) = e.tagName == "input" || e.tagName == "textarea"

    private fun findInput(root: UniElement, field: String): UniElement? {
        val all = elements(root)
        val inputs = all.filter { isInput(it) }
        inputs.firstOrNull { it.attributes["placeholder"]?.toString() == field || it.id == field || it.attributes["name"]?.toString() == field }?.let { return it }
        inputs.firstOrNull { it.attributes["placeholder"]?.toString()?.contains(field) == true || it.value == field }?.let { return it }
        // the first input after an element showing the label text
        val label = all.indexOfFirst { !isInput(it) && it.text?.trim()?.let { t -> t == field || t.contains(field) } == true }
        if (label >= 0) return all.drop(label + 1).firstOrNull { isInput(it) }
        return null
    }

    /** A finger stroke through [points] on the first element of the top layer that takes touches; false if none does. */
    fun draw(points: List<Pair<Double, Double>>): Boolean {
        val el = topLayer()?.let { r -> elements(r).firstOrNull { it.listeners.containsKey("onTouchstart") } } ?: return false
        if (points.isEmpty()) return false
        fun touch(name: String, p: Pair<Double, Double>, down: Boolean) {
            val t = UTSArray(listOf(UniTouch(p.first, p.second)))
            VueRenderer.batch { el.dispatchEvent("on" + name.replaceFirstChar { it.uppercase() }, UniTouchEvent(name, el, if (down) t else UTSArray(), t)) }
        }
        points.forEachIndexed { i, p -> touch(if (i == 0) "touchstart" else "touchmove", p, true) }
        touch("touchend", points.last(), false)
        idle()
        return true
    }

    /** The page shown in the top layer's web-view posts [data] (uni.postMessage({data})); false if no web-view shows. */
    fun postMessage(data: Any?): Boolean {
        val wv = topLayer()?.let { r -> elements(r).firstOrNull { it is UniWebViewElement } } as? UniWebViewElement ?: return false
        VueRenderer.batch { wv.postMessage(data) }
        idle()
        return true
    }

    /** The screen as indented text: page, dialog page, tab bar, toast, loading, modal. */
    fun screenText(): String = buildString {
        if (exited) appendLine("[app exited]")
        val page = currentPage()
        appendLine("== page /${page?.route ?: "(none)"}" + (page?.options?.takeIf { it.isNotEmpty() }?.let { " $it" } ?: "") + " (stack ${stack.size})" +
            (page?.navigationBarTitle?.let { " title \"$it\"" } ?: ""))
        page?.let { appendTree(this, it.element, 1) }
        for (d in page?.dialogPages ?: emptyList<UniPage>()) {
            appendLine("== dialog /${d.route}" + (d.options.takeIf { it.isNotEmpty() }?.let { " $it" } ?: ""))
            appendTree(this, d.element, 1)
        }
        // Native views an app plug-in laid over the window (the start logo), after the window's own content.
        (UTSAndroid.getUniActivity()?.window?.decorView as? android.view.ViewGroup)?.let { root ->
            for (i in 1 until root.childCount) appendLine("== overlay " + nativeTexts(root.getChildAt(i)).joinToString(" "))
        }
        if (page?.isTabPage == true) appendLine("== tabbar " + tabList().joinToString(" | ") { t ->
            val p = (t["pagePath"] as? String)?.removePrefix("/")
            if (p == page.route) "[${t["text"]}]" else "${t["text"]}"
        })
        toast?.let { appendLine("== toast \"${it.title}\"" + (it.icon?.let { i -> " icon=$i" } ?: "")) }
        loading?.let { appendLine("== loading \"${it.title}\"") }
        UTSAndroid.shownRequest()?.let { appendLine("== system dialog: allow " + it.second.joinToString(", ") + "? (allow / deny)") }
        modal?.let {
            appendLine("== modal \"${it.options.title ?: ""}\"")
            appendLine("  \"${it.options.content ?: ""}\"")
            appendLine("  buttons: " + (if (it.showCancel) "[${it.cancelText}] " else "") + "[${it.confirmText}]")
        }
    }

    private fun nativeTexts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf("\"${v.text}\"")
        is android.widget.ImageView -> listOf("image")
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { nativeTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private val shownAttrs = listOf("placeholder", "src", "type", "open-type", "disabled", "checked", "url", "label", "title", "lines")

    fun appendTree(sb: StringBuilder, e: UniElement, depth: Int) {
        when (e.tagName) {
            "#comment" -> return
            "#fragment" -> { e.children.forEach { appendTree(sb, it, depth) }; return }
            "#text" -> { if (!e.text.isNullOrBlank()) sb.append("  ".repeat(depth)).append('"').append(e.text!!.trim()).appendLine("\""); return }
        }
        sb.append("  ".repeat(depth)).append(e.tagName)
        e.id?.let { sb.append(" #").append(it) }
        for (a in shownAttrs) e.attributes[a]?.let { v -> if (v !is Function<*>) sb.append(' ').append(a).append("=\"").append(v).append('"') }
        if (e.tagName == "input" || e.tagName == "textarea") sb.append(" value=\"").append(e.value ?: "").append('"')
        if (e.listeners.keys.any { it == "onClick" || it == "onTap" }) sb.append(" (tap)")
        e.text?.takeIf { it.isNotBlank() }?.let { sb.append(" \"").append(it.trim()).append('"') }
        if (e is UniWebViewElement) e.pageState?.let { sb.append(" (page: ").append(it).append(')') }
        sb.appendLine()
        io.dcloud.uts.component.UTSComponent.nativeLines(e).forEach { sb.append("  ".repeat(depth + 1)).appendLine(it) }
        if (e is UniWebViewElement) for (js in e.evaluated) sb.append("  ".repeat(depth + 1)).append("ran: ").appendLine(if (js.length > 80) js.take(77) + "..." else js)
        e.children.forEach { appendTree(sb, it, depth + 1) }
    }
}
