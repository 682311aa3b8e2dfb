/*
 * Returns the click handler for the verification-code button. The handler first validates the
 * phone and houseNo fields of the form held in $refs under "form". Only if they pass does it start
 * keepTime with three callbacks. The first callback requests a code and stores the returned uuid
 * on bindRoomParam. The other two write the button's countdown text, disabled flag and stop handle
 * in acquireCodeBtnData.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise

fun AcquireCodeAction (
    proxy : VueComponent,
    acquireCodeBtnData : FallTimeBtnDataInterface,
    bindRoomParam : BindRoomParamInterface,
) : () -> UTSPromise<Unit> {
    return fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var form : GenUniModulesTmxUiComponentsXFormXForm = proxy.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm
            val formResult = form.valid(utsArrayOf("phone", "houseNo"))
            // An invalid form returns before any timer starts, so the button stays enabled and
            // unchanged.
            if (!formResult.valid) {
                return@w
            }
            // Countdown of 30 ticks, one per second; the first tick requests the code
            acquireCodeBtnData.stop = keepTime(1000, 30, fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(acquireCodeRequest(bindRoomParam.phone)) as UTSJSONObject
                        // The uuid goes on the shared bindRoomParam object, where other code
                        // holding the same object can read it.
                        bindRoomParam.uuid = (res)["uuid"] as String
                        acquireCodeBtnData.text = "29S后获取验证码"
                        acquireCodeBtnData.disabled = true
                    }
                    catch (e: UTSError) {
                        // On a failed request the countdown is cleared through the handle already
                        // stored in stop, and the button label goes back to "get code".
                        clearInterval(acquireCodeBtnData.stop as Number)
                        acquireCodeBtnData.text = "获取验证码"
                    }
                })
            }, fun(data: Number){
                acquireCodeBtnData.text = "${data.toString(10)}S后获取验证码"
            }
            , fun(){
                acquireCodeBtnData.text = "获取验证码"
                acquireCodeBtnData.disabled = false
                acquireCodeBtnData.stop = null
            }
            )
        })
    }
}
