/*
 * Holds a row with a numeric id and non-null strings for pdfDownPath, pdfName and createTime;
 * __v_create wraps this instance in a RowInterface2ReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RowInterface2(
    @JsonNotNull open var id: Number,
    @JsonNotNull open var pdfDownPath: String,
    @JsonNotNull open var pdfName: String,
    @JsonNotNull open var createTime: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RowInterface2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
