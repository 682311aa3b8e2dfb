// Stand-in for the uni-app x host (io.dcloud.uniapp.framework.extapi): option and result types of the routing,
// dialog-page, font and app-hook APIs (the functions are in io.dcloud.uniapp.extapi).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.extapi.IUniError
import io.dcloud.uniapp.extapi.UniError
import io.dcloud.uts.UTSJSONObject

open class AsyncApiResult(var errMsg: String = "ok")

open class NavigateToOptions(
    var url: String,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var events: Any? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) {
    constructor(url: String, success: (Any) -> Unit, fail: (IUniError) -> Unit) : this(url, null, null, null, success, fail, null)
}
open class NavigateBackOptions(
    var delta: Number? = null,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class RedirectToOptions(var url: String, var success: ((Any) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class ReLaunchOptions(var url: String, var success: ((Any) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class SwitchTabOptions(var url: String, var success: ((Any) -> Unit)? = null, var fail: ((IUniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)

open class OpenDialogPageOptions(
    var url: String,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var disableEscBack: Boolean? = null,
    var parentPage: Any? = null,
    var triggerParentHide: Boolean? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class CloseDialogPageOptions(
    var dialogPage: Any? = null,
    var animationType: String? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class SetNavigationBarTitleOptions(var title: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)

open class LoadFontFaceFail(errMsg: String) : UniError("uni-loadFontFace", 200001, errMsg)
open class LoadFontFaceOptions(
    var global: Boolean? = null,
    var family: String,
    var source: String,
    var desc: Any? = null,
    var success: ((io.dcloud.uniapp.extapi.AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((LoadFontFaceFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class NodeInfo(
    var id: String? = null,
    var dataset: Any? = null,
    var left: Number? = null,
    var right: Number? = null,
    var top: Number? = null,
    var bottom: Number? = null,
    var width: Number? = null,
    var height: Number? = null,
)

open class OnLaunchOptions(var path: String = "", var query: UTSJSONObject = UTSJSONObject(), var referrerInfo: Any? = null, var appScheme: String? = null, var appLink: String? = null)
open class OnShowOptions(var path: String = "", var query: UTSJSONObject = UTSJSONObject(), var referrerInfo: Any? = null, var appScheme: String? = null, var appLink: String? = null)
