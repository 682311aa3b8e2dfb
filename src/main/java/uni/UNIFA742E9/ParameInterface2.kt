/*
 * Holds an optional username plus a code and uuid marked not-null for JSON; __v_create wraps this
 * instance in a ParameInterface2ReactiveObject with the given flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ParameInterface2(open var username: String? = null, @JsonNotNull open var code: String, @JsonNotNull open var uuid: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ParameInterface2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
