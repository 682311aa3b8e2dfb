/*
 * Each test starts the app past its dialogs, logged out, on the login page. logIn fills in and
 * submits the form, and returns the screen. The tests then check the screen, userLoginState and
 * userRoomState, the stored "user" object, and where navigateTo lands under the login and room
 * checks.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The login page against the backend stand-in: logging in, the server's refusal, the form's checks, the gate. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** A fresh start, logged out (the stores live as long as the process), on the login page. */
    @Before fun openLoginPage() {
        startPastTheDialogs()
        // Stops every test here when 点击登录 no longer opens the login page.
        assertTrue(run("tap 点击登录", "wait 500").contains("== page /pages/login/loginIndex/index"))
    }

    @Test fun loggingInShowsTheBoundRoomOnTheHomeTab() {
        val home = logIn("13800138000", "123456")
        assertTrue(home, home.contains("== page /pages/tabbar/tabbarIndex/index"))
        assertTrue(home, home.contains("\"1-1-101室\""))
    }

    @Test fun aWrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        val screen = logIn("13800138000", "000000")
        // The toast text comes from the server's answer, and the token stays null.
        assertTrue(screen, screen.contains("== toast \"用户不存在/密码错误\""))
        assertTrue(screen.contains("== page /pages/login/loginIndex/index"))
        assertNull(userLoginState.value.token)
    }

    @Test fun anEmptyOrMalformedPhoneIsStoppedByTheForm() {
        val empty = run("tap 登录", "wait 1000")
        // Submitting the empty form shows both required-field messages.
        assertTrue(empty, empty.contains("text \"请输入手机号\""))
        assertTrue(empty.contains("text \"请输入密码\""))
        val malformed = logIn("1380013800", "123456")
        assertTrue(malformed, malformed.contains("text \"请输入正确的手机号\""))
        assertFalse(malformed.contains("== toast"))
        // A ten-digit phone is stopped by the form: no toast or loading indicator appears, and no
        // token is set.
        assertFalse(malformed.contains("== loading"))
        assertTrue(malformed.contains("== page /pages/login/loginIndex/index"))
        assertNull(userLoginState.value.token)
    }

    @Test fun pagesOutsideTheWhiteListsNeedALoginThenABoundRoom() {
        // Leaves the login page, so the redirect that follows can be seen.
        run("back")
        navigateTo(NavigateToOptions(url = "/pages/affiche/afficheInfo/index?noticeId=1"))
        assertTrue(run("wait 500").contains("== page /pages/login/loginIndex/index"))

        logIn("13700137000", "111111")
        assertTrue(userLoginState.value.token != null)
        navigateTo(NavigateToOptions(url = "/pages/affiche/afficheInfo/index?noticeId=1"))
        // 13700137000 logs in but has no bound room, so the same navigation lands on room binding.
        assertTrue(run("wait 500").contains("== page /pages/room/roomBind/index"))
    }

    @Test fun aLoginSurvivesARestartOfTheApp() {
        logIn("13800138000", "123456")
        val saved = uni_getStorageSync("user") as UTSJSONObject
        // The login is saved under the storage key "user" with the same token.
        assertEquals(userLoginState.value.token, saved.getString("token"))
        // Building a new HostActivity starts the app again; it must read the saved login back.
        Robolectric.buildActivity(HostActivity::class.java).setup()
        // xrp-fill is the icon that MineTabTest taps to close the update dialog.
        val home = run("wait 1500", "tap xrp-fill")
        assertTrue(home, home.contains("\"1-1-101室\""))
        assertTrue(run("tap 我的", "wait 1000").contains("\"张三\""))
    }

    @Test fun theTokenGoesWithEveryRequest() {
        logIn("13800138000", "123456")
        // profile, permissions and rooms answer only an authorised caller
        assertEquals("13800138000", userLoginState.value.user?.userName)
        assertTrue(userLoginState.value.permission!!.includes("community:water"))
        assertEquals("H1001", userRoomState.value.room?.houseId)
        var answer: UTSJSONObject? = null
        // Calls the request directly and waits 500 ms so the promise can settle before answer is
        // read.
        acquireUserInfoRequest().then(fun(res: Any) { answer = res as UTSJSONObject })
        run("wait 500")
        assertEquals(200, (answer!!["code"] as Number).toInt())
    }
}
