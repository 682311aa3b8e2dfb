/*
 * Drives the file pages through run commands and checks the screen text each command returns.
 * Before each test the reflection reset of SQL and startPastTheDialogs leave the app on the home
 * tab, logged out. Each test then logs in, opens the file page and chooses categories with pick.
 * The download test leaves a PDF under USER_DATA_PATH and one h_file row, and the my-files test
 * reads these back in the same run. offline points app.baseUrl at a port with no listener for a
 * few commands. webView gives the top layer's web view, so tests can read its src and the scripts
 * evaluated in it.
 */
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
    /**
     * Takes the first UniWebViewElement among the top layer's elements; it throws when there is no
     * top layer or no web view on it.
     */
    private fun webView(): UniWebViewElement = UniAppHost.elements(UniAppHost.topLayer()!!).first { it is UniWebViewElement } as UniWebViewElement

    /** Runs [commands] with the backend out of reach (a closed port), then points the app back at it. */
    private fun offline(vararg commands: String): String {
        // Keeps the current base URL so the finally block can put it back even when a command
        // throws.
        val url = System.getProperty("app.baseUrl")
        // ServerSocket(0) binds a free port and use closes it at once, so requests sent there
        // during the commands find nothing listening.
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort })
        try { return run(*commands) } finally { System.setProperty("app.baseUrl", url) }
    }

    /**
     * Puts one tap per item between opening the picker and 确认; pick("物业") runs "tap
     * layout-masonry-fill", "tap 物业", "tap 确认", "wait 500".
     */
    private fun pick(vararg items: String): String = run("tap layout-masonry-fill", *items.map { "tap $it" }.toTypedArray(), "tap 确认", "wait 500")

    /** A fresh start, logged out, on the home tab. */
    @Before fun start() {
        // Sets the private static instance of SQL to null, so the next use builds the database
        // object again, as in a freshly started process.
        SQL::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) // the app's process starts anew
        startPastTheDialogs()
    }

    /** Logs in; 13800138000's room 1-1-101 has a signed 物业 contract and an invoice. */
    private fun logIn(phone: String = "13800138000", password: String = "123456") {
        run("tap 点击登录", "wait 500")
        val home = uni.UNIFA742E9.logIn(phone, password)
        // Fails here, in the calling test, when the login does not end on a home tab showing room
        // 1-1-101.
        assertTrue(home, home.contains("\"1-1-101室\""))
    }

    @Test fun theContractsAndInvoicesOfTheRoomAreListedByThePicker() {
        logIn()
        val heating = run("tap file-download-line", "wait 500")
        // Before any pick the page shows its default category, which has no signed contract for
        // this room.
        assertTrue(heating, heating.contains("== page /pages/file/fileDownload/index") && heating.contains("\"暂未签订合同\""))
        val estate = pick("物业")
        assertTrue(estate, estate.contains("\"物业服务合同-1-1-101.pdf\"") && estate.contains("\"2026-01-03 10:00:00\"") && estate.contains("\"预览\"") && estate.contains("\"下载\""))
        val invoices = pick("发票")
        // Picking 发票 replaces the list, so the contract's name must be gone.
        assertTrue(invoices, invoices.contains("\"电费发票-T20260312100002.pdf\"") && !invoices.contains("物业服务合同"))
    }

    @Test fun aResidentWithoutTheFilesPermissionIsToldTheQueriesFailed() {
        // This account is refused both queries; the contract failure shows on opening the page,
        // and the invoice failure shows after picking 发票.
        logIn("13900139000", "654321")
        assertTrue(run("tap file-download-line", "wait 500").contains("\"查询已签订合同失败\""))
        assertTrue(pick("发票").contains("\"查询发票失败\""))
    }

    @Test fun previewShowsTheServersPreviewPageForThePdf() {
        logIn()
        run("tap file-download-line", "wait 500")
        pick("物业")
        val preview = run("tap 预览", "wait 500")
        assertTrue(preview, preview.contains("== page /pages/file/filePreviewPdf/index") && preview.contains("title \"物业服务合同-1-1-101.pdf\""))
        val base = getApp().globalData.BASE_URL
        // The whole src is compared: BASE_URL, the login token, the base again as path, the
        // URL-encoded PDF path and houseId H1001. Any change to the order or encoding of the
        // parameters fails here.
        assertEquals("$base/static/previewpdf/index.html?token=${userLoginState.value.token}&path=$base&pdfPath=%2Fcontract%2F1-1-101%2Festate.pdf&houseId=H1001", webView().getAttribute("src"))
        assertTrue(preview, preview.contains("(page: HTTP 200)"))
        // Each post sends the page's message: code 0 shows a loading indicator with msg, code 2
        // hides it, and code 1 shows an error toast.
        assertTrue(run("post {\"code\":0,\"msg\":\"正在加载\"}").contains("== loading \"正在加载\""))
        assertTrue(!run("post {\"code\":2,\"msg\":\"加载完成\"}").contains("== loading"))
        assertTrue(run("post {\"code\":1,\"msg\":\"文件不存在\"}").contains("== toast \"文件不存在\" icon=error"))
        // After the error toast, about 1.3 s later, the page has gone back to the download list.
        assertTrue(run("wait 1300").contains("== page /pages/file/fileDownload/index"))
    }

    @Test fun downloadingKeepsThePdfAndItsRecordOnce() {
        logIn()
        run("tap file-download-line", "wait 500")
        pick("物业")
        // The first tap runs while the server is unreachable, so the download fails with an error
        // toast.
        assertTrue(offline("tap 下载", "wait 500").contains("== toast \"下载失败\" icon=error"))
        assertTrue(run("wait 2000", "tap 下载", "wait 500").contains("== toast \"下载完成\""))
        val file = java.io.File(io.dcloud.uniapp.extapi.env.USER_DATA_PATH, "物业服务合同-1-1-101.pdf")
        // The first five bytes are the PDF header, so the saved file holds the document itself and
        // not an error body.
        assertTrue(String(file.readBytes(), 0, 5) == "%PDF-")
        val rows = database!!.db!!.query("SELECT * FROM h_file").maps!!
        assertEquals(1, rows.size)
        // Column values are compared in the order filePath, fileName, mold, fileMold, houseNo,
        // houseId.
        assertEquals(listOf(file.path, "物业服务合同-1-1-101.pdf", "物业", "PDF", "1-1-101", "H1001"), listOf("filePath", "fileName", "mold", "fileMold", "houseNo", "houseId").map { rows[0][it] })
        // A third tap after a success is refused, and the row count stays at one.
        assertTrue(run("wait 2000", "tap 下载", "wait 500").contains("== toast \"请勿重复下载\""))
        assertEquals(1, database!!.db!!.query("SELECT * FROM h_file").maps!!.size)
    }

    @Test fun myFilesListsDeletesAndSharesTheDownloadedFiles() {
        logIn()
        run("tap file-download-line", "wait 500")
        pick("物业")
        run("tap 下载", "wait 500", "back", "tap 我的", "wait 500")
        // My files opens on its default category, which holds no downloaded file.
        assertTrue(run("tap 我的文件", "wait 500").contains("\"暂无下载的取暖文件\""))
        val estate = pick("物业")
        assertTrue(estate, estate.contains("\"物业服务合同-1-1-101.pdf\"") && estate.contains("\"删除\"") && estate.contains("\"分享\""))
        run("tap 分享")
        val shared = uts.sdk.modules.xShareS.sharedItems.last()
        // The share is recorded in sharedItems, and its title and mime are checked as the app sets
        // them.
        assertEquals(listOf("物业服务合同-1-1-101.pdf", "*/plain"), listOf(shared.title, shared.mime))
        assertTrue(java.io.File(shared.filePath).isFile)
        val ask = run("tap 删除")
        assertTrue(ask, ask.contains("== modal \"删除文件\"") && ask.contains("\"确认删除物业服务合同-1-1-101.pdf吗\""))
        val gone = run("tap 确定")
        assertTrue(gone, gone.contains("== toast \"删除成功\"") && gone.contains("\"暂无下载的物业文件\""))
        // Confirming the delete removes the file on disk and its h_file row.
        assertTrue(!java.io.File(shared.filePath).exists())
        assertEquals(0, database!!.db!!.query("SELECT * FROM h_file").maps!!.size)
    }

    @Test fun signingAContractDrawsTheSignatureIntoTheServersPageAndUploadsIt() {
        logIn()
        run("tap file-download-line", "wait 500")
        // Called directly, so the test reaches the modal with 去签订 without a button on the page.
        SignContractAction()
        val sign = run("tap 去签订", "wait 500")
        assertTrue(sign, sign.contains("== page /pages/file/fileSign/index"))
        assertTrue(sign, sign.contains("/static/loadpdf/index.html?token=${userLoginState.value.token}&houseId=H1001") && sign.contains("(page: HTTP 200)"))
        run("tap 签字")
        // 完成 with nothing drawn is refused with a toast.
        assertTrue(run("tap 完成").contains("== toast \"连笔过多或者未签名\""))
        run("draw 10,10 60,20", "draw 20,40 80,40 90,60", "tap 清空")
        // After 清空 a single stroke shows lines="1", so clearing resets the stroke count.
        assertTrue(run("draw 10,10 60,20").contains("lines=\"1\""))
        val back = run("draw 20,40 80,40", "draw 30,70 90,90", "tap 完成", "wait 100")
        assertTrue(back, back.contains("== page /pages/file/fileSign/index"))
        // Exactly one script has run in the web view: drawnSing with a PNG data URL.
        val js = webView().evaluated.single()
        assertTrue(js, js.startsWith("drawnSing('data:image/png;base64,") && js.endsWith("')"))
        val png = Base64.getDecoder().decode(js.substringAfter("base64,").removeSuffix("')"))
        // Bytes 1 to 3 of the decoded image are the PNG signature.
        assertEquals("PNG", String(png, 1, 3))

        run("tap 上传")
        assertEquals("upload()", webView().evaluated.last())
        // Code 3 shows msg as an error toast, and the sign page stays open.
        assertTrue(run("post {\"code\":3,\"msg\":\"请先签字\"}", "wait 1300").let { it.contains("== toast \"请先签字\" icon=error") && it.contains("/pages/file/fileSign/index") })
        assertTrue(run("post {\"code\":1,\"msg\":\"正在上传\"}").contains("== loading \"正在上传\""))
        val done = run("post {\"code\":2,\"msg\":\"签订成功\"}")
        // Code 2 shows a success toast, closes the loading indicator and then returns to the
        // download list.
        assertTrue(done, done.contains("== toast \"签订成功\" icon=success") && !done.contains("== loading"))
        assertTrue(run("wait 1300").contains("== page /pages/file/fileDownload/index"))

        SignContractAction()
        run("tap 去签订", "wait 500")
        assertTrue(run("post {\"code\":13,\"msg\":\"上传失败\"}").contains("== toast \"上传失败\" icon=error"))
        // With an unknown code (13), waiting 2.6 s still leaves the download page on top, so the
        // page goes back only once.
        assertTrue(run("wait 2600").contains("== page /pages/file/fileDownload/index")) // back once only
    }
}
