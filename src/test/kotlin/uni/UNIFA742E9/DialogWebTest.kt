/*
 * Starts the app without dismissing the privacy dialog. Checks that each of the dialog's links
 * opens the web page, that closing the page brings the dialog back, and that going back leaves the
 * home page alone in the stack with the dialog still shown.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The web page dialog, opened from the privacy dialog's links (the settings page's links: AccountTest). */
@RunWith(RobolectricTestRunner::class)
class DialogWebTest {
    /**
     * The same setup as startPastTheDialogs minus its taps, so the privacy dialog stays open.
     */
    @Before fun start() {
        StubServer.startForApp()
        userLoginMutations.clearAll()
        userRoomMutations.clearAll()
        Robolectric.buildActivity(HostActivity::class.java).setup()
    }

    @Test fun thePrivacyDialogsLinksOpenTheWebPageAndCloseBackToIt() {
        // Gives the privacy dialog time to appear.
        run("wait 3500")
        val web = run("tap 《智控节能APP隐私政策》", "wait 500")
        assertTrue(web, web.contains("== page /pages/dialog/dialogWeb/index {path=http://app.example}"))
        assertTrue(web.contains("web-view src=\"http://app.example\" (page: HTTP 200)"))
        assertTrue(run("tap xrp-fill").contains("== dialog /pages/dialog/dialogPrivacy/index"))
        assertTrue(run("tap 《智控节能APP户使用协议》").contains("web-view src=\"http://app.example\""))
        val back = run("back")
        assertTrue(back.contains("== page /pages/tabbar/tabbarIndex/index (stack 1)"))
        assertTrue(back.contains("== dialog /pages/dialog/dialogPrivacy/index"))
    }
}
