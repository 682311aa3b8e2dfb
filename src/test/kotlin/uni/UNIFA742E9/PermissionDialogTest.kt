package uni.UNIFA742E9

import android.content.pm.PackageManager
import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.utsArrayOf
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The brand is read once when the app's code loads, so this test runs in its own JVM (surefire reuseForks=false). */
@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {
    /** The backend stand-in answers the version check with the version this app has, so no update dialog opens. */
    @Before fun server() {
        System.setProperty("app.version", "1.0.1")
        stubs.server.StubServer.startForApp()
    }

    @Test fun onAHuaweiDeviceThePermissionDialogExplainsTheRequestUntilItIsAnswered() {
        System.setProperty("app.brand", "huawei")
        Robolectric.buildActivity(HostActivity::class.java).setup()
        run("wait 3500", "tap 同意", "wait 1500")
        val activity = UTSAndroid.getUniActivity()!!
        val camera = utsArrayOf("android.permission.CAMERA")
        UTSAndroid.requestSystemPermission(activity, camera, { _, _ -> }, { _, _ -> })
        val asking = run("wait 300")
        assertTrue(asking.contains("== dialog /pages/dialog/dialogPermission/index"))
        assertTrue(asking.contains("智控节能需要申请"))
        val answered = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(answered.requestCode, answered.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(run("screen").contains("== dialog"))
    }
}
