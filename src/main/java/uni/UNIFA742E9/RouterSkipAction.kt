/*
 * Navigates to a given page path by passing it as the url of a uni navigateTo call.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

open class RouterSkipAction : (String) -> Unit {
  override fun invoke(
    path: String
  ) {
    uni_navigateTo(NavigateToOptions(
      url = path
    ))
  }
}
