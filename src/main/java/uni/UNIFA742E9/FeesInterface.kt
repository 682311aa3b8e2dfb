/*
 * Holds timer and total as text plus a list of FeesChildrenInterface records, all non-null, and
 * supplies a reactive wrapper over itself through __v_create.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class FeesInterface (
    
    @JsonNotNull
    open var timer: String,
    @JsonNotNull
    open var total: String,
    @JsonNotNull
    open var list: UTSArray<FeesChildrenInterface>,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeesInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
