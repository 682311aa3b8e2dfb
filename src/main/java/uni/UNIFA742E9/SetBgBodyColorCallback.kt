/*
 * A theme-change success callback that ignores its result and does nothing.
 */
package uni.UNIFA742E9

import uts.sdk.modules.DCloudUniTheme.SetAppThemeSuccessResult

internal object SetBgBodyColorCallback : (SetAppThemeSuccessResult) -> Unit {
  override fun invoke(result: SetAppThemeSuccessResult) {
    return;
  }
}
