/*
 * Builds the collect page: reactive payment state, a fixed list of payment options, a
 * remaining-time value and a submit action, then registers load, ready and unload handlers and
 * returns the render function. One `param` object is shared by the option selector, the countdown,
 * the submit action, the load handler and the renderer, so a change made by any of them is seen by
 * all. Both `surplusTiem` and `submitPayment` dereference `param.data` with `!!`, so it must be
 * set before they run.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.utsArrayOf

internal object GenPagesCollectCollectIndexIndexSetup: (GenPagesCollectCollectIndexIndex) -> Any? {
    override fun invoke(__props: GenPagesCollectCollectIndexIndex): Any? {
        val instance = getCurrentInstance()!!
        val __ins = instance.proxy as GenPagesCollectCollectIndexIndex
        val _cache = instance.renderCache
        val instance_ = getCurrentInstance()!!
        val __ins_ = instance_.proxy!!
        // Starts as "start". `submitPayment` sets it to "pause" and sets it back to "play" on
        // failure. The ready and unload handlers also receive it.
        val actions = ref("start");
        // Only the "alipay" and "wxpay" entries are selectable; every other entry has `disabled =
        // true`.
        val payOpts = utsArrayOf(ListInterface(label = "支付宝", id = "alipay", icon = "/static/pay/zfb.png", tip = "", disabled = false), ListInterface(label = "微信", id = "wxpay", icon = "/static/pay/wx.png", tip = "", disabled = false), ListInterface(label = "中国农业银行", id = "3", icon = "/static/pay/nh.png", tip = "", disabled = true), ListInterface(label = "银联", id = "4", icon = "/static/pay/yl.png", tip = "", disabled = true), ListInterface(label = "云闪付", id = "4", icon = "/static/pay/yunshanfu.png", tip = "", disabled = true));
        // `payModl` defaults to "alipay", the first enabled option.
        val param = reactive<ParamsInterface>(ParamsInterface(payModl = "alipay", data = null));
        val orderId = ref<String?>(null);
        val onOption = OptionPlatformSelect(param);
        val surplusTiem = computed(SurplusTiemLambda(param));
        val timeCb = ExpiredOrderAction;
        val submitPayment = SubmitPaymentLambda(actions, param);
        onLoad(LoadHandler(param, orderId));
        onReady(ReadyHandler(actions));
        onUnload(UnloadHandler(actions));
        return ScrollViewRender("1.1", param, submitPayment, surplusTiem, actions, timeCb, payOpts, onOption);
    }
}
