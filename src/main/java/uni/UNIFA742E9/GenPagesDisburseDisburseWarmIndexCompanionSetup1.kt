/*
 * Sets up the heating-fee disbursement page by creating reactive switch state, a disbursement id,
 * a heating detail record and payment parameters, then wiring them into computed values and action
 * closures. The switch state and detail record are shared objects, so changes made by actions like
 * placeOrder reach the render. Setup starts the stop-inquiry at once, and unloading the page hides
 * any loading indicator still showing.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal object GenPagesDisburseDisburseWarmIndexCompanionSetup1: (GenPagesDisburseDisburseWarmIndex) -> Any {
    override operator fun invoke(__props: GenPagesDisburseDisburseWarmIndex): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesDisburseDisburseWarmIndex
        val __returned__ = __ins.renderCache
        val appStore = Payment()
        val __ins1 = getCurrentInstance()!!
        __ins1.proxy!!
        val sdi = reactive(
            switchDataInterface(
                false,
                false
            )
        )
        val disburseId = ref<String>("0")
        val warmDetail = ref<WarmDataInterface>(
            WarmDataInterface(
                balance = "",
                warmTotal = "",
                originalTotal = "",
                warmTotalThisYear = "",
                warmTotalHistory = "",
                paytotal = "",
                lateFeeTotal = "",
                discountTotal = "0.00"
            )
        )
        // amount starts as the string "100".
        val payParamInter = reactive(PaymentParamInterface1(amount = "100", paytypes = "取暖费"))
        val currentRoom = computed(CurrentRoomComputed)
        val WarmDetailCom = computed(WarmDetailCheck(warmDetail, disburseId))
        val inquireWarm = GenPagesDisburseDisburseWarmIndexInquireWarm(warmDetail, sdi)
        val switchWarm = SwitchWarmAction(inquireWarm)
        val inquireIsStop = GenFnInquireIsStop(sdi, inquireWarm)
        // This runs during setup and its promise is not awaited, so the page renders with the
        // initial switch values until the request finishes.
        inquireIsStop()
        val signContract = SignContractAction
        val placeOrder = PlaceOrderAction(payParamInter, sdi, warmDetail, signContract)
        // This clears the mask shown by the inquiry if the page is left while the request is
        // pending.
        onUnload(fun() { hideLoading() })
        return WarmIndexRender(sdi, warmDetail, currentRoom, switchWarm, placeOrder, disburseId, WarmDetailCom)
    }

}

// Asks whether the heating can be stopped, sets the switch state from it, then reloads the heating details
fun gen_inquireIsStop_fn(sdi: switchDataInterface, inquireWarm: () -> UTSPromise<Unit>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        try {
            showLoading(ShowLoadingOptions(title = "", mask = true))
            val res = inquireIsStopRequest().await()
            val canStop = (res as UTSJSONObject).getNumber("data.canStop") as Number
            // The cases are: canStop 0 gives value false and disable false; canStop 1 gives value
            // false and disable true; any other number, such as 2, gives value true and disable
            // true.
            sdi.value = !numberEquals(canStop, 0) && !numberEquals(canStop, 1)
            sdi.disable = !numberEquals(canStop, 0)
            // This is awaited inside the try, so the loading mask stays up until the heating
            // details have reloaded.
            inquireWarm().await()
        } catch (e: UTSError) {
            console.log(e)
        } finally {
            // The mask is hidden whether the request succeeded or a UTSError was logged.
            hideLoading()
        }
    })
}
