package uni.UNIFA742E9

import io.dcloud.uts.utsArrayOf

/** The login form's rules (page pages/login/loginIndex/index): an empty or malformed phone, an empty password. */
val rules = UserLoginFormVerifyInterface(
    username = utsArrayOf(
        FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入手机号"),
        FORM_RULE(valid = IndexRulePhone, errorMessage = "请输入正确的手机号")
    ),
    password = utsArrayOf(
        FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入密码")
    )
)
