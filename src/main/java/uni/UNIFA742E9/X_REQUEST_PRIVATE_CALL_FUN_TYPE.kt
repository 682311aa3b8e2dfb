/*
 * Holds the settings for a request helper: a history list, a host URL, an optional header object
 * and five Boolean switches that default to false.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("STRUCT_ORGANIZATION")
open class X_REQUEST_PRIVATE_CALL_FUN_TYPE(@JsonNotNull
open var history: UTSArray<xRequestHistoryType>, @JsonNotNull
open var authPass: Boolean = false, @JsonNotNull
open var hostUrl: String, open var header: UTSJSONObject? = null, @JsonNotNull
open var dev: Boolean = false, @JsonNotNull
open var showLoadToast: Boolean = false, @JsonNotNull
open var showSuccessToast: Boolean = false, @JsonNotNull
open var showErrorToast: Boolean = false) : UTSReactiveObject() {
    /**
     * Passes this instance as the raw target, so the wrapper's property reads and writes land on
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
