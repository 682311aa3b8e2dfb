package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start, the privacy dialog, the home tab and back to leave, driven as the console does. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The backend stand-in answers the version check with the version this app has, so no update dialog opens. */
    @Before fun server() {
        System.setProperty("app.version", "1.0.1")
        stubs.server.StubServer.startForApp()
    }

    private fun start(): String {
        Robolectric.buildActivity(HostActivity::class.java).setup()
        return UniAppHost.screenText()
    }

    @Test fun firstStartShowsTheLogoThenThePrivacyDialogAndAgreeingClosesBoth() {
        assertTrue(start().contains("== overlay image \"智控节能 @2025\""))
        val dialog = run("wait 3500")
        assertTrue(dialog.contains("== dialog /pages/dialog/dialogPrivacy/index"))
        assertFalse(dialog.contains("== overlay"))
        val agreed = run("tap 同意", "wait 1500")
        assertFalse(agreed.contains("== dialog"))
        assertFalse(agreed.contains("== overlay"))
        assertFalse(UniAppHost.exited)

        // A second start with the agreement kept in storage opens no dialog, and the logo goes at once.
        val second = start()
        assertFalse(second.contains("== overlay"))
        assertFalse(run("wait 3500").contains("== dialog"))
    }

    @Test fun refusingThePrivacyPolicyLeavesTheApp() {
        start()
        run("wait 3500", "tap 不同意")
        assertTrue(UniAppHost.exited)
    }

    @Test fun homeTabShowsTheLoggedOutHeaderAndTheTabBarSwitchesTabs() {
        start()
        val home = run("wait 3500", "tap 同意", "wait 1500")
        assertTrue(home.contains("== page /pages/tabbar/tabbarIndex/index"))
        assertTrue(home.contains("\"点击登录\""))
        assertTrue(home.contains("== tabbar [首页] | 功能 | 公告 | 我的"))
        assertTrue(run("tap 功能").contains("== tabbar 首页 | [功能] | 公告 | 我的"))
        assertTrue(run("tap 公告").contains("== tabbar 首页 | 功能 | [公告] | 我的"))
        assertTrue(run("tap 我的").contains("\"点击此处登录\""))
        assertTrue(run("tap 首页").contains("== page /pages/tabbar/tabbarIndex/index"))
    }

    @Test fun backOnTheLastPageWarnsThenASecondBackWithinTwoSecondsLeaves() {
        start()
        run("wait 3500", "tap 同意", "wait 1500")
        assertTrue(run("back").contains("== toast \"再按一次退出应用\""))
        run("wait 2500")
        assertTrue(run("back").contains("== toast \"再按一次退出应用\""))
        assertFalse(UniAppHost.exited)
        run("back")
        assertTrue(UniAppHost.exited)
    }
}
