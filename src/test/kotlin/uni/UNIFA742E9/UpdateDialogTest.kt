/*
 * Checks the update dialog that follows the privacy dialog, using one backend for the whole class
 * whose forceUpdate flag is set before each start. startAndCheck boots, agrees, lets pending
 * requests finish and returns the screen. Updating must end with one downloaded APK; closing
 * leaves the app only when the update is forced.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uniapp.extapi.NetworkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.io.File

/** The version check after the privacy dialog: the server announces 1.0.1, the app is 1.0.0 (host setting app.version). */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    companion object {
        /**
         * startForApp gives null when app.baseUrl is already set, and the class then fails to load
         * instead of sharing another server.
         */
        val server: StubServer = StubServer.startForApp() ?: error("app.baseUrl is already set: the test needs its own server")
    }

    /** Starts the app, agrees to the privacy policy and waits for the version check; returns the screen. */
    private fun startAndCheck(isForce: Int): String {
        server.forceUpdate(isForce)
        Robolectric.buildActivity(HostActivity::class.java).setup()
        run("wait 3500", "tap 同意")
        // Lets the version request finish before the screen is read.
        NetworkHost.settle()
        return run("screen")
    }

    @Test fun theDialogShowsTheNewVersionAndUpdatingDownloadsTheApkAndHandsItOn() {
        val dialog = startAndCheck(0)
        assertTrue(dialog, dialog.contains("== dialog /pages/dialog/dialogUpDateApp/index"))
        assertTrue(dialog.contains("发现新版本 V 1.0.1"))
        for (line in listOf("修复已知问题", "新增电费阶梯提示", "优化缴费流程")) assertTrue(line, dialog.contains(line))
        run("tap 立即更新")
        NetworkHost.settle()
        assertTrue(run("screen").contains("正在更新:100 %"))
        assertEquals(1, NetworkHost.installedApks.size)
        // The single APK file must have been written with content.
        assertTrue(File(NetworkHost.installedApks[0]).length() > 0)
    }

    @Test fun closingTheDialogClosesIt() {
        startAndCheck(0)
        val screen = run("tap xrp-fill") // the close icon
        assertFalse(screen.contains("== dialog"))
        assertFalse(UniAppHost.exited)
    }

    @Test fun closingAForcedUpdateLeavesTheApp() {
        startAndCheck(1)
        run("tap xrp-fill")
        assertTrue(UniAppHost.exited)
    }
}
