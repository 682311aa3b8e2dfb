package uni.UNIFA742E9

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scan page asks for the camera on a Huawei phone that has not granted it yet. The brand is read once when the app's
 * code loads, so this class runs in its own JVM (surefire reuseForks=false).
 */
@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {
    @Before fun logIn() {
        System.setProperty("app.brand", "huawei")
        startPastTheDialogs()
        run("tap 点击登录", "wait 500")
        logIn("13700137000", "111111")
    }

    /** The scan page's consent modal, then the system's dialog; the app's explanation shows while it is asked. */
    private fun askForTheCamera(): String {
        val asking = run("tap scan-line", "wait 500", "tap 确定", "wait 300")
        assertTrue(asking, asking.contains("== dialog /pages/dialog/dialogPermission/index") && asking.contains("智控节能需要申请"))
        return asking
    }

    @Test fun allowedTheDialogClosesAndTheCameraOpens() {
        askForTheCamera()
        val allowed = run("allow")
        assertFalse(allowed, allowed.contains("== dialog"))
        assertTrue(allowed.contains("camera sees nothing"))
    }

    @Test fun deniedTwiceTheNextRequestIsAnsweredAtOnceWithTheSettingsModal() {
        askForTheCamera()
        // the scanner asks again after the first denial; after the second Android refuses it for good
        assertTrue(run("deny", "wait 300").contains("== dialog /pages/dialog/dialogPermission/index"))
        assertTrue(run("deny").contains("== toast \"未授权相机使用权\""))
        val refused = run("back", "tap scan-line", "wait 500")
        assertTrue(refused, refused.contains("== modal \"权限已拒绝\"") && !refused.contains("== dialog"))
    }
}
