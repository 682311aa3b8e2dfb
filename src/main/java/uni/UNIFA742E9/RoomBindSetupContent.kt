/*
 * Renders the room-binding page as a fragment. It holds a navbar, whose right slot is built by
 * SearchIconVNode with skipRouter, and a scroll view. The scroll view has a heading, an image, a
 * form bound to bindRoomParam, and a tip for non-owners. The form's default slot comes from
 * BindRoomFormItems, which receives the submit and code callbacks, the loading ref and the button
 * state.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds its constructor arguments only to pass them into the slot builders during invoke.
 */
class RoomBindSetupContent (
    private val bindRoomParam : BindRoomParamInterface,
    private val skipRouter : () -> Unit,
    private val submitRoomBind : () -> UTSPromise<Unit>,
    private val loading : Ref<Boolean>,
    private val acquireCode : () -> UTSPromise<Unit>,
    private val acquireCodeBtnData : FallTimeBtnDataInterface,
) : () -> Any? {
    /**
     * Builds and returns a new VNode tree each time it is called.
     */
    override fun invoke(): Any? {
        // Each tag is resolved with its component class on every call, before any VNode uses it.
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
        val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
        val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
        val _component_x_form_item = resolveEasyComponent("x-form-item", GenUniModulesTmxUiComponentsXFormItemXFormItemClass)
        val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
        val _component_x_form = resolveEasyComponent("x-form", GenUniModulesTmxUiComponentsXFormXFormClass)
        // Patch flag 64 marks the fragment's children as fixed. Flag 8 with the modelValue list
        // limits the form's diffing to that prop. The form's ref "form" is the key
        // AcquireCodeAction reads from $refs, so renaming it breaks validation.
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_x_navbar, utsMapOf("darkBgColor" to "#e4efff", "title" to "绑定房间", "bgColor" to "#e4efff"), utsMapOf("right" to withSlotCtx(SearchIconVNode(_component_x_icon, skipRouter)), "_" to 1)),
            createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "top"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "font"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "title"), "绑定房间"),
                        createElementVNode("text", utsMapOf("class" to "described"), "输入基本信息，只需要三步即可轻松绑定房间")
                    )),
                    createElementVNode("image", utsMapOf(
                        "style" to normalizeStyle(utsMapOf("width" to "200rpx", "height" to "140rpx")),
                        "mode" to "aspectFit",
                        "src" to "/static/img/hhh.png"
                    ), null, 4 /* STYLE */)
                )),
                createVNode(_component_x_form, utsMapOf(
                    "class" to "form",
                    "ref" to "form",
                    "labelDirection" to "vertical",
                    "showLabel" to false,
                    "modelValue" to unref(bindRoomParam)
                ), utsMapOf("default" to withSlotCtx(BindRoomFormItems(_component_x_form_item, _component_x_button, submitRoomBind, loading, _component_x_input, bindRoomParam, acquireCode, acquireCodeBtnData)), "_" to 1), 8, utsArrayOf(
                    "modelValue"
                )),
                createElementVNode("text", utsMapOf("class" to "tip"), "此方法只适用与房主绑定，非房主请联系房主使用授权绑定")
            ))
        ), 64 /* STABLE_FRAGMENT */)
    }
}
