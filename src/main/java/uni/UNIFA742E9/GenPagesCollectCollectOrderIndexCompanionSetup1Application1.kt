/*
 * Holds a function that sends applicationRequest with the row's id and fapiaoState "4". It shows a
 * success toast only when the response code is 200.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val GenPagesCollectCollectOrderIndexCompanionSetup1Application1 = { data: OrderRowInterface ->
            wrapUTSPromise {
                try {
                    val response = await(applicationRequest(object : UTSJSONObject() {
                        var id: Number = data.id
                        var fapiaoState = "4"
                    })) as UTSJSONObject
                    // Any other code ends quietly, with no toast or log; only a thrown UTSError
                    // reaches the catch.
                    if (numberEquals(response.getNumber("code"), 200)) {
                        showToast(ShowToastOptions(
                            title = "申请成功",
                            icon = "success"
                        ))
                    }
                }
                 catch (e: UTSError) {
                    // Failures are only logged, so the user gets no on-screen feedback.
                    console.log(e)
                }
            }
        }
