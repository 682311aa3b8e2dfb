/*
 * Builds the room-binding page's setup state and returns it in RoomBindSetupContent. Submit checks
 * the "form" ref, then sends the bind request and, only after it resolves, refreshes the bound
 * rooms before showing a success toast. The loading flag stays raised across both awaits and is
 * cleared in finally, even on failure.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object GenPagesRoomRoomBindIndexCompanionSetup1: (GenPagesRoomRoomBindIndex) -> Any?  {
    override fun invoke(__props: GenPagesRoomRoomBindIndex): Any? {
        val currentInstance = getCurrentInstance()!!
        val index = currentInstance.proxy as GenPagesRoomRoomBindIndex
        val renderCache = currentInstance.renderCache
        val _this = getCurrentInstance()!!.proxy!!
        // Both acquire and submit get this same reactive object, so the code request and the bind
        // request read the same fields.
        val brpi = reactive(BindRoomParamInterface("", "", "", "", "binding"))
        // 获取验证码倒计时
        val ftbdi = reactive(FallTimeBtnDataInterface("获取验证码", false, null))
        // 加载状态
        val loading: Ref<Boolean> = ref<Boolean>(false)
        // 获取验证码接口请求
        val acquire = AcquireCodeAction(_this, ftbdi, brpi)
        // 提交验证
        val submit = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val form: GenUniModulesTmxUiComponentsXFormXForm = _this.`$refs`["form"] as GenUniModulesTmxUiComponentsXFormXForm;
                val valid = form.valid(UTSArray());
                // An invalid form returns before loading is set, so the button never shows
                // loading.
                if(!valid.valid){
                    return@w
                }
                loading.value = true
                try {
                    bindRoomRequest(brpi).await()
                    userRoomAction.inquireBindingRoom().await()
                    showToast(ShowToastOptions("绑定成功"));
                } catch (e: UTSError) {
                    console.log(e, "绑定房间错误");
                } finally {
                    loading.value = false
                }
            })
        }
        val skip = ::RoomBindSkipRouter
        return RoomBindSetupContent(brpi, skip, submit, loading, acquire, ftbdi);
    }
}
