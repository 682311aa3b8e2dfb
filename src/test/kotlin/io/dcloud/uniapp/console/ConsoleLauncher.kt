// Starts the app in Robolectric and hands stdin (or the file named by -Dconsole) to the console driver.
// Does nothing unless -Dconsole is given: mvn -q test -Dtest=ConsoleLauncher -DforkCount=0 -Dconsole=- < commands.txt
package io.dcloud.uniapp.console

import io.dcloud.uniapp.HostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConsoleLauncher {
    @Test fun console() {
        val source = System.getProperty("console") ?: return
        stubs.server.StubServer.startForApp()
        // The phone's settings allow the camera, unless -Dapp.camera=ask (a new phone: the system asks; allow / deny answer)
        if (System.getProperty("app.camera") != "ask") shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        Robolectric.buildActivity(HostActivity::class.java).setup()
        val reader = if (source == "-" || source == "true" || source.isEmpty()) System.`in`.bufferedReader() else File(source).bufferedReader()
        ConsoleHost.run(reader, System.out)
    }
}
