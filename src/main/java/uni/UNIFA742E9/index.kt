/*
 * Starts the app: it registers a route for every page, sets the app-wide config, then creates and
 * mounts the root app component. The component values below are factories that the routes and the
 * framework use. Each one builds its page or component class from the instance the framework hands
 * over, and most also pass on a renderer. main fixes the order of startup: routes and config
 * first, then the style getter, the store-saving watchers, the permission-prompt listener and the
 * navigateTo interceptor, and only then the mount. That way the first page finds all of them in
 * place. getApp and app read back the running app object that main mounted.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.appframe.IApp
import io.dcloud.uniapp.extapi.AddInterceptorOptions
import io.dcloud.uniapp.extapi.addInterceptor
import io.dcloud.uniapp.extapi.createRequestPermissionListener
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.createSSRApp
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsMapOf

/**
 * Factory for the root app component. Its options describe an app-type component with no props,
 * emits, injects or child components, and its styles come from GenApp.styles. The second function
 * builds a GenApp around the instance the framework supplies.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = utsMapOf<String, Any?>(), props = utsMapOf<String, Any?>(), propsNeedCastKeys = null, emits = utsMapOf<String, Any?>(), components = utsMapOf<String, Any?>(), styles = GenApp.styles)
}, fun(instance): GenApp {
    return GenApp(instance)
})
/**
 * Page factories: each pairs a generated page class with a function that builds it from the
 * framework's instance and renderer. The routes in definePageRoutes point at these values by name.
 */
