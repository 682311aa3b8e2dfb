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
                contractId = "",
                contractNo = "",
                createTime = "",
                currentRoom = "",
                customerName = "",
                customerPhone = "",
                projectName = "",
                roomNo = "",
                status = "",
                totalFee = null,
                turnoverDate = null,
                equipmentList = null
            )
        )
        // days starts as the string "100".
        val payParamInter = reactive(PaymentParamInterface1(days = "100", paymentType = "取暖费"))
        val currentRoom = computed(GenPagesDisburseDisburseWarmIndexCompanionSetupCurrentRoomComputed)
        val WarmDetailCom = computed(GenPagesDisburseDisburseWarmIndexCompanionSetupWarmDetailCom(warmDetail, disburseId))
        val inquireWarm = GenPagesDisburseDisburseWarmIndexCompanionSetupInquireWarm(warmDetail, sdi)
        val switchWarm = GenPagesDisburseDisburseWarmIndexCompanionSetupSwitchWarm(inquireWarm)
        // Asks whether the heating can be stopped, sets the switch state from it, then reloads the heating details
        fun gen_inquireIsStop_fn(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    showLoading(ShowLoadingOptions(title = "", mask = true))
                    val res = inquireIsStopRequest().await()
                    // A missing data.canStop fails this cast, so the switch state and the reload
                    // below are skipped.
                    val canStop = (res as UTSJSONObject).getNumber("data.canStop") as Number
                    // canStop 0 gives value false and disable false; 1 gives false and true; any
                    // other number, e.g. 2, gives true and true.
                    sdi.value = !numberEquals(canStop, 0) && !numberEquals(canStop, 1)
                    sdi.disable = !numberEquals(canStop, 0)
                    // Reloads the details only after the switch state is set from canStop.
                    inquireWarm().await()
                } catch (e: UTSError) {
                    console.log(e)
                } finally {
                    // Runs on success and on failure, so the loading mask never stays up.
                    hideLoading()
                }
            })
        }
        val inquireIsStop = ::gen_inquireIsStop_fn
        // Starts when setup runs and is not awaited, so the page first renders the empty defaults
        // above.
        inquireIsStop()
        val signContract = GenPagesDisburseDisburseWarmIndexCompanionSetupSignContract
        val placeOrder = GenPagesDisburseDisburseWarmIndexCompanionSetupPlaceOrder(payParamInter, sdi, warmDetail, signContract)
        onUnload(GenPagesDisburseDisburseWarmIndexCompanionSetupOnUnload)
        return GenPagesDisburseDisburseWarmIndexCompanionSetupResult(switchDataInterface = sdi, warmDetail = warmDetail, currentRoom = currentRoom, switchWarm = switchWarm, placeOrder = placeOrder, disburseId = disburseId, WarmDetailCom = WarmDetailCom)
    }

}
