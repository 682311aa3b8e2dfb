/*
 * Notice record with a numeric id, a title, a creation time and an optional stitle that defaults
 * to null; __v_create wraps this very instance in its reactive wrapper.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AfficheInterface (
 @field:JsonNotNull open var noticeId:Number,
 @field:JsonNotNull open var noticeTitle:String,
 open var stitle:String? = null,
 @field:JsonNotNull open var createTime:String,
):UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AfficheInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
