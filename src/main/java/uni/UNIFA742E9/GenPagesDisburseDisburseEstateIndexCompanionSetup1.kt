/*
 * Builds the page's reactive state and handlers during component setup: an active index starting
 * at "0", payment parameters, an empty-state record shown with a loading message, and an empty row
 * list. Both inquiries run once immediately against that state. The payment click handler then
 * receives the contract prompt and the payment parameters, and everything is returned together for
 * the template.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

object GenPagesDisburseDisburseEstateIndexCompanionSetup1 : (GenPagesDisburseDisburseEstateIndex) -> Any {
    override fun invoke(__props: GenPagesDisburseDisburseEstateIndex): Any {
        // The non-null assertion throws if this runs outside an active component setup.
        val currentInstance = getCurrentInstance()!!
        val ctx = currentInstance.proxy as GenPagesDisburseDisburseEstateIndex
        currentInstance.renderCache
        Payment()
        getCurrentInstance()!!.proxy!!
        val activeIndex = ref("0")
        val paymentParam = reactive(PaymentParamInterface2("", "物业费"))
        val emptyData = reactive(EmptyDataInterface2(true, "加载中", "network"))
        val listData = ref(UTSArray<RowInterface>())
        val currentRoom = computed(CurrentRoomComputed)
        InquireEstateLambda(paymentParam).invoke()
        val inquireDetail = InquireDetailLambda(emptyData, listData, activeIndex)
        inquireDetail()
        // Ask the user to sign the contract first, then open the contract preview
        val signContract = fun() {
            showModal(ShowModalOptions(
                title = "签订物业合同",
                content = "请签订物业合同后缴费",
                confirmText = "去签订",
                success = fun(res: UniShowModalResult) {
                    // Only a cancel result stops here; otherwise the user is sent to the signing
                    // page.
                    if (res.cancel) {
                        return
                    }
                    navigateTo(NavigateToOptions(url = "/pages/file/fileSign/index?name=签订物业合同"))
                }
            ))
        }
        val paymentClick = PaymentClickLambda(signContract, paymentParam)
        return SetupPageContent(paymentParam, currentRoom, paymentClick, inquireDetail, activeIndex, emptyData, listData)
    }

    /**
     * Overwrites all three fields, so leaving out text or image resets them to the defaults
     * instead of keeping their earlier values.
     */
    fun alterEmpty(edi: EmptyDataInterface2, __bool: Boolean, text: String = "", image: String = "network") {
        edi.show = __bool
        edi.text = text
        edi.image = image
    }
}
