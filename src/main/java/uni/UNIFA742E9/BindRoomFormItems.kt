/*
 * Builds the room binding form as a list of four virtual nodes, each time it is invoked as a
 * render function. Three form items each take a rule from rules2 and a field name and wrap an
 * input that is two-way bound to the matching property of bindRoomParam: simpleId, phone or code.
 * The code input carries a send button in its right slot; the button calls acquireCode and reads
 * its disabled state and label from acquireCodeBtnData. A full-width button calls submitRoomBind
 * and shows the loading ref while it is set.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Renders the room binding form: simple id, phone, verification code with its send button, and the submit button.
 */
class BindRoomFormItems(private val formItem: Any, private val button: Any, private val submitRoomBind: () -> UTSPromise<Unit>, private val loading: Ref<Boolean>, private val input: Any, private val bindRoomParam: BindRoomParamInterface, private val acquireCode: () -> UTSPromise<Unit>, private val acquireCodeBtnData: FallTimeBtnDataInterface): Function0<UTSArray<Any?>?> {
    /**
     * The whole array is rebuilt on every call. Values are read through unref, so a ref yields its
     * current value and a plain object is returned as is.
     */
    override fun invoke(): UTSArray<Any?> {
        // The array order is the display order. Each "field" string is the same as the
        // bindRoomParam property that its inner input writes.
        return utsArrayOf(
            createVNode(formItem, utsMapOf("rule" to unref(rules2).simpleId, "cellPadding" to utsArrayOf(
                "5",
                "0"
            ), "showBottomBorder" to false, "required" to true, "field" to "simpleId"), utsMapOf("default" to withSlotCtx{
                        // Patch flag 8 with the listed names marks only modelValue and its update
                        // handler as dynamic props to diff. The colours, padding and placeholder
                        // are static.
                        return@withSlotCtx utsArrayOf(
                            createVNode(input, utsMapOf("modelValue" to unref(bindRoomParam).simpleId,"onUpdate:modelValue" to fun(`$event`: String){
                                // Writes the typed text back into the shared bindRoomParam, which
                                // closes the two-way binding. Without it, the next render would
                                // pass the old modelValue back to the input.
                                unref(bindRoomParam).simpleId = `$event`
                            }, "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#F5F5F5", "darkBgColor" to "#F5F5F5", "round" to "5px", "validateType" to utsArrayOf(
                                "text"
                            ), "passwordIcon" to false, "inputPadding" to utsArrayOf(
                                "13px",
                                "0"
                            ), "placeholder" to "编号"), null, 8, utsArrayOf(
                                "modelValue",
                                "onUpdate:modelValue"
                            ))
                        )
            }, "_" to 1), 8, utsArrayOf(
                "rule"
            )), 
            createVNode(formItem, utsMapOf("rule" to unref(rules2).phone, "cellPadding" to utsArrayOf(
                "5",
                "0"
            ), "showBottomBorder" to false, "required" to true, "field" to "phone"), utsMapOf("default" to withSlotCtx{
                // The label text node has flag 4, so only its style is treated as dynamic. The
                // input after it has no validateType or placeholder, unlike the simpleId input.
                return@withSlotCtx utsArrayOf(
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "8px 0px 4px 0px", "color" to "#333333"))), "手机号:", 4), 
                    createVNode(input, utsMapOf("modelValue" to unref(bindRoomParam).phone,"onUpdate:modelValue" to fun(`$event`: String){
                        // Updates bindRoomParam.phone in place, the same way the simpleId handler
                        // updates its field.
                        unref(bindRoomParam).phone = `$event`
                    }, "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#F5F5F5", "darkBgColor" to "#F5F5F5", "round" to "5px"), null, 8, utsArrayOf(
                        "modelValue",
                        "onUpdate:modelValue"
                    ))
                )
            }, "_" to 1), 8, utsArrayOf(
                "rule"
            )), 
            createVNode(formItem, utsMapOf("rule" to unref(rules2).code, "cellPadding" to utsArrayOf(
                "5",
                "0"
            ), "showBottomBorder" to false, "required" to true, "field" to "code"), utsMapOf(
                "default" to withSlotCtx{
                    // The code slot pairs a label with an input, and the input nests a button slot
                    // of its own.
                    return@withSlotCtx utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "8px 0px 4px 0px", "color" to "#333333"))), "验证码:", 4), 
                        createVNode(input, utsMapOf("modelValue" to unref(bindRoomParam).code, "onUpdate:modelValue" to fun(`$event`: String){
                            // Stores the entered verification code on bindRoomParam.code.
                            unref(bindRoomParam).code = `$event`
                        }, "darkFontColor" to "#000", "fontColor" to "#000", "color" to "#F5F5F5", "darkBgColor" to "#F5F5F5", "round" to "5px"), utsMapOf("inputRight" to withSlotCtx{
                            // The inputRight slot puts the send button inside the input's right
                            // edge. Only style and disabled are listed as dynamic, and both are
                            // read from acquireCodeBtnData on each render. A change to disabled
                            // therefore shows up when the form re-renders.
                            return@withSlotCtx utsArrayOf(
                                createVNode(button, utsMapOf("onClick" to acquireCode, "round" to "5px", "fontSize" to "12px", "height" to "35px", "style" to normalizeStyle(utsMapOf("margin-right" to "5px")), "color" to "success", "disabled" to unref(acquireCodeBtnData).disabled), utsMapOf(
                                    "default" to withSlotCtx{
                                        // The button label is rendered from
                                        // acquireCodeBtnData.text through toDisplayString, so it
                                        // follows whatever text that object currently holds.
                                        return@withSlotCtx utsArrayOf(
                                            toDisplayString(unref(acquireCodeBtnData).text)
                                        )
                                    },
                                    "_" to 1
                                ), 8, utsArrayOf(
                                    "style",
                                    "disabled"
                                ))
                            )
                        }, "_" to 1), 8, utsArrayOf(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )
                },
                "_" to 1), 8, utsArrayOf(
                    "rule"
                )), 
            createVNode(button, utsMapOf("onClick" to submitRoomBind, "class" to "btn", "width" to "100%", "round" to "5px", "loading" to unref(loading)), utsMapOf(
                "default" to withSlotCtx{
                    // The submit label is a fixed string. Of the submit button's props, only
                    // loading is listed as dynamic.
                    return@withSlotCtx utsArrayOf(
                        "绑定"
                    )
                },
                "_" to 1), 8, utsArrayOf(
                    "loading"
                ))
        )
    }
}
