/*
 * Exercises room binding, looking up a room's id and QR authorisation against a fresh StubServer
 * per test, since binding changes the server's state. System.out is copied into log so tests can
 * read what the app and server print, such as the SMS verification code. call sends raw HTTP
 * requests as another phone would, with its own token. qrText decodes the page's QR image with
 * ZXing to read the uuid and authorizationCode. The After method stops the server, clears the base
 * URL and restores System.out, so the next test starts with none set.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.dcloud.uts.JSON
import uts.sdk.modules.xShareS.sharedItems

/** Rooms against the backend stand-in: binding, looking up a room's id, the host's QR authorisation, scanning to bind. */
@RunWith(RobolectricTestRunner::class)
class RoomTest {
    /** What the app and the backend stand-in print (the server logs the codes it sends). */
    private val log = ByteArrayOutputStream()
    /**
     * Kept so every byte is forwarded to the console and the stream can be put back after the
     * test.
     */
    private val stdout = System.out

    private var server: StubServer? = null

    /** A fresh backend for each test: binding changes its state. */
    @Before fun start() {
        // Cleared first, because startForApp refuses to start when app.baseUrl is already set.
        System.clearProperty("app.baseUrl")
        server = StubServer.startForApp()
        // Each byte goes into log under its lock and on to the original stream; the PrintStream
        // autoflushes and writes UTF-8.
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { synchronized(log) { log.write(b) }; stdout.write(b) }
        }, true, "UTF-8"))
    }

    @After fun stop() {
        server?.stop()
        System.clearProperty("app.baseUrl")
        System.setOut(stdout)
    }

    /** The app's start, logged in as [phone], on the home tab. */
    private fun logIn(phone: String, password: String): String {
        startPastTheDialogs()
        run("tap 点击登录", "wait 500")
        return uni.UNIFA742E9.logIn(phone, password)
    }

    /**
     * Reads under the same lock as the writes, so a read never overlaps a write.
     */
    private fun printed() = synchronized(log) { log.toString("UTF-8") }

    @Test fun bindingARoomWithTheLoggedCodeShowsItOnTheHomeTab() {
        logIn("13700137000", "111111")
        assertTrue(run("tap 请绑定房间", "wait 500").contains("== page /pages/room/roomBind/index"))
        // 绑定 with the number field empty shows the prompt for it.
        assertTrue(run("tap 绑定", "wait 500").contains("\"请输入编号\""))

        val asked = run("type 编号 20001", "type 手机号 13700137000", "tap 获取验证码", "wait 1000")
        assertTrue(asked, asked.contains("S后获取验证码"))
        // Takes the code from the last SMS line printed for this phone, so codes from earlier
        // requests are skipped.
        val code = Regex("SMS to 13700137000: verification code (\\d+)").findAll(printed()).last().groupValues[1]
        // The wrong code always differs from the real one: 0000, or 1111 when the real code is
        // 0000.
        val wrong = run("type 验证码 ${if (code == "0000") "1111" else "0000"}", "tap 绑定", "wait 1000")
        assertTrue(wrong, wrong.contains("== toast \"验证码错误\""))

        assertTrue(run("type 验证码 $code", "tap 绑定", "wait 1000").contains("== toast \"绑定成功\""))
        // Back on the home tab, the newly bound room 2-1-502 is shown.
        assertTrue(run("back", "wait 500").contains("\"2-1-502室\""))
    }

    @Test fun lookingUpARoomGivesItsIdOrTheServersMessage() {
        logIn("13700137000", "111111")
        val page = run("tap 请绑定房间", "wait 500", "tap search-2-line", "wait 500")
        assertTrue(page, page.contains("== page /pages/room/roomSimple/index"))
        val unknown = run("type 请输入房间号 9-9-999", "type 请输入手机号 13800138000", "tap 查询", "wait 1000")
        assertTrue(unknown, unknown.contains("== toast \"未查询到该房间，请核对房间号和户主手机号\""))
        // The phone field keeps 13800138000 from the earlier typing, so only the room number
        // changes.
        val found = run("type 请输入房间号 1-1-101", "tap 查询", "wait 1000")
        assertTrue(found, found.contains("== modal \"查询绑定id成功\""))
        assertTrue(found.contains("\"内容:10001\""))
    }

    /** Opens the authorisation page from the feature tab. */
    private fun openAuthorisation(): String = run("tap 功能", "wait 1000", "tap 授权绑定", "wait 1500")

    /** The QR code picture the page shows. */
    private fun qrPng(screen: String): ByteArray =
        Base64.getDecoder().decode(Regex("src=\"data:image/png;base64,([^\"]+)\"").find(screen)!!.groupValues[1])

    private fun qrText(screen: String): UTSJSONObject {
        val img = ImageIO.read(qrPng(screen).inputStream())
        // Passes the image's ARGB pixels to ZXing, which reads luminance from them, binarises them
        // and decodes the QR text as JSON; it throws when no code is found.
        val source = RGBLuminanceSource(img.width, img.height, img.getRGB(0, 0, img.width, img.height, null, 0, img.width))
        return JSON.parseObject(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)!!
    }

    /** A request to the backend stand-in as another phone would send it. */
    private fun call(method: String, path: String, token: String?, body: Any?, houseId: String? = null): UTSJSONObject {
        // Uses the same base URL as the app, so requests reach this test's server.
        val c = URL(System.getProperty("app.baseUrl") + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        // The token is sent as the Authorization header as it is, without a scheme prefix.
        token?.let { c.setRequestProperty("Authorization", it) }
        houseId?.let { c.setRequestProperty("houseId", it) }
        body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(JSON.stringify(b).toByteArray()) } }
        // HttpURLConnection throws on an error status when the body is read, so a refused call
        // fails the test here.
        return JSON.parseObject(c.inputStream.readBytes().toString(Charsets.UTF_8))!!
    }

    /**
     * Logs another account in over HTTP and takes the token from the answer.
     */
    private fun token(phone: String, password: String) = call("POST", "/login", null, mapOf("username" to phone, "password" to password)).getString("token")

    @Test fun theHostsQrCodeIsPolledRefreshedSharedAndItsUsersUnbound() {
        logIn("13800138000", "123456")
        val page = openAuthorisation()
        assertTrue(page, page.contains("\"授权二维码 有效时长六十分钟\""))
        assertTrue(page.contains("\"用户: 李四\""))
        val refreshed = run("tap 刷新", "wait 1000")
        // A refresh gives a new code, so its uuid differs from the first one.
        assertFalse(qrText(page).getString("data.uuid") == qrText(refreshed).getString("data.uuid"))

        assertTrue(run("tap 解绑", "wait 1000").contains("\"暂无授权\""))

        // another account scans the code: the page's next poll shows that it is used
        val token = token("13700137000", "111111")
        val ticket = qrText(refreshed).getJSON("data")!!
        // The ticket's authorizationCode goes in the houseId field of the scan request, and the
        // server must answer with code 200.
        assertEquals(200, call("POST", "/app/impower/scan", token, mapOf("uuid" to ticket.getString("uuid"), "houseId" to ticket.getString("authorizationCode"))).getNumber("code")!!.toInt())
        // Waiting 3 s allows the page's next poll, which reports the code as used.
        assertTrue(run("wait 3000").contains("\"二维码已被使用\""))
    }

    @Test fun aMemberWhoIsNotTheRoomsHostGetsNoQrCode() {
        logIn("13900139000", "654321")
        val page = openAuthorisation()
        assertTrue(page, page.contains("\"您不是户主\""))
        // A member who is not the host gets no QR image at all.
        assertFalse(page.contains("data:image/png"))
    }

    @Test fun theHostSharesTheCodeAndAnotherAccountScansItToBindTheRoom() {
        logIn("13800138000", "123456")
        openAuthorisation()
        run("tap 分享", "wait 500")
        assertEquals("授权绑定房间", sharedItems.last().title)
        val code = File(sharedItems.last().filePath)
        // A 64 by 64 all-white PNG, so the camera is shown an image without a code.
        val blank = File.createTempFile("blank", ".png").apply { writeBytes(stubs.server.Qr.png(64, 64) { _, _ -> 0xFFFFFF }) }

        // logged out, the closed page's last poll (every 3 s) is refused and reopens the login page; then another account logs in
        run("back", "tap 我的", "wait 1000", "tap 退出登录", "tap 确定退出", "wait 3500")
        // No tap on 点击登录 here, because the refused poll has already reopened the login page.
        uni.UNIFA742E9.logIn("13700137000", "111111")
        // Grants the camera up front, so only the app's own 提醒 modal is asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        assertTrue(run("tap scan-line", "wait 500").contains("== modal \"提醒\""))
        assertTrue(run("tap 确定", "wait 500", "image ${blank.path}", "wait 1000").contains("camera sees ${blank.name}"))
        // Without a recognised code the green #21d429 control is absent.
        assertFalse(UniAppHost.screenText().contains("#21d429"))
        val seen = run("image ${code.path}", "wait 1000")
        assertTrue(seen, seen.contains("color=#21d429 (tap)"))
        run("tap #21d429", "wait 1000")
        var rooms: UTSArray<*>? = null
        inquireBindingRoomRequest().then(fun(res: Any) { rooms = (res as UTSJSONObject).getArray("data") })
        run("wait 500")
        // Asks the server directly and waits 500 ms; the bound rooms must now include H1001.
        assertTrue(rooms.toString(), rooms.toString().contains("H1001"))

        // the camera opens again without asking; the used code is refused
        val again = run("tap 重新识别", "wait 1000")
        // The second opening shows no modal, because consent and permission are already given.
        assertFalse(again.contains("== modal"))
        // The same code cannot bind twice.
        assertTrue(run("tap #21d429", "wait 1000").contains("== toast \"二维码已失效\""))
        // Empties log, so only what 相册选取 prints is searched.
        synchronized(log) { log.reset() }
        run("tap 相册选取", "wait 500")
        assertTrue(printed().contains("authorizationCode"))
        // The close icon leaves the scanner for the home tab.
        assertTrue(run("tap close-circle-fill", "wait 500").contains("== page /pages/tabbar/tabbarIndex/index"))
    }
}
