/*
 * Builds the reactive state and actions for a page that shows the user's current room and lets
 * them unbind it. Display values are computed from the shared `userRoomState`, so they update
 * whenever that store changes. `untieRoom` asks for confirmation, sends the unbind request, then
 * edits the bound-room list, selects the next room and refreshes permissions in that order.
 * Everything the page uses is bundled into a `SetupRoomContent`.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.slice
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object GenPagesTabbarTabbarFeatureIndexSetup : (GenPagesTabbarTabbarFeatureIndex) -> Any {
    override fun invoke(__props: GenPagesTabbarTabbarFeatureIndex): Any {
        // The `!!` assumes this runs during component setup, when a current instance exists.
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesTabbarTabbarFeatureIndex
        val _cache = __ins.renderCache
        val bindingRoomListVisible = ref<Boolean>(true)
        // The JSON round trip deep-copies `bindRoom`, so masking phone numbers below never alters
        // the entries held in the store.
        val userBindRoomComputed = computed(fun(): UTSArray<BindRoomDataInterface> {
            var res = UTSArray<BindRoomDataInterface>()
            if (userRoomState.value.bindRoom != null) {
                res = JSON.parse<UTSArray<BindRoomDataInterface>>(JSON.stringify(userRoomState.value.bindRoom))!!
                res.forEach(fun(item: BindRoomDataInterface){
                    // Accepts 11 digits that start with 1 followed by 3–9; for example
                    // "13812345678" becomes "5678", while null or any other value becomes "暂无".
                    val phoneReg = UTSRegExp("^1[3-9]\\d{9}\$", "")
                    item.houseHolderPhone = if (item.houseHolderPhone != null && phoneReg.test(item.houseHolderPhone!!)) {
                        item.houseHolderPhone?.slice(-4)
                    } else {
                        "暂无"
                    }
                }
                )
            }
            return res
        }
        )
        // 房间主显示名称 只显示门牌号
        val userRoomNumberComputed = computed(fun(): String {
            // When no room is set, both computed labels show "未绑房间".
            return userRoomState.value.room?.houseno ?: "未绑房间"
        }
        )
        // 业主姓名
        val userRoomNameComputed = computed(fun(): String {
            return userRoomState.value.room?.houseHolderName ?: "未绑房间"
        }
        )
        // 确认后解绑当前房间，从绑定列表中移除并切换到剩余的第一个房间
        val untieRoom = fun() {
            // The dialog opens only when the list is non-empty and a current room is set;
            // otherwise the "暂未绑定房间" toast below is shown.
            if (!numberEquals(userRoomState.value.bindRoom?.length, 0)
                && userRoomState.value.bindRoom != null
                && userRoomState.value.room != null) {
                showModal(ShowModalOptions(
                    title = "解绑房间",
                    content = "确认解绑${userRoomState.value.room?.houseno}房间吗",
                    cancelText = "取消",
                    confirmText = "确定",
                    success = fun(result: UniShowModalResult) {
                        // Cancelling returns before any request is sent.
                        if (!result.confirm) {
                            return
                        }
                        untieRoomRequest().then(fun(result: Any): UTSPromise<Unit> {
                            return wrapUTSPromise(suspend {
                                // The current room is located by houseId so that exactly that entry is
                                // removed from the bound list.
                                val index = userRoomState.value.bindRoom?.findIndex(RoomMatchPredicate())
                                // Removes exactly one entry at the found index.
                                userRoomState.value.bindRoom?.splice(index as Number, 1)
                                var nextRoom: BindRoomDataInterface? = null
                                // With rooms left, the first one becomes current; with none left,
                                // `nextRoom` stays null and `setRoom(null)` clears the room, so
                                // the labels fall back to "未绑房间".
                                if (!numberEquals(userRoomState.value.bindRoom?.length, 0)) {
                                    nextRoom = userRoomState.value.bindRoom!![0]
                                }
                                userRoomMutations.setRoom(nextRoom)
                                // Awaiting the permission refresh means the success toast appears
                                // only after it completes.
                                await(userLoginAction.userPermission("a"))
                                showToast(ShowToastOptions(title = "解绑成功", icon = "success"))
                            }
                            )
                        }
                        ).catch(fun(err: Any?) {
                            console.log(err, "解绑房间错误")
                        }
                        )
                    }
                ))
                return
            }
            showToast(ShowToastOptions(title = "暂未绑定房间", icon = "none"))
        }
        val routerSkip = RouterSkipAction()
        val tips = TipsAction()
        // Arguments are positional and must follow `SetupRoomContent`'s parameter order.
        return SetupRoomContent(bindingRoomListVisible, routerSkip, userRoomNumberComputed, userRoomNameComputed, untieRoom, tips)
    }
}
