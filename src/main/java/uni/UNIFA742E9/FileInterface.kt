/*
 * Holds one record with a numeric id and seven text fields, none nullable, and hands out a
 * FileInterfaceReactiveObject built over this instance through __v_create.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FileInterface (
    
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var downTime: String,
    @JsonNotNull
    open var filePath: String,
    @JsonNotNull
    open var houseNo: String,
    @JsonNotNull
    open var fileName: String,
    @JsonNotNull
    open var mold: String,
    @JsonNotNull
    open var fileMold: String,
    @JsonNotNull
    open var houseId: String,
): UTSReactiveObject() {
    /**
     * The wrapper receives this instance itself and the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FileInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
