/*
 * Plain data record of five text fields and a numeric progress, made reactive on demand by
 * wrapping it in ATTRGERTSReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ATTRGERTS (
 @field:JsonNotNull open var from:String,
 @field:JsonNotNull open var to:String,
 @field:JsonNotNull open var unit:String,
 @field:JsonNotNull open var now:String,
 @field:JsonNotNull open var progress:Number,
 @field:JsonNotNull open var name:String,
):UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a copy, so writes made through the wrapper land on these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ATTRGERTSReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
