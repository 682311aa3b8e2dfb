/*
 * Tests ordering and payment against a StubServer started fresh for each test. app.baseUrl points
 * at it during the test and is restored afterwards. Orders are placed by calling the app's request
 * functions directly, then the list and cashier pages are driven by console commands. serverOrders
 * reads the server's orders to confirm what the UI did, and Billing.answerNextPaid decides whether
 * the payment provider reports success.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uniapp.extapi.Billing
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import stubs.server.StubServer

/** Paying an order: the order list, the cashier and the success page, against a backend stand-in of their own. */
@RunWith(RobolectricTestRunner::class)
class CollectTest {
    private lateinit var server: StubServer
    /**
     * app.baseUrl as it was before the test, or null if unset, so stopServer can restore or clear
     * it.
     */
    private var before: String? = null

    /** A fresh backend (its orders as seeded), logged in as the owner of room 1-1-101. */
    @Before fun logIn() {
        before = System.getProperty("app.baseUrl")
        // A new server per test keeps one test's orders from reaching the next.
        server = StubServer.start(0)
        // Set before the app starts, so its requests go to this server.
        System.setProperty("app.baseUrl", server.baseUrl)
        startPastTheDialogs()
        run("tap 点击登录", "wait 500")
        assertTrue(uni.UNIFA742E9.logIn().contains("== page /pages/tabbar/tabbarIndex/index"))
    }

    @After fun stopServer() {
        server.stop()
        // Clears the property if it was unset before, so no test inherits this server's address.
        if (before == null) System.clearProperty("app.baseUrl") else System.setProperty("app.baseUrl", before!!)
    }

    /** Places an order as the fee pages do, then opens the order list as they do when one is unpaid. */
    private fun orderAndOpenList(paytypes: String, amount: String): String {
        // The same request the fee pages send; its promise is not awaited, so the wait gives it
        // time to finish.
        placeOrderRequest(UTSJSONObject(mapOf("paytypes" to paytypes, "amount" to amount)))
        run("wait 500")
        // The kind travels as mold together with the state filter, as the fee pages pass them.
        navigateTo(NavigateToOptions(url = "/pages/collect/collectOrder/index?mold=$paytypes&status=待支付"))
        return run("wait 500")
    }

    /** The server's orders in [paystate] (all pages). */
    private fun serverOrders(paystate: String): UTSArray<*> {
        var rows: UTSArray<*>? = null
        // A page size of 100 on page 1 is meant to cover all of a test's orders in one call.
        acquireOrderRowRequest(UTSJSONObject(mapOf("paystate" to paystate, "commodityname" to "", "pageSize" to 100, "pageNum" to 1)))
            .then(fun(res: Any) { rows = (res as UTSJSONObject).getArray<Any>("rows") })
        run("wait 500")
        return rows!!
    }

    @Test fun theCashierPaysOnlyWhenTheProviderAnswersPaid() {
        orderAndOpenList("水费", "50")
        val cashier = run("tap 立即支付")
        assertTrue(cashier, cashier.contains("== page /pages/collect/collectIndex/index"))
        for (shown in listOf("\"￥50.00\"", "订单有效时间", "金额信息", "订单信息", "\"生活缴费*水费\"")) assertTrue(shown, cashier.contains(shown))
        // The countdown starts near 30:00; also accepting 29:xx absorbs the time that passes
        // before the screen is read.
        assertTrue(cashier, Regex("x-countdown\\s+text \"(29:[0-5]\\d|30:00)\"").containsMatchIn(cashier))
        // alipay is checked by default.
        assertTrue(cashier, cashier.contains("checked=\"true\" label=\"alipay\""))

        val picked = run("tap 微信", "tap 银联")
        assertTrue(picked, picked.contains("checked=\"true\" label=\"wxpay\""))
        // Tapping 银联 must not select it; wxpay stays checked.
        assertFalse(picked, picked.contains("checked=\"true\" label=\"4\""))

        // the provider answers unpaid: the page stays, the order stays unpaid
        assertTrue(run("tap 确认支付", "wait 500").contains("== page /pages/collect/collectIndex/index"))
        // The order stays unpaid while the provider answers unpaid.
        assertEquals(1, serverOrders("待支付").size)

        // Tells the provider to answer paid for the next payment.
        Billing.answerNextPaid()
        val success = run("tap 确认支付", "wait 500")
        assertTrue(success, success.contains("== page /pages/collect/collectSuccess/index"))
        assertTrue(success.contains("\"￥50.00\""))
        // Once paid, the order leaves the unpaid list.
        assertEquals(0, serverOrders("待支付").size)
        assertTrue(run("tap 完成").contains("== page /pages/collect/collectOrder/index"))
    }

