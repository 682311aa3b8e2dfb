/*
 * Shows a toast with a fixed title whenever invoked; takes no input, returns nothing.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class TipsAction : () -> Unit {
  override fun invoke(){
    uni_showToast(ShowToastOptions(
      title = "该功能暂未开放"
    ))
  }
}
