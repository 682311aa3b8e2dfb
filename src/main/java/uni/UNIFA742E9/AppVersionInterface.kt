/*
 * Holds the current and new version strings; __v_create gives the reactivity runtime an
 * AppVersionInterfaceReactiveObject that wraps this same instance.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AppVersionInterface (
    @JsonNotNull
    open var currentVersion: String,
    @JsonNotNull
    open var newVersion: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppVersionInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
