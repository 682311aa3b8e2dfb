/*
 * Five required text fields for password-related form data (phone, code, uuid, newPassword,
 * affirmPassword); __v_create wraps this instance in AlterPasswordInterfaceReactiveObject for
 * tracked access.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AlterPasswordInterface (
 @field:JsonNotNull open var phone:String,
 @field:JsonNotNull open var code:String,
 @field:JsonNotNull open var uuid:String,
 @field:JsonNotNull open var newPassword:String,
 @field:JsonNotNull open var affirmPassword:String,
):UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AlterPasswordInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
