package uni.UNIFA742E9

import io.dcloud.uts.utsArrayOf

/** The room binding form's rules (page pages/room/roomBind/index): every field filled, a well-formed phone. */
val rules2 = BindRoomFormVerifyInterface(
    simpleId = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入编号")),
    phone = utsArrayOf(
        FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入手机号"),
        FORM_RULE(valid = IndexRulePhone, errorMessage = "请输入正确的手机号")
    ),
    code = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入验证码"))
)

/** The room id look-up form's rules (page pages/room/roomSimple/index): a room number and a well-formed phone. */
val rules3 = SimpleFormVerifyInterface(
    householderPhone = utsArrayOf(
        FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入手机号"),
        FORM_RULE(valid = IndexRulePhone, errorMessage = "请输入正确的手机号")
    ),
    houseNo = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入房间号"))
)
