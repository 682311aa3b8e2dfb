package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uniapp.runtime.UniWebViewElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.util.Base64

/** Contracts and invoices, their preview and download, my files, and signing a contract, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilesTest {
    private fun run(vararg commands: String): String {
        for (c in commands) assertNull(c, ConsoleHost.execute(c))
        return UniAppHost.screenText()
    }

    private fun webView(): UniWebViewElement = UniAppHost.elements(UniAppHost.topLayer()!!).first { it is UniWebViewElement } as UniWebViewElement

    /** Started and logged in as 13800138000, whose room 1-1-101 has a signed 物业 contract and an invoice. */
    @Before fun logIn() {
        StubServer.startForApp()
        userLoginMutations.clearAll()
        userRoomMutations.clearAll()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        run("wait 3500", "tap 同意", "wait 1500", "tap xrp-fill", "tap 点击登录", "wait 500")
        val home = run("type 请输入手机号 13800138000", "type 请输入密码 123456", "tap 登录", "wait 1000")
        assertTrue(home, home.contains("\"1-1-101室\""))
    }

    @Test fun signingAContractDrawsTheSignatureIntoTheServersPageAndUploadsIt() {
        SignContractAction()
        val sign = run("tap 去签订", "wait 500")
        assertTrue(sign, sign.contains("== page /pages/file/fileSign/index"))
        assertTrue(sign, sign.contains("/static/loadpdf/index.html?token=${userLoginState.value.token}&houseId=H1001") && sign.contains("(page: HTTP 200)"))
        run("tap 签字")
        assertTrue(run("tap 完成").contains("== toast \"连笔过多或者未签名\""))
        run("draw 10,10 60,20", "draw 20,40 80,40 90,60", "tap 清空")
        assertTrue(run("draw 10,10 60,20").contains("lines=\"1\""))
        val back = run("draw 20,40 80,40", "draw 30,70 90,90", "tap 完成", "wait 100")
        assertTrue(back, back.contains("== page /pages/file/fileSign/index"))
        val js = webView().evaluated.single()
        assertTrue(js, js.startsWith("drawnSing('data:image/png;base64,") && js.endsWith("')"))
        val png = Base64.getDecoder().decode(js.substringAfter("base64,").removeSuffix("')"))
        assertEquals("PNG", String(png, 1, 3))

        run("tap 上传")
        assertEquals("upload()", webView().evaluated.last())
        assertTrue(run("post {\"code\":3,\"msg\":\"请先签字\"}", "wait 1300").let { it.contains("== toast \"请先签字\" icon=error") && it.contains("/pages/file/fileSign/index") })
        assertTrue(run("post {\"code\":1,\"msg\":\"正在上传\"}").contains("== loading \"正在上传\""))
        val done = run("post {\"code\":2,\"msg\":\"签订成功\"}")
        assertTrue(done, done.contains("== toast \"签订成功\" icon=success") && !done.contains("== loading"))
        assertTrue(run("wait 1300").contains("== page /pages/tabbar/tabbarIndex/index"))
    }
}