val GenPagesTabbarTabbarIndexIndexClass = CreateVueComponent(GenPagesTabbarTabbarIndexIndex::class.java, fun(instance, renderer): GenPagesTabbarTabbarIndexIndex {
    return GenPagesTabbarTabbarIndexIndex(instance, renderer)
})
val GenPagesTabbarTabbarFeatureIndexClass = CreateVueComponent(GenPagesTabbarTabbarFeatureIndex::class.java, fun(instance, renderer): GenPagesTabbarTabbarFeatureIndex {
    return GenPagesTabbarTabbarFeatureIndex(instance, renderer)
})
val GenPagesTabbarTabbarAfficheIndexClass = CreateVueComponent(GenPagesTabbarTabbarAfficheIndex::class.java, fun(instance, renderer): GenPagesTabbarTabbarAfficheIndex {
    return GenPagesTabbarTabbarAfficheIndex(instance, renderer)
})
val GenPagesTabbarTabbarCenterIndexClass = CreateVueComponent(GenPagesTabbarTabbarCenterIndex::class.java, fun(instance, renderer): GenPagesTabbarTabbarCenterIndex {
    // This page's constructor takes a non-null renderer, so a null one is passed on as an empty
    // string. The other factories below that use ?: "" do the same for their pages, while the rest
    // hand the renderer on as it came.
    return GenPagesTabbarTabbarCenterIndex(instance, renderer ?: "")
})
val GenPagesAfficheAfficheInfoIndexClass = CreateVueComponent(GenPagesAfficheAfficheInfoIndex::class.java, fun(instance, renderer): GenPagesAfficheAfficheInfoIndex {
    return GenPagesAfficheAfficheInfoIndex(instance, renderer)
})
val GenPagesDialogDialogPrivacyIndexClass = CreateVueComponent(GenPagesDialogDialogPrivacyIndex::class.java, fun(instance, renderer): GenPagesDialogDialogPrivacyIndex {
    return GenPagesDialogDialogPrivacyIndex(instance, renderer)
})
val GenPagesDialogDialogPermissionIndexClass = CreateVueComponent(GenPagesDialogDialogPermissionIndex::class.java, fun(instance, renderer): GenPagesDialogDialogPermissionIndex {
    return GenPagesDialogDialogPermissionIndex(instance, renderer)
})
val GenPagesDialogDialogUpDateAppIndexClass = CreateVueComponent(GenPagesDialogDialogUpDateAppIndex::class.java, fun(instance, renderer): GenPagesDialogDialogUpDateAppIndex {
    return GenPagesDialogDialogUpDateAppIndex(instance, renderer)
})
val GenPagesDialogDialogWebIndexClass = CreateVueComponent(GenPagesDialogDialogWebIndex::class.java, fun(instance, renderer): GenPagesDialogDialogWebIndex {
    return GenPagesDialogDialogWebIndex(instance, renderer)
})
val GenPagesLoginLoginIndexIndexClass = CreateVueComponent(GenPagesLoginLoginIndexIndex::class.java, fun(instance, renderer): GenPagesLoginLoginIndexIndex {
    return GenPagesLoginLoginIndexIndex(instance, renderer ?: "")
})
val GenPagesRoomRoomBindIndexClass = CreateVueComponent(GenPagesRoomRoomBindIndex::class.java, fun(instance, renderer): GenPagesRoomRoomBindIndex {
    return GenPagesRoomRoomBindIndex(instance, renderer)
})
val GenPagesRoomRoomSimpleIndexClass = CreateVueComponent(GenPagesRoomRoomSimpleIndex::class.java, fun(instance, renderer): GenPagesRoomRoomSimpleIndex {
    return GenPagesRoomRoomSimpleIndex(instance, renderer)
})
val GenPagesRoomRoomCodeImpowerIndexClass = CreateVueComponent(GenPagesRoomRoomCodeImpowerIndex::class.java, fun(instance, renderer): GenPagesRoomRoomCodeImpowerIndex {
    return GenPagesRoomRoomCodeImpowerIndex(instance, renderer)
})
val GenPagesScanScanCodeIndexClass = CreateVueComponent(GenPagesScanScanCodeIndex::class.java, fun(instance, renderer): GenPagesScanScanCodeIndex {
    return GenPagesScanScanCodeIndex(instance, renderer ?: "")
})
val GenPagesSafeSafeIndexIndexClass = CreateVueComponent(GenPagesSafeSafeIndexIndex::class.java, fun(instance, renderer): GenPagesSafeSafeIndexIndex {
    return GenPagesSafeSafeIndexIndex(instance, renderer)
})
val GenPagesSettingSettingIndexIndexClass = CreateVueComponent(GenPagesSettingSettingIndexIndex::class.java, fun(instance, renderer): GenPagesSettingSettingIndexIndex {
    return GenPagesSettingSettingIndexIndex(instance, renderer ?: "")
})
val GenPagesDisburseDisburseWarmIndexClass = CreateVueComponent(GenPagesDisburseDisburseWarmIndex::class.java, fun(instance, renderer): GenPagesDisburseDisburseWarmIndex {
    return GenPagesDisburseDisburseWarmIndex(instance, renderer ?: "")
})
val GenPagesCollectCollectIndexIndexClass = CreateVueComponent(GenPagesCollectCollectIndexIndex::class.java, fun(instance, renderer): GenPagesCollectCollectIndexIndex {
    return GenPagesCollectCollectIndexIndex(instance, renderer)
})
val GenPagesCollectCollectOrderIndexClass = CreateVueComponent(GenPagesCollectCollectOrderIndex::class.java, fun(instance, renderer): GenPagesCollectCollectOrderIndex {
    return GenPagesCollectCollectOrderIndex(instance, renderer)
})
val GenPagesCollectCollectSuccessIndexClass = CreateVueComponent(GenPagesCollectCollectSuccessIndex::class.java, fun(instance, renderer): GenPagesCollectCollectSuccessIndex {
    return GenPagesCollectCollectSuccessIndex(instance, renderer ?: "")
})
val GenPagesLoginLoginSignIndexClass = CreateVueComponent(GenPagesLoginLoginSignIndex::class.java, fun(instance, renderer): GenPagesLoginLoginSignIndex {
    return GenPagesLoginLoginSignIndex(instance, renderer ?: "")
})
val GenPagesSafeAlterEmailIndexClass = CreateVueComponent(GenPagesSafeAlterEmailIndex::class.java, fun(instance, renderer): GenPagesSafeAlterEmailIndex {
    return GenPagesSafeAlterEmailIndex(instance, renderer)
})
val GenPagesSafeSafeLogoutIndexClass = CreateVueComponent(GenPagesSafeSafeLogoutIndex::class.java, fun(instance, renderer): GenPagesSafeSafeLogoutIndex {
    return GenPagesSafeSafeLogoutIndex(instance, renderer)
})
val GenPagesSafeSafePasswordIndexClass = CreateVueComponent(GenPagesSafeSafePasswordIndex::class.java, fun(instance, renderer): GenPagesSafeSafePasswordIndex {
    return GenPagesSafeSafePasswordIndex(instance, renderer ?: "")
})
val GenPagesUserUserIndexIndexClass = CreateVueComponent(GenPagesUserUserIndexIndex::class.java, fun(instance, renderer): GenPagesUserUserIndexIndex {
    return GenPagesUserUserIndexIndex(instance, renderer ?: "")
})
val GenPagesFileFileSignIndexClass = CreateVueComponent(GenPagesFileFileSignIndex::class.java, fun(instance, renderer): GenPagesFileFileSignIndex {
    return GenPagesFileFileSignIndex(instance, renderer)
})
val GenPagesFileFilePreviewPdfIndexClass = CreateVueComponent(GenPagesFileFilePreviewPdfIndex::class.java, fun(instance, renderer): GenPagesFileFilePreviewPdfIndex {
    return GenPagesFileFilePreviewPdfIndex(instance, renderer ?: "")
})
val GenPagesFileFileSignBoardIndexClass = CreateVueComponent(GenPagesFileFileSignBoardIndex::class.java, fun(instance, renderer): GenPagesFileFileSignBoardIndex {
    return GenPagesFileFileSignBoardIndex(instance, renderer)
})
val GenPagesFileFileDownloadIndexClass = CreateVueComponent(GenPagesFileFileDownloadIndex::class.java, fun(instance, renderer): GenPagesFileFileDownloadIndex {
    return GenPagesFileFileDownloadIndex(instance, renderer)
})
val GenPagesFileFileFolderIndexClass = CreateVueComponent(GenPagesFileFileFolderIndex::class.java, fun(instance, renderer): GenPagesFileFileFolderIndex {
    return GenPagesFileFileFolderIndex(instance, renderer ?: "")
})
val GenPagesDisburseDisburseEstateIndexClass = CreateVueComponent(GenPagesDisburseDisburseEstateIndex::class.java, fun(instance, renderer): GenPagesDisburseDisburseEstateIndex {
    return GenPagesDisburseDisburseEstateIndex(instance, renderer ?: "")
})
val GenPagesDisburseDisbursePowerIndexClass = CreateVueComponent(GenPagesDisburseDisbursePowerIndex::class.java, fun(instance, renderer): GenPagesDisburseDisbursePowerIndex {
    return GenPagesDisburseDisbursePowerIndex(instance, renderer ?: "")
})
/**
 * From here on the factories, apart from the three information pages, ignore the renderer argument
 * and build from the instance alone. None of these components has a route in definePageRoutes.
 */
