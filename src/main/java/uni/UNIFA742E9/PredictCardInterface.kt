/*
 * Reactive record of two Number fields, predict and actual, and two String fields, wBalance and
 * eBalance; none has a default, and __v_create wraps this instance in
 * PredictCardInterfaceReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PredictCardInterface (
    predict: Number,
    actual: Number,
    wBalance: String,
    eBalance: String,
): UTSReactiveObject() {
    @field:JsonNotNull
    open var predict: Number = predict
    @field:JsonNotNull
    open var actual: Number = actual
    @field:JsonNotNull
    open var wBalance: String = wBalance
    @field:JsonNotNull
    open var eBalance: String = eBalance
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PredictCardInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
