/*
 * Drives the mine tab against one StubServer shared by the whole class. start sets the version the
 * server announces and clears both stores. It then builds a new HostActivity, taps through the
 * dialogs and adds an interceptor that records each navigateTo URL in opened. logInAndOpenMine
 * clears opened after the login, so the tests compare only the mine tab's own navigations. The
 * version tests turn on whether the announced edition equals the app's.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uniapp.extapi.AddInterceptorOptions
import io.dcloud.uniapp.extapi.addInterceptor
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The mine tab against the backend stand-in (version 1.0.1 announced, the app is 1.0.0), driven as the console does. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    companion object {
        /**
         * startForApp gives null when app.baseUrl is already set, and error then stops the class
         * from loading with that message.
         */
        val server: StubServer = StubServer.startForApp() ?: error("app.baseUrl is already set: the test needs its own server")
    }

    private val opened = ArrayList<String>()

    /** Starts logged out, past the privacy dialog (and the update dialog when the server announces [edition]). */
    private fun start(edition: String = "1.0.1") {
        // Set before the activity is built, so the app's start sees this edition.
        server.announceVersion(edition)
        // Clearing both stores makes the app start logged out, even though the stores outlive one
        // test.
        userLoginMutations.clearAll()
        userRoomMutations.clearAll()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        // Waits for the privacy dialog and agrees to it.
        run("wait 3500", "tap 同意", "wait 1500")
        // Only a different edition brings up the update dialog; start("1.0.0") skips closing it.
        if (edition != "1.0.0") run("tap xrp-fill")
        addInterceptor("navigateTo", AddInterceptorOptions(invoke = fun(o: Any) { opened.add((o as NavigateToOptions).url) }))
    }

    private fun logInAndOpenMine(): String {
        run("tap 点击登录")
        logIn()
        // Drops the navigations made while logging in.
        opened.clear()
        return run("tap 我的", "wait 1000")
    }

    @Test fun theUserCardAndTheSpendingCardShowTheServersFigures() {
        start()
        val mine = logInAndOpenMine()
        assertTrue(mine, mine.contains("/profile/avatar/1.png"))
        assertTrue(mine.contains("\"张三\""))
        assertTrue(mine.contains("\"阳光花园 1号楼1单元101室\""))
        assertTrue(mine.contains("\"水电预计花销\""))
        // room 1-1-101: water (account) 48.00, power card 35.20
        assertTrue(mine.contains("\"账户余额\"\n") && mine.contains("\"48.00 元\""))
        assertTrue(mine.contains("\"电卡余额\"\n") && mine.contains("\"35.20 元\""))
        // The screen must hold some figure pair matching this pattern, without checking its
        // values.
        assertTrue(Regex("\"[0-9.]+/[0-9.]+\"").containsMatchIn(mine))
    }

    @Test fun theCellsOpenSettingsFilesAndTheUpdateDialogAndLogOutClearsBothStores() {
        start()
        logInAndOpenMine()
        assertTrue(run("tap 设置").contains("== page /pages/setting/settingIndex/index"))
        run("back", "tap 我的文件", "back")
        // Exactly these two URLs in this order, so each cell navigates once, and back adds nothing
        // to opened.
        assertEquals(listOf("/pages/setting/settingIndex/index", "/pages/file/fileFolder/index"), opened)
        assertTrue(run("tap 当前版本").contains("== dialog /pages/dialog/dialogUpDateApp/index"))
        val ask = run("tap xrp-fill", "tap 退出登录")
        assertTrue(ask, ask.contains("== modal \"退出登录\""))
        val login = run("tap 确定退出", "wait 500")
        // "(stack 1)" shows that the login page is the only page left on the stack.
        assertTrue(login, login.contains("== page /pages/login/loginIndex/index (stack 1)"))
        assertNull(userLoginState.value.token)
        assertNull(userRoomState.value.room)
        // The saved "user" object keeps no token after logging out.
        assertNull((getStorageSync("user") as UTSJSONObject).getString("token"))
    }

    @Test fun theSameVersionOnTheServerGivesAToast() {
        start("1.0.0")
        logInAndOpenMine()
        val screen = run("tap 当前版本")
        // The server announces the app's own edition, so a toast appears and no dialog.
        assertTrue(screen, screen.contains("== toast \"当前已是最新版本\""))
        assertFalse(screen.contains("== dialog"))
    }

    @Test fun loggedOutTheCardLeadsToTheLoginPage() {
        start()
        // Logged out, the card's login link opens the login page.
        assertTrue(run("tap 我的", "tap 点击此处登录").contains("== page /pages/login/loginIndex/index"))
    }
}
