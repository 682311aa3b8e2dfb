/*
 * Carries id and userId as numbers and houseno, role, houseId, phone and datetime as strings, all
 * marked @JsonNotNull. Only nickName is nullable, and it defaults to null. __v_create wraps this
 * instance in an ImpowerBindRoomDataInterfaceReactiveObject with the given flags.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ImpowerBindRoomDataInterface constructor (@JsonNotNull 
open var id: Number, @JsonNotNull 
open var userId: Number, @JsonNotNull 
open var houseno: String, @JsonNotNull 
open var role: String, open var nickName: String? = null, @JsonNotNull 
open var houseId: String, @JsonNotNull 
open var phone: String, @JsonNotNull 
open var datetime: String): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        val _this = this;
        return ImpowerBindRoomDataInterfaceReactiveObject(_this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
