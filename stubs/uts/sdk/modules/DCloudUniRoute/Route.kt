// Stand-in for the uni-app x host module DCloudUniRoute: navigateTo options in the module's own package.
package uts.sdk.modules.DCloudUniRoute

import io.dcloud.uniapp.extapi.IUniError

open class NavigateToOptions(
    var url: String,
    var animationType: String? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((IUniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
