/*
 * Renders a user profile page: an avatar that is replaced by picking one album image and uploading
 * it, plus nickname and sex cells that open a modal and a picker to edit them. The constructor
 * registers lifecycle hooks that copy scroll position and readiness into xProvitae and rebroadcast
 * show, hide, ready and resize as global events. setup keeps the edit inputs in refs and popup
 * visibility in the reactive popupWin, and derives display data from userLoginState through a
 * computed user. Every successful edit then calls userLoginAction.userInfo() again.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserUserIndexIndex : Page {
    /**
     * Hooks are bound to __ins, so they fire only for this page instance; each global event is
     * sent with an empty callback.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            // Keeps the latest scroll offset in shared state so code outside this page can read
            // it.
            xProvitae.scrollTop = e.scrollTop
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // The flag is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, __ins)
    }
    companion object {
        var inheritAttrs = true
        /**
         * inject, emits, props and components are all empty: the page takes no props, and its
         * child components are resolved inside the render function instead.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance; everything declared here is captured by the returned render
         * function, which is re-run on each reactive change.
         */
        var setup: (__props: GenPagesUserUserIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserUserIndexIndex
            val _cache = __ins.renderCache
            getCurrentInstance()!!.proxy!!
            // Holds the label chosen in the picker; alterSex turns it into the stored sex code.
            val sexRef = ref("")
            val nickNameRef = ref("")
            // Three flags, all starting false; sexPicker drives the picker's modelShow and
            // nickNameModal drives the nickname modal.
            val popupWin = reactive<popupWinInterface>(popupWinInterface(false, false, false))
            // Uploads the file at path as multipart field avatarfile, and settles with a message
            // string rather than an error object, so callers only learn success or failure.
            val uploadAvatar = fun(path: String): UTSPromise<Any> {
                return UTSPromise<Any>(fun(resolve: (Any) -> Unit, reject: (Any?) -> Unit){
                    var url = app.globalData.BASE_URL + "/system/user/profile/avatar"
                    uni_uploadFile(UploadFileOptions(url = url, filePath = path, name = "avatarfile", header = object : UTSJSONObject() {
                        // The token is read when the upload starts, so a token that changes
                        // mid-upload is not picked up.
                        var Authorization = userLoginState.value.token
                    }, success = fun(result: UploadFileSuccess){
                        // A transport success is not enough: the body is parsed as JSON and only a
                        // code equal to 200 (compared numerically, so 200 or 200.0 both pass)
                        // resolves.
                        var obj = JSON.parseObject(result.data) as UTSJSONObject
                        if (!numberEquals(obj.get("code"), 200)) {
                            reject("上传失败")
                        } else {
                            resolve("上传成功")
                        }
                    }
                    , fail = fun(error: UploadFileFail){
                        reject("上传失败")
                        console.log(error)
                    }
                    ))
                }
                )
            }
            // Allows the album only and one image, so tempFilePaths[0] is the only path used.
            val replaceAvatar = fun(){
                uni_chooseImage(ChooseImageOptions(albumMode = "custom", count = 1, sourceType = utsArrayOf(
                    "album"
                ), success = fun(results: ChooseImageSuccess){
                    uni_showLoading(ShowLoadingOptions(title = "正在上传"))
                    // On resolve, the success toast is shown, then user info is re-fetched, and
                    // only after that fetch returns is the loading indicator hidden.
                    uploadAvatar(results.tempFilePaths[0]).then(fun(res: Any) {
                        uni_showToast(ShowToastOptions(title = "上传成功", icon = "success"))
                        wrapUTSPromise(suspend {
                            await(userLoginAction.userInfo())
                            uni_hideLoading()
                        }
                        )
                    }
                    ).`catch`(fun(_: Any?) {
                        uni_showToast(ShowToastOptions(title = "上传失败", icon = "error"))
                    }
                    )
                }
                , fail = fun(err: IMediaError){
                    console.log(err)
                }
                ))
            }
            // Sends only the nickName field, then re-fetches user info; a request that throws
            // UTSError is logged and the promise still resolves.
            val alterNickname = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Only the exact empty string is rejected here; this returns before any
                    // request is sent.
                    if (nickNameRef.value == "") {
                        uni_showToast(ShowToastOptions(title = "昵称不能为空", icon = "error"))
                        return@w
                    }
                    try {
                        await(alterUserInfoRequest(object : UTSJSONObject() {
                            var nickName = nickNameRef.value
                        }))
                        await(userLoginAction.userInfo())
                    }
                     catch (e: UTSError) {
                        console.log(e)
                    }
                }
                )
            }
            // Uses the picker label in sexRef, not the current user's stored code.
            val alterSex = fun(): UTSPromise<Unit> {
                return wrapUTSPromise({
                    try {
                        try {
                            // "男" is sent as "2", anything else as "1"
                            await(alterUserInfoRequest(object : UTSJSONObject() {
                                var sex = if (sexRef.value == "男") {
                                    "2"
                                } else {
                                    "1"
                                }
                            }))
                            await(userLoginAction.userInfo())
                        }
                         catch (e: UTSError) {
                            console.log(e)
                        }
                    }
                     finally {
                        // finally closes the picker whether the request succeeded, was logged as
                        // an error, or threw something else.
                        popupWin.sexPicker = false
                    }
                }
                )
            }
            // Reads userLoginState.value.user with !!, so the page expects a logged-in user to
            // exist when it renders.
            val user = computed(fun(): UserInterface {
                var user = userLoginState.value.user!!
                return UserInterface(
                    userId = user.userId,
                    sex = user.sex,
                    avatar = if (user.avatar == "") {
                        "无"
                    } else {
                        // A stored avatar path becomes an absolute URL, e.g. "/profile/a.png"
                        // becomes BASE_URL + "/profile/a.png"; an empty avatar instead yields the
                        // fixed text placeholder passed to the avatar group.
                        app.globalData.BASE_URL + user.avatar
                    }
                    ,
                    email = user.email,
                    nickName = user.nickName,
                    userName = user.userName,
                    phonenumber = user.phonenumber,
                )
            }
            )
            // Render function: a scroll-view holding the avatar block, a sheet with the two cells,
            // the nickname modal and the sex picker; patch flag 8 with a key list tells the
            // renderer to diff only those listed props.
            return fun(): Any? {
                // Each component is resolved by tag name together with its generated class.
                val _component_x_avatar_group = resolveEasyComponent("x-avatar-group", GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroupClass)
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
                val _component_x_picker = resolveEasyComponent("x-picker", GenUniModulesTmxUiComponentsXPickerXPickerClass)
                return createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                        createVNode(_component_x_avatar_group, utsMapOf("onClick" to replaceAvatar, "size" to "180rpx", "round" to "200", "randomBgColor" to true, "list" to utsArrayOf(
                            unref(user).avatar
                        ), "maxCount" to 1, "gutter" to "auto", "showCount" to false, "fontSize" to "38rpx"), null, 8, utsArrayOf(
                            "list"
                        )),
                        createElementVNode("text", utsMapOf("class" to "avatar-tips"), "点击更换头像")
                    )),
                    createVNode(_component_x_sheet, utsMapOf("margin" to utsArrayOf(
                        "0",
                        "10px",
                        "0",
                        "0"
                    ), "round" to utsArrayOf(
                        "0"
                    ), "padding" to utsArrayOf(
                        "0"
                    ), "color" to "#fff"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot maps carry "_" to 1, marking them as stable so they are not forced
                        // to re-render.
                        return utsArrayOf(
                            createVNode(_component_x_cell, utsMapOf("title" to "昵称:", "titleColor" to "#7D7D7D", "bottomBorderInsert" to true, "card" to false, "onClick" to fun(){
                                // Opens the nickname modal; the input inside it is bound to
                                // nickNameRef, not to the current nickname.
                                unref(popupWin).nickNameModal = true
                            }
                            ), utsMapOf("label" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "cell-font"), toDisplayString(unref(user).nickName), 1 /* TEXT */)
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "onClick"
                            )),
                            createVNode(_component_x_cell, utsMapOf("title" to "性别:", "titleColor" to "#7D7D7D", "bottomBorderInsert" to true, "card" to false, "onClick" to fun(){
                                // Opens the picker by setting the flag that feeds its modelShow
                                // prop.
                                unref(popupWin).sexPicker = true
                            }
                            ), utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                                // Maps the stored code for display: "0" shows the choose
                                // placeholder, "1" the female label, and any other value the male
                                // label.
                                return utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "cell-font"), toDisplayString(if (unref(user).sex == "0") {
                                        "请选择"
                                    } else if (unref(user).sex == "1") {
                                        "女"
                                    } else {
                                        "男"
                                    }), 1 /* TEXT */)
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "onClick"
                            ))
                        )
                    }
                    ), "_" to 1)),
                    createVNode(_component_x_modal, utsMapOf("show" to unref(popupWin).nickNameModal, "onUpdate:show" to fun(`$event`: Boolean) {
                        // Two-way binding: closing the modal from inside writes false back into
                        // popupWin.
                        unref(popupWin).nickNameModal = `$event`
                    }, "title" to "修改昵称", "height" to "200px", "onConfirm" to alterNickname), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_input, utsMapOf("modelValue" to unref(nickNameRef), "onUpdate:modelValue" to fun(`$event`: String){
                                // Each keystroke writes into nickNameRef, which alterNickname
                                // reads on confirm.
                                trySetRefValue(nickNameRef, `$event`)
                            }
                            , "placeholder" to "请输入昵称"), null, 8, utsArrayOf(
                                "modelValue"
                            ))
                        )
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "show"
                    )),
                    createVNode(_component_x_picker, utsMapOf("modelShow" to unref(popupWin).sexPicker, "model-str" to unref(sexRef), "onUpdate:modelStr" to fun(`$event`: String){
                        // The chosen label is written into sexRef before onConfirm runs alterSex.
                        trySetRefValue(sexRef, `$event`)
                    }
                    , "list" to unref(sexPickerData), "onConfirm" to alterSex), null, 8, utsArrayOf(
                        "modelShow",
                        "model-str",
                        "list"
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Computed once on first access, merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(
            styles0
        ), utsArrayOf(
            GenApp.styles
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names map either to plain styles or to the ancestor selector they are
                // scoped under: avatar and cell-font apply inside .scroll-view, and avatar-tips
                // applies as a direct child of .avatar.
                return utsMapOf("scroll-view" to padStyleMapOf(utsMapOf("flex" to 1)), "avatar" to utsMapOf(".scroll-view " to utsMapOf("width" to "100%", "height" to "400rpx", "backgroundColor" to "#ffffff", "alignItems" to "center", "justifyContent" to "center")), "avatar-tips" to utsMapOf(".scroll-view .avatar>" to utsMapOf("fontSize" to "24rpx", "marginTop" to "20rpx", "color" to "#DB8346")), "cell-font" to utsMapOf(".scroll-view " to utsMapOf("width" to 250, "textAlign" to "right")), "cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "height" to "100rpx", "backgroundColor" to "#FFFF00", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#282C34")))
            }
    }
}