val GenComponentsZAuthorityIndexClass = CreateVueComponent(GenComponentsZAuthorityIndex::class.java, fun(instance, _): GenComponentsZAuthorityIndex {
    return GenComponentsZAuthorityIndex(instance)
})
val GenPagesTabbarComponentsTabbarRoomModuleIndexClass = CreateVueComponent(GenPagesTabbarComponentsTabbarRoomModuleIndex::class.java, fun(instance, _): GenPagesTabbarComponentsTabbarRoomModuleIndex {
    return GenPagesTabbarComponentsTabbarRoomModuleIndex(instance)
})
val GenPagesTabbarComponentsTabbarIndexChartIndexClass = CreateVueComponent(GenPagesTabbarComponentsTabbarIndexChartIndex::class.java, fun(instance, _): GenPagesTabbarComponentsTabbarIndexChartIndex {
    return GenPagesTabbarComponentsTabbarIndexChartIndex(instance)
})
val GenPagesDisburseComponentsChartIndexClass = CreateVueComponent(GenPagesDisburseComponentsChartIndex::class.java, fun(instance, _): GenPagesDisburseComponentsChartIndex {
    return GenPagesDisburseComponentsChartIndex(instance)
})
val GenPagesDisburseComponentsModeIndexClass = CreateVueComponent(GenPagesDisburseComponentsModeIndex::class.java, fun(instance, _): GenPagesDisburseComponentsModeIndex {
    return GenPagesDisburseComponentsModeIndex(instance)
})
val GenPagesInformationComponentsBillCellIndexClass = CreateVueComponent(GenPagesInformationComponentsBillCellIndex::class.java, fun(instance, _): GenPagesInformationComponentsBillCellIndex {
    return GenPagesInformationComponentsBillCellIndex(instance)
})
/**
 * The three information pages take the renderer as is and, unlike the components around them, are
 * routed in definePageRoutes.
 */
