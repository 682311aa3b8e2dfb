/*
 * Handles request failures by doing nothing, and never calls reject.
 */
package uni.UNIFA742E9

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal object ResponseFailInterceptor : (RequestFail, (Any) -> Unit) -> Unit {
  override fun invoke(res: RequestFail, reject: (reason: Any) -> Unit) {
    return;
  }
}
