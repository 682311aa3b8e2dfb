/*
 * Holds one room entry of a list. The house number and room id are required non-null strings, and
 * the owner, card, community, unit and area fields are optional. When the entry is made reactive,
 * __v_create wraps this instance in BindRoomDataInterfaceReactiveObject.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 列表数据接口
 */
open class BindRoomDataInterface(
    /**
     * 户主电话
     */
    open var houseHolderPhone: String? = null,
    /**
     * 数据：刷卡等识别媒介的卡号
     */
    open var houseHolderCardNo: String? = null,
    /**
     * 房屋号码
     */
    @JsonNotNull
    open var houseno: String,
    /**
     * id
     */
    open var communityId: Number? = null,
    /**
     * 户主名字
     */
    open var houseHolderName: String? = null,
    /**
     * 房间id
     */
    @JsonNotNull
    open var houseId: String,
    /**
     * 单元序号
     */
    open var simpleId: Number? = null,
    /**
     * 小区名字
     */
    open var communityName: String? = null,
    /**
     * 房屋总面积
     */
    open var houseArea: String? = null,
    /**
     * 供暖面积
     */
    open var warmArea: String? = null
) : UTSReactiveObject() {
    /**
     * The flags are passed on unchanged, and this instance becomes the wrapper's raw object, so
     * values set through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BindRoomDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
