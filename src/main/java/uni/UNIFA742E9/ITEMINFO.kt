/*
 * Holds a text, a color and an isHeightLight flag that defaults to false. __v_create returns an
 * ITEMINFOReactiveObject wrapping this instance with the given readonly, shallow and skip flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ITEMINFO constructor(@JsonNotNull 
open var text: String, @JsonNotNull 
open var color: String, @JsonNotNull 
open var isHeightLight: Boolean = false): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        val _this = this;
        return ITEMINFOReactiveObject(_this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
