/*
 * Reactive data holding a show flag that defaults to false, an icon and a message.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LadderShowInterface(
    @JsonNotNull
    open var show: Boolean = false,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var msg: String
) : UTSReactiveObject() {
    @Suppress("UNCHECKED_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Wraps this instance in a proxy whose property access the reactivity system tracks.
        return LadderShowInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
