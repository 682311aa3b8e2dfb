package uni.UNIFA742E9

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.utsArrayOf

// The account forms' rules: register (rules1), change password (rules4), bind e-mail (rules5), delete account (rules6).

/** The register form (page pages/login/loginSign/index): a well-formed phone, a password, a code. */
val rules1 = UserSginFormVerifyInterface(
    username = utsArrayOf(
        FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入手机号"),
        FORM_RULE(valid = IndexRulePhone, errorMessage = "请输入正确的手机号")
    ),
    password = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入密码")),
    code = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入验证码"))
)

/** The change password form (page pages/safe/safePassword/index); the server compares the two passwords. */
val rules4 = AlterPasswordFormVerifyInterface(
    phone = utsArrayOf(
        FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入手机号"),
        FORM_RULE(valid = IndexRulePhone, errorMessage = "请输入正确的手机号")
    ),
    code = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入验证码")),
    newPassword = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入新密码")),
    affirmPassword = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请再次输入新密码"))
)

typealias Rules5 = EmailFormVerifyInterface

/** The bind e-mail form (page pages/safe/alterEmail/index): a well-formed address, a code. */
val rules5: Rules5 = EmailFormVerifyInterface(
    email = utsArrayOf(
        FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入邮箱"),
        FORM_RULE(valid = fun(value: Any?): Boolean = UTSRegExp("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+\$", "").test(value as String), errorMessage = "请输入正确的邮箱")
    ),
    code = utsArrayOf(FORM_RULE(valid = IndexRuleNotEmpty, errorMessage = "请输入验证码"))
)

/** The delete account form (page pages/safe/safeLogout/index), with the page's own checkers: a phone, a 4-digit code. */
val rules6 = EmailFormVerifyInterface1(
    username = utsArrayOf(
        FORM_RULE(valid = { Rules6NotEmptyCheck(it as String) }, errorMessage = "请输入手机号"),
        FORM_RULE(valid = { Rules6PhoneCheck(it as String) }, errorMessage = "请输入正确的手机号")
    ),
    code = utsArrayOf(
        FORM_RULE(valid = { Rules6NotEmptyCheck(it as String) }, errorMessage = "请输入验证码"),
        FORM_RULE(valid = { Rules6CodeCheck(it as String) }, errorMessage = "验证码为4位数字")
    )
)
