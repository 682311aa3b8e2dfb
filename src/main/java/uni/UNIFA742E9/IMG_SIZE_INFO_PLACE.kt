/*
 * Holds a width and a height as strings, both marked @JsonNotNull. __v_create returns an
 * IMG_SIZE_INFO_PLACEReactiveObject that wraps this instance with the requested flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class IMG_SIZE_INFO_PLACE constructor(@JsonNotNull 
open var width: String, @JsonNotNull 
open var height: String): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        val _this = this;
        return IMG_SIZE_INFO_PLACEReactiveObject(_this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
