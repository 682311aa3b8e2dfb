package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 提交验证规则接口
 */
class BindRoomFormVerifyInterface(
    /**
     * 单元号
     */
    @JsonNotNull
    var simpleId: UTSArray<FORM_RULE>,
    /**
     * 电话
     */
    @JsonNotNull
    var phone: UTSArray<FORM_RULE>,
    /**
     * 验证码
     */
    @JsonNotNull
    var code: UTSArray<FORM_RULE>
) : UTSObject()