    /** The heating page of a room whose heating balance (2000.00) covers the season (1800.00) orders 0.00, paid inside. */
    @Test fun anOrderTheBalanceCoversIsPaidInside() {
        // Logs out first, so the next login runs against the reseeded server.
        run("tap 我的", "wait 1000", "tap 退出登录", "tap 确定退出", "wait 500")
        server.stop()
        val seed = System.getProperty("server.seed")
        System.setProperty("server.seed", "src/test/resources/seed-heating-covered.json")
        // The seed property is set only while the new server starts and is put back in finally, so
        // other tests keep their own seed.
        try { server = StubServer.start(0) } finally { if (seed == null) System.clearProperty("server.seed") else System.setProperty("server.seed", seed) }
        // The @After hook still restores the value saved before the test.
        System.setProperty("app.baseUrl", server.baseUrl)
        assertTrue(uni.UNIFA742E9.logIn().contains("== page /pages/tabbar/tabbarIndex/index"))

        val page = run("tap 暖气费", "wait 1000")
        assertTrue(page, page.contains("== page /pages/disburse/disburseWarm/index") && page.contains("\"1800.00\"") && page.contains("\"2000.00\""))
        val cashier = run("tap 缴费", "wait 1000")
        assertTrue(cashier, cashier.contains("== page /pages/collect/collectIndex/index") && cashier.contains("\"￥0.00\""))
        val success = run("tap 确认支付", "wait 500")
        assertTrue(success, success.contains("== page /pages/collect/collectSuccess/index"))
        // The payment done inside the app leaves no unpaid order on the server.
        assertEquals(0, serverOrders("待支付").size)
    }

    @Test fun anExpiredOrderOnTheCashierGoesBack() {
        orderAndOpenList("电费", "100")
        run("tap 立即支付")
        // 1,800,000 ms is thirty minutes, which runs the countdown out.
        val expired = run("wait 1800000")
        assertTrue(expired, expired.contains("该订单已超时，请重新生成订单"))
        // Confirming the timeout notice leads back to the order list.
        assertTrue(run("tap 确定").contains("== page /pages/collect/collectOrder/index"))
    }

    @Test fun theListFiltersByStateAndNameAndLoadsPageByPage() {
        val list = orderAndOpenList("水费", "20")
        assertTrue(list, list.contains("缴纳水费"))
        assertTrue(list.contains("¥20.00"))
        assertFalse(list.contains("缴纳电费"))

        assertTrue(run("type 请输入缴费类目 电费", "tap 搜索", "wait 500").contains("暂无数据"))
        assertTrue(run("tap 清除", "wait 500").contains("缴纳水费"))

        val expired = run("tap 订单超时", "wait 500")
        // The expired filter shows ten orders on its first page; one scroll loads the eleventh,
        // and the next scroll finds none.
        assertEquals(expired, 10, Regex("订单号:").findAll(expired).count())
        assertEquals(11, Regex("订单号:").findAll(run("scroll", "wait 500")).count())
        assertTrue(run("scroll", "wait 100").contains("== toast \"没有更多数据了\""))
    }

    @Test fun ordersAreCancelledInvoicedOrMarkedExpiredFromTheList() {
        orderAndOpenList("水费", "20")
        // Cancelling first asks for confirmation in a modal.
        assertTrue(run("tap 取消订单").contains("== modal \"放弃订单\""))
        val cancelled = run("tap 确定", "wait 500")
        assertTrue(cancelled, cancelled.contains("== toast \"操作成功\""))
        assertFalse(cancelled.contains("立即支付"))
        assertEquals(0, serverOrders("待支付").size)

        // Clears the search filter before switching to paid orders.
        run("tap 清除", "wait 500")
        run("tap 支付完成", "wait 500")
        assertTrue(run("tap 申请发票", "wait 500").contains("== toast \"申请成功\""))
        assertEquals(1, serverOrders("支付完成").count { (it as UTSJSONObject).getString("fapiaoState") == "4" })

        orderAndOpenList("电费", "100")
        // After thirty minutes the list refuses payment with a modal and the page stays.
        val late = run("wait 1800000", "tap 立即支付")
        assertTrue(late, late.contains("== modal \"订单超时\""))
        assertTrue(late.contains("== page /pages/collect/collectOrder/index"))
    }
}
