/*
 * Wraps a warm-data refresh in a masked loading overlay, so taps are blocked while inquireWarm
 * runs.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class SwitchWarmAction (

private val inquireWarm: () -> UTSPromise<Unit>

): () -> UTSPromise<Unit> {
    override fun invoke():UTSPromise<Unit> { return wrapUTSPromise {
        try {
              showLoading(
                ShowLoadingOptions(
                  title = "",
                  mask = true
                )
              )
              // Any Throwable from the refresh is caught here and does not reach the caller's
              // promise.
              await(inquireWarm())
            } catch (e : Throwable){

              hideLoading()
            }

    } }
}
