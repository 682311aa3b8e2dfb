package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import stubs.server.StubServer

/** Runs console commands as a person types them, each of which must be done; returns the screen after the last. */
fun run(vararg commands: String): String {
    for (c in commands) assertNull(c, ConsoleHost.execute(c))
    return UniAppHost.screenText()
}

/** A fresh start, logged out (the stores live as long as the process), past the privacy and update dialogs (the server has 1.0.1). */
fun startPastTheDialogs() {
    StubServer.startForApp()
    userLoginMutations.clearAll()
    userRoomMutations.clearAll()
    Robolectric.buildActivity(HostActivity::class.java).setup()
    run("wait 3500", "tap 同意", "wait 1500", "tap xrp-fill")
}

/** On the login page: types [phone] and [password] and logs in; the screen after. */
fun logIn(phone: String = "13800138000", password: String = "123456"): String =
    run("type 请输入手机号 $phone", "type 请输入密码 $password", "tap 登录", "wait 1000")
