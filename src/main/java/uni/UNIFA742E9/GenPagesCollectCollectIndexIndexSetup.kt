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
        // Shared run state ("start", "pause", "play") passed to the payment and lifecycle
        // handlers.
        val actions = ref("start");
        // Only alipay and wxpay are enabled; an option's code becomes param.payModl.
        val payOpts = utsArrayOf(ListInterface(name = "支付宝", code = "alipay", logo = "/static/pay/zfb.png", des = "", disable = false), ListInterface(name = "微信", code = "wxpay", logo = "/static/pay/wx.png", des = "", disable = false), ListInterface(name = "中国农业银行", code = "3", logo = "/static/pay/nh.png", des = "", disable = true), ListInterface(name = "银联", code = "4", logo = "/static/pay/yl.png", des = "", disable = true), ListInterface(name = "云闪付", code = "4", logo = "/static/pay/yunshanfu.png", des = "", disable = true));
        // data starts null, and both surplusTiem and submitPayment assert it is non-null, so it
        // must be set before either runs.
        val param = reactive<ParamsInterface>(ParamsInterface(payModl = "alipay", data = null));
        val orderId = ref<String?>(null);
        val onOption = OptionPlatformHandler(param);
        // computed only re-evaluates when param changes, so the current time alone does not
        // refresh this value.
        val surplusTiem = computed(SurplusTiemLambda(param));
        val timeCb = CompleteHandler;
        val submitPayment = SubmitPaymentLambda(actions, param);
        onLoad(LoadHandler(param, orderId));
        onReady(ReadyHandler(actions));
        onUnload(UnloadHandler(actions));
        return SetupResult("1.1", param, submitPayment, surplusTiem, actions, timeCb, payOpts, onOption);
    }
}