val GenPagesInformationInformationTableIndexClass = CreateVueComponent(GenPagesInformationInformationTableIndex::class.java, fun(instance, renderer): GenPagesInformationInformationTableIndex {
    return GenPagesInformationInformationTableIndex(instance, renderer)
})
val GenPagesInformationInformationBillsIndexClass = CreateVueComponent(GenPagesInformationInformationBillsIndex::class.java, fun(instance, renderer): GenPagesInformationInformationBillsIndex {
    return GenPagesInformationInformationBillsIndex(instance, renderer)
})
val GenPagesInformationInformationDetailIndexClass = CreateVueComponent(GenPagesInformationInformationDetailIndex::class.java, fun(instance, renderer): GenPagesInformationInformationDetailIndex {
    return GenPagesInformationInformationDetailIndex(instance, renderer)
})
/**
 * Built from the instance alone, like the other unrouted components above.
 */
val GenPagesInformationComponentsBillEchartIndexClass = CreateVueComponent(GenPagesInformationComponentsBillEchartIndex::class.java, fun(instance, _): GenPagesInformationComponentsBillEchartIndex {
    return GenPagesInformationComponentsBillEchartIndex(instance)
})

/**
 * Wraps the root component in an app object and returns it inside a JSON object under the key
 * "app". main reads that key back and casts it to VueApp, so the key and the type have to stay in
 * step.
 */
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return UTSJSONObject(utsMapOf("app" to app))
}

/**
 * Each step before the final mount registers something the running pages rely on, so new global
 * setup belongs above the mount.
 */
fun main(app: IApp) {
    // Routes go first and config second: defineAppConfig names an entry path that matches the
    // first route pushed in definePageRoutes.
    definePageRoutes()
    defineAppConfig()
    // App styles for pages and components
    __uniConfig.getAppStyles = AppStyles
    // Every change of the login and room stores is saved, so the next start restores them
    watch(LoginStateSource, fun(value: UserLoginStateInterface?) {
        // Null states are skipped, so this watcher saves only a real state object. Deep watching
        // means a change inside the state, such as a field of the user object, also triggers a
        // save.
        if (value != null) SaveLoginState(value)
    }, WatchOptions(deep = true))
    // The room store's save function is handed to watch directly, so it receives each new value
    // exactly as watch delivers it. Deep watching again covers changes inside the state object.
    watch(RoomStateSource, SaveRoomState, WatchOptions(deep = true))
    // Explains a system permission prompt while it shows
    val permissionListener = createRequestPermissionListener()
    // onConfirm fires as the system permission request is about to show, and onComplete fires once
    // it has been answered. Together, PermissionRequestStart and PermissionRequestEnd bracket the
    // prompt.
    permissionListener.onConfirm(PermissionRequestStart)
    permissionListener.onComplete(PermissionRequestEnd)
    // Login and room binding gate every navigateTo
    addInterceptor("navigateTo", AddInterceptorOptions(invoke = fun(options: Any) {
        // invoke runs before each navigateTo with that call's options. The cast assumes the
        // framework passes NavigateToOptions, and this registration covers navigateTo only, not
        // other navigation calls such as redirectTo or switchTab.
        IndexNavigateToInterceptor(options as NavigateToOptions)
    }))
    (createApp()["app"] as VueApp).mount(app, GenUniApp())
}

/**
 * Pushes one route per page, tying each path to its factory above and to its meta and style.
 * Because each call pushes, running this a second time would add every route again.
 */
