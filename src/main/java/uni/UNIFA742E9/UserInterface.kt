/*
 * User profile record whose seven fields are marked non-null for JSON. It extends
 * UTSReactiveObject so the Vue reactivity layer can wrap it in a tracked proxy.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class UserInterface(
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var sex: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var nickName: String,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var phonenumber: String,
) : UTSReactiveObject() {
    /**
     * Reactivity calls this to get the wrapper that tracks reads and triggers writes on this
     * instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
