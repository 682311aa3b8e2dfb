/*
 * Prepares each outgoing request and resolves with the same config object. It shows a loading
 * indicator when customData is true and sets auth and location headers from the current login and
 * room state.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.kuxRequest.RequestConfig

internal object RequestInterceptor : (RequestConfig) -> UTSPromise<RequestConfig> {
  override fun invoke(options: RequestConfig): UTSPromise<RequestConfig> {
    return wrapUTSPromise(suspend {
      // Throws if customData is not a Boolean.
      val customData = options.customData as Boolean;
      if (customData) {
        uni_showLoading(ShowLoadingOptions(title = ""));
      }
      // This replaces any earlier headers rather than merging with them, and a missing room or
      // login leaves the matching values null.
      options.header = object : UTSJSONObject() {
        var houseId = userRoomState.value.room?.houseId;
        var Authorization = userLoginState.value?.token;
        var communityId = userRoomState.value.room?.communityId;
      }
      options;
    })
  }
}
