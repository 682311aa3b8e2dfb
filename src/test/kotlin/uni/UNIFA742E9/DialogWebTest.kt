package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The web page dialog, opened from the privacy dialog's links and from the settings page. */
@RunWith(RobolectricTestRunner::class)
class DialogWebTest {
    @Before fun start() {
        StubServer.startForApp()
        userLoginMutations.clearAll()
        userRoomMutations.clearAll()
        Robolectric.buildActivity(HostActivity::class.java).setup()
    }

    @Test fun thePrivacyDialogsLinksOpenTheWebPageAndCloseBackToIt() {
        run("wait 3500")
        val web = run("tap 《智控节能APP隐私政策》")
        assertTrue(web, web.contains("== page /pages/dialog/dialogWeb/index {path=http://app.example}"))
        assertTrue(web.contains("web-view src=\"http://app.example\""))
        assertTrue(run("tap xrp-fill").contains("== dialog /pages/dialog/dialogPrivacy/index"))
        assertTrue(run("tap 《智控节能APP户使用协议》").contains("web-view src=\"http://app.example\""))
        val back = run("back")
        assertTrue(back.contains("== page /pages/tabbar/tabbarIndex/index (stack 1)"))
        assertTrue(back.contains("== dialog /pages/dialog/dialogPrivacy/index"))
    }

    @Test fun theSettingsPageOpensTheUserAgreement() {
        run("wait 3500", "tap 同意", "wait 1500", "tap xrp-fill")
        run("tap 点击登录")
        logIn()
        val web = run("tap 我的", "wait 1000", "tap 设置", "tap 用户协议")
        assertTrue(web, web.contains("web-view src=\"http://app.example/userAgreement.html\""))
        assertFalse(run("back").contains("web-view"))
    }
}