fun definePageRoutes() {
    // This is the entry page and the first of the four tab pages. tabBarIndex 0 to 3 gives each
    // tab page its slot, and only these four routes carry isTabBar and isQuit. navigationStyle
    // custom hides the native title bar, so such a page draws its own.
    __uniRoutes.push(UniPageRoute(path = "pages/tabbar/tabbarIndex/index", component = GenPagesTabbarTabbarIndexIndexClass, meta = UniPageMeta(isQuit = true, isEntry = true, isTabBar = true, tabBarIndex = 0), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabbar/tabbarFeature/index", component = GenPagesTabbarTabbarFeatureIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 1), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabbar/tabbarAffiche/index", component = GenPagesTabbarTabbarAfficheIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 2), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabbar/tabbarCenter/index", component = GenPagesTabbarTabbarCenterIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 3), style = utsMapOf("navigationStyle" to "custom")))
    // An empty meta and style leave this page on the defaults, including the native title bar
    // styled by globalStyle in defineAppConfig.
    __uniRoutes.push(UniPageRoute(path = "pages/affiche/afficheInfo/index", component = GenPagesAfficheAfficheInfoIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    // Dialog pages combine custom navigation with a transparent content background, so the page
    // below stays visible around the dialog's own content. The next three routes follow the same
    // pattern.
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/dialogPrivacy/index", component = GenPagesDialogDialogPrivacyIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom", "backgroundColorContent" to "transparent")))
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/dialogPermission/index", component = GenPagesDialogDialogPermissionIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom", "backgroundColorContent" to "transparent")))
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/dialogUpDateApp/index", component = GenPagesDialogDialogUpDateAppIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom", "backgroundColorContent" to "transparent")))
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/dialogWeb/index", component = GenPagesDialogDialogWebIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom", "backgroundColorContent" to "transparent")))
    // The login page keeps the default title bar, unlike the room and scan pages after it.
    __uniRoutes.push(UniPageRoute(path = "pages/login/loginIndex/index", component = GenPagesLoginLoginIndexIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/room/roomBind/index", component = GenPagesRoomRoomBindIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/room/roomSimple/index", component = GenPagesRoomRoomSimpleIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/room/roomCodeImpower/index", component = GenPagesRoomRoomCodeImpowerIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/scan/scanCode/index", component = GenPagesScanScanCodeIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/safe/safeIndex/index", component = GenPagesSafeSafeIndexIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/setting/settingIndex/index", component = GenPagesSettingSettingIndexIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/disburse/disburseWarm/index", component = GenPagesDisburseDisburseWarmIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/collect/collectIndex/index", component = GenPagesCollectCollectIndexIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/collect/collectOrder/index", component = GenPagesCollectCollectOrderIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/collect/collectSuccess/index", component = GenPagesCollectCollectSuccessIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/information/informationBills/index", component = GenPagesInformationInformationBillsIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/information/informationDetail/index", component = GenPagesInformationInformationDetailIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/information/informationTable/index", component = GenPagesInformationInformationTableIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/login/loginSign/index", component = GenPagesLoginLoginSignIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/safe/alterEmail/index", component = GenPagesSafeAlterEmailIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/safe/safeLogout/index", component = GenPagesSafeSafeLogoutIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/safe/safePassword/index", component = GenPagesSafeSafePasswordIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/user/userIndex/index", component = GenPagesUserUserIndexIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/file/fileSign/index", component = GenPagesFileFileSignIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/file/filePreviewPdf/index", component = GenPagesFileFilePreviewPdfIndexClass, meta = UniPageMeta(), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/file/fileSignBoard/index", component = GenPagesFileFileSignBoardIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/file/fileDownload/index", component = GenPagesFileFileDownloadIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/file/fileFolder/index", component = GenPagesFileFileFolderIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/disburse/disburseEstate/index", component = GenPagesDisburseDisburseEstateIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
    // The last route. Any page added to the factories above needs its own push here before
    // navigation can reach it by path.
    __uniRoutes.push(UniPageRoute(path = "pages/disburse/disbursePower/index", component = GenPagesDisburseDisbursePowerIndexClass, meta = UniPageMeta(), style = utsMapOf("navigationStyle" to "custom")))
}

fun defineAppConfig() {
    // The entry path is the first route's path with a leading slash, so renaming that page means
    // changing both places.
    __uniConfig.entryPagePath = "/pages/tabbar/tabbarIndex/index"
    // Defaults for every page that does not override them; the bar background and the page
    // background use the same color value.
    __uniConfig.globalStyle = utsMapOf("navigationBarTextStyle" to "black", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8")
    // The getter is stored first and then called once on the next line, so tabBar holds whatever
    // DefineAppConfig returned at startup. Reversing the two lines would call a getter that is not
    // yet set.
    __uniConfig.getTabBarConfig = DefineAppConfig
    __uniConfig.tabBar = __uniConfig.getTabBarConfig()
    // Set last, once the entry path, styles and tab bar are all in place.
    __uniConfig.ready = true
}

/**
 * Casts the framework's app object to this app's own class. If getUniApp returned any other
 * object, the cast would throw ClassCastException.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}

/** The app (what getApp() gives), as the pages read it. */
@get:JvmName("appValue")
val app: GenUniApp get() = getApp()
