/*
 * Holds one record of eight text fields, all non-null except payway, which defaults to null, and
 * hands out a reactive wrapper through __v_create.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FeesChildrenInterface (
    
    @JsonNotNull
    open var commodityname: String,
    @JsonNotNull
    open var shouldamount: String,
    @JsonNotNull
    open var paystate: String,
    @JsonNotNull
    open var successtime: String,
    @JsonNotNull
    open var cedatetime: String,
    @JsonNotNull
    open var houseid: String,
    @JsonNotNull
    open var outtradeno: String,
    open var payway: String? = null,
): UTSReactiveObject() {
    /**
     * The wrapper keeps this instance itself as its raw target, so writes made through the wrapper
     * land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeesChildrenInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
