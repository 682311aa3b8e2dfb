package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 自定义事件中的 detail 数据类型
 */
open class EvtCustomDetail(
    @field:JsonNotNull
    open var x: Number,
    @field:JsonNotNull
    open var y: Number,
    @field:JsonNotNull
    open var type: String
) : UTSObject()
