/*
 * Drives the account pages through console commands against StubServer, and checks the screen
 * dump's page lines, toast lines and quoted texts. Each test starts on the login page with the
 * stores cleared and ends with a relaunch to that page. Verification codes never appear on screen,
 * so codeFor captures standard output while commands run and reads the code the server printed for
 * one phone or address. register and openSettings chain steps that several tests share.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.URL

/** The account pages against the backend stand-in: register, security, e-mail, delete account, password, settings, profile. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /** A fresh start, logged out, on the login page. */
    @Before fun openLoginPage() {
        // The login and room stores are cleared here, so every test begins logged out whatever the
        // previous test left.
        startPastTheDialogs()
        run("tap 点击登录", "wait 500")
    }

    /** Unloads the pages left open (the profile page reads a logged-in user), as the app's reLaunch does. */
    @After fun leave() {
        // Without this, pages from the last test stay loaded into the next test's fresh start.
        UniAppHost.reLaunch("/pages/login/loginIndex/index")
        run("screen")
    }

    /** Runs [commands]; returns the verification code the server logged meanwhile for [to] (its SMS / mail gateway). */
    private fun codeFor(to: String, vararg commands: String): String {
        // The real stream is kept so it can be put back.
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true, "UTF-8"))
        // The finally restores System.out even when a command fails, so later output is not lost
        // into the buffer.
        try { run(*commands) } finally { System.setOut(out) }
        // Escaping the recipient keeps the dot in an e-mail address literal; if no code was logged
        // for that recipient, find returns null and the !! fails the test.
        return Regex("to ${Regex.escape(to)}: verification code (\\d{4})").find(log.toString("UTF-8"))!!.groupValues[1]
    }

    /** From the login page: registers [phone] on the register page and comes back. */
    private fun register(phone: String, password: String) {
        run("tap 注册", "wait 500", "type 请输入手机号 $phone", "type 请输入密码 $password")
        val code = codeFor(phone, "tap 获取验证码", "wait 500")
        // The code is typed only after the request, because it exists only once the server has
        // logged it.
        assertTrue(run("type 请输入验证码 $code", "tap 注册", "wait 1000").contains("== toast \"注册成功\""))
        // Returns to the login page, so callers can log in straight away.
        run("back")
    }

    /**
     * Returns the screen of the settings page, reached through the 我的 tab.
     */
    private fun openSettings(): String = run("tap 我的", "wait 1000", "tap 设置", "wait 500")

    @Test fun registeringWithTheLoggedCodeMakesAnAccountThatLogsIn() {
        run("tap 注册", "wait 500", "type 请输入手机号 13600136001", "type 请输入密码 abc123")
        // The longer wait lets the countdown tick, so the button shows remaining seconds instead
        // of its request label.
        val code = codeFor("13600136001", "tap 获取验证码", "wait 2500")
        assertTrue(run().contains("\"28S后获取验证码\""))
        // A wrong code is tried first, so the test shows the server compares the code and does not
        // just accept any.
        val wrong = run("type 请输入验证码 0000", "tap 注册", "wait 1000")
        assertTrue(wrong, wrong.contains("== toast \"验证码错误\""))
        val done = run("type 请输入验证码 $code", "tap 注册", "wait 1000")
        assertTrue(done, done.contains("== toast \"注册成功\""))
        assertTrue(done.contains("== page /pages/login/loginSign/index"))
        // The screen after back is discarded; only the screen after logging in is checked.
        val home = run("back").let { logIn("13600136001", "abc123") }
        assertTrue(home, home.contains("== page /pages/tabbar/tabbarIndex/index"))
        // The token is read from the login store rather than from the screen, so this checks that
        // the login was saved.
        assertTrue(userLoginState.value.token != null)
    }

    @Test fun theSecurityPageShowsTheAccountsAddressAndPhone() {
        logIn("13800138000", "123456")
        val safe = openSettings().let { run("tap 账号安全", "wait 500") }
        assertTrue(safe, safe.contains("== page /pages/safe/safeIndex/index"))
        assertTrue(safe.contains("\"zhangsan@mail.example\""))
        assertTrue(safe.contains("\"13800138000\""))
        // This account is protected: tapping the change-phone link only raises a refusal toast.
        assertTrue(run("tap 修改手机号").contains("== toast \"测试账号禁止修改修改手机号\""))
    }

    @Test fun bindingAnAddressWithItsCodeShowsItOnTheSecurityPage() {
        logIn("13900139000", "654321")
        assertTrue(openSettings().let { run("tap 账号安全", "wait 500") }.contains("\"请绑定邮箱\""))
        // An address without @ must be refused locally, and no countdown may start, so no code was
        // requested.
        val malformed = run("tap 绑定邮箱", "wait 500", "type 请输入邮箱 lisi.mail.example", "tap 获取验证码", "wait 500")
        assertTrue(malformed, malformed.contains("\"请输入正确的邮箱\""))
        assertFalse(malformed.contains("S后获取验证码"))
        run("type 请输入邮箱 lisi@mail.example")
        val code = codeFor("lisi@mail.example", "tap 获取验证码", "wait 500")
        val bound = run("type 请输入验证码 $code", "tap 绑定", "wait 1000")
        assertTrue(bound, bound.contains("== toast \"绑定成功\""))
        // Going back shows the new address on the security page, so the binding was saved.
        assertTrue(run("back").contains("\"lisi@mail.example\""))
    }

    @Test fun deletingTheAccountClearsTheStoresAndItCanNoLongerLogIn() {
        register("13600136004", "abc123")
        logIn("13600136004", "abc123")
        openSettings()
        run("tap 账号安全", "wait 500", "tap 注销账号", "wait 500")
        val code = codeFor("13600136004", "tap 获取验证码", "wait 500")
        // A two-digit code fails the length check and the page stays open, before the real code is
        // sent.
        val short = run("type 请输入验证码 12", "tap 确认注销", "wait 1000")
        assertTrue(short, short.contains("\"验证码为4位数字\""))
        assertTrue(short.contains("== page /pages/safe/safeLogout/index"))
        val gone = run("type 请输入验证码 $code", "tap 确认注销", "wait 1000")
        assertTrue(gone, gone.contains("== toast \"注销成功\""))
        // "(stack 1)" means the page stack was reset to the login page alone.
        assertTrue(gone.contains("== page /pages/login/loginIndex/index (stack 1)"))
        assertNull(userLoginState.value.token)
        assertNull(userLoginState.value.user)
        assertNull(userRoomState.value.room)
        // The deleted account's old credentials must now be refused.
        assertTrue(logIn("13600136004", "abc123").contains("== toast \"用户不存在/密码错误\""))
    }

    @Test fun aNewPasswordReplacesTheOldOne() {
        register("13600136005", "abc123")
        logIn("13600136005", "abc123")
        openSettings()
        run("tap 账号安全", "wait 500", "tap 修改密码", "wait 500", "type 请输入手机号 13600136005")
        val code = codeFor("13600136005", "tap 获取验证码", "wait 500")
        // The confirmation differs from the new password by one character, which must be refused
        // before any request.
        val mismatch = run("type 请输入验证码 $code", "type 请输入新密码 xyz789", "type 请确认新密码 xyz788", "tap 确认修改", "wait 1000")
        assertTrue(mismatch, mismatch.contains("== toast \"两次输入的密码不一致\""))
        // Only the confirmation is retyped; the code and the new password stay in their fields.
        val changed = run("type 请确认新密码 xyz789", "tap 确认修改", "wait 1000")
        assertTrue(changed, changed.contains("== toast \"修改成功即将重新登录\""))
        assertTrue(changed.contains("== page /pages/login/loginIndex/index (stack 1)"))
        // The old password must fail and the new one succeed, so the change reached the server.
        assertTrue(logIn("13600136005", "abc123").contains("== toast \"用户不存在/密码错误\""))
        assertTrue(logIn("13600136005", "xyz789").contains("== page /pages/tabbar/tabbarIndex/index"))
    }

    @Test fun theSettingsLinksOpenTheirPages() {
        logIn("13800138000", "123456")
        openSettings()
        assertTrue(run("tap 账号资料", "wait 500").contains("== page /pages/user/userIndex/index"))
        assertTrue(run("back", "tap 账号安全", "wait 500").contains("== page /pages/safe/safeIndex/index"))
        val terms = run("back", "tap 用户协议", "wait 500")
        // The link passes its URL as the path query, and the web-view line must report HTTP 200,
        // so the page really loaded.
        assertTrue(terms, terms.contains("== page /pages/dialog/dialogWeb/index {path=http://app.example/userAgreement.html}"))
        assertTrue(terms, terms.contains("src=\"http://app.example/userAgreement.html\" (page: HTTP 200)"))
        assertTrue(run("back", "tap 隐私政策", "wait 500").contains("== page /pages/dialog/dialogWeb/index {path=http://app.example}"))
    }

    @Test fun theProfileChangesAvatarNicknameAndSex() {
        logIn("13700137000", "111111")
        val profile = openSettings().let { run("tap 账号资料", "wait 500") }
        assertTrue(profile, profile.contains("\"王五\""))
        assertTrue(profile.contains("\"请选择\""))
        val picture = File("src/main/assets/static/img/room.png").absoluteFile
        // Uploads the repository's room.png as the avatar.
        val uploaded = run("image $picture", "tap 无", "wait 1500")
        assertTrue(uploaded, uploaded.contains("== toast \"上传成功\""))
        val src = Regex("image src=\"https://server.example:443(/profile/avatar/[^\"]+)\"").find(uploaded)!!.groupValues[1]
        // The bytes fetched from the server at the avatar's path must equal the local file, so the
        // upload arrived unchanged.
        assertArrayEquals(picture.readBytes(), URL(System.getProperty("app.baseUrl") + src).readBytes())
        // the avatar, a picture now, is tapped by its src to change it again
        val again = run("tap https://server.example:443$src", "wait 1500")
        // A second upload must give a new path, so the old src no longer appears.
        assertTrue(again, again.contains("== toast \"上传成功\"") && !again.contains(src))

        // Confirming without typing a nickname is refused with a toast.
        assertTrue(run("tap 昵称:", "tap 确认").contains("== toast \"昵称不能为空\""))
        val renamed = run("tap 昵称:", "type 请输入昵称 小王", "tap 确认", "wait 1000")
        assertTrue(renamed, renamed.contains("\"小王\""))
        val sex = run("tap 性别:", "tap 女", "tap 确认", "wait 1000")
        assertTrue(sex, sex.contains("text \"女\""))
        // The placeholder disappears once a sex is saved.
        assertFalse(sex.contains("\"请选择\""))
    }
}
