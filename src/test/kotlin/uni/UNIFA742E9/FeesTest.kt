package uni.UNIFA742E9

import android.net.Uri
import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uniapp.extapi.AddInterceptorOptions
import io.dcloud.uniapp.extapi.addInterceptor
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeInterceptor
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.YearMonth

/** The fee pages against the backend stand-in: property fee, water and power, heating. */
@RunWith(RobolectricTestRunner::class)
class FeesTest {
    private val opened = ArrayList<String>()
    private val recorder = AddInterceptorOptions(invoke = fun(options: Any) { opened.add((options as NavigateToOptions).url) })

    /** A fresh server and app, logged in as the owner of rooms 1-1-101 (shown first) and 1-2-301, on the home tab. */
    @Before fun logIn() {
        startPastTheDialogs()
        run("tap 点击登录", "wait 500")
        uni.UNIFA742E9.logIn()
        addInterceptor("navigateTo", recorder)
    }

    /** Back to the home tab: the next test's log-out must not reach a fee page still open. */
    @After fun leave() {
        removeInterceptor("navigateTo", recorder)
        reLaunch(ReLaunchOptions("/pages/tabbar/tabbarIndex/index"))
        run("wait 500")
    }

    /** Back to the home tab (from a fee page, and from the page it opened if any), then picks room 1-2-301. */
    private fun pickSecondRoom(): String {
        repeat(3) { if (!run().contains("== page /pages/tabbar/tabbarIndex/index")) run("back", "wait 300") }
        return run("tap 1-1-101室", "tap 1-2-301", "wait 1000")
    }

    /** The last navigateTo went to [url] (its start) and shows that page. */
    private fun opens(url: String) {
        assertTrue(opened.toString(), opened.last().startsWith(url))
        val screen = run()
        assertTrue(screen, screen.contains("== page " + url.substringBefore('?')))
    }

    @Test fun propertyFee() {
        val page = run("tap 物业费", "wait 1000")
        assertTrue(page, page.contains("== page /pages/disburse/disburseEstate/index"))
        assertTrue(page, page.contains("\"644.40\"") && page.contains("\"张* | 138****8000\""))
        assertTrue(page, page.contains("PF202607") && !page.contains("PF202601"))
        val paid = run("tap 已支付", "wait 1000")
        assertTrue(paid, paid.contains("PF202601") && !paid.contains("PF202607"))

        run("tap 缴费", "wait 1000")
        opens("/pages/collect/collectIndex/index?data=")
        assertTrue(opened.last(), Uri.decode(opened.last()).contains("\"commodityname\":\"物业费\""))
        // the order placed above is unpaid: a second one is refused and the order list offered
        val modal = run("back", "wait 300", "tap 缴费", "wait 1000")
        assertTrue(modal, modal.contains("== modal \"存在未支付订单\""))
        run("tap 确定", "wait 500")
        opens("/pages/collect/collectOrder/index?mold=物业费&status=待支付")

        // the second room has no property contract: signing comes first
        pickSecondRoom()
        val sign = run("tap 物业费", "wait 1000", "tap 缴费", "wait 1000")
        assertTrue(sign, sign.contains("== modal \"签订物业合同\""))
        run("tap 去签订", "wait 500")
        opens("/pages/file/fileSign/index?name=签订物业合同")
        // a room picked while the page is open shows on it
        run("back", "wait 300")
        RoomChoice(userRoomState.value.bindRoom!![0])
        val picked = run("wait 500")
        assertTrue(picked, picked.contains("== page /pages/disburse/disburseEstate/index") && picked.contains("|1楼1单元101室\""))
    }

    @Test fun powerAndWater() {
        val page = run("tap 电费", "wait 1000")
        assertTrue(page, page.contains("== page /pages/disburse/disbursePower/index"))
        assertTrue(page, page.contains("\"35.2\"") && page.contains("\"余额充足，无需充值\""))
        assertTrue(page, page.contains("\"3521.4\"") && page.contains("\"张* | 138****8000\""))
        // last month's chart; a tapped bar (by its day) shows that day's figures
        val month = YearMonth.now().minusMonths(1)
        assertTrue(page, page.contains("text (tap) \"$month\"") && page.contains("本期用量/kW·h"))
        val fees = Regex("7月: ([-0-9. ]+)").find(page)!!.groupValues[1].trim().split(" ")
        assertEquals(month.lengthOfMonth(), fees.size)
        val day = run("tap 15")
        assertTrue(day, day.contains("text \"${fees[14]}\"\n"))
        // the month picker loads another month
        val other = month.minusMonths(2)
        val picked = run("tap $month", "tap $other", "tap 确定", "wait 1000")
        assertTrue(picked, picked.contains("text (tap) \"$other\"") && !picked.contains("确定"))
        assertEquals(other.lengthOfMonth(), Regex("7月: ([-0-9. ]+)").find(picked)!!.groupValues[1].trim().split(" ").size)

        run("tap 200", "tap 立即缴费", "wait 1000")
        opens("/pages/collect/collectIndex/index?data=")
        assertTrue(opened.last(), Uri.decode(opened.last()).contains("\"shouldamount\":\"200.00\"") && Uri.decode(opened.last()).contains("\"commodityname\":\"电费\""))

        // water of the second room is in arrears
        pickSecondRoom()
        val water = run("tap 水费", "wait 1000")
        assertTrue(water, water.contains("\"-3.2\"") && water.contains("\"已欠费，请充值\""))
    }

    @Test fun heating() {
        val page = run("tap 暖气费", "wait 1000")
        assertTrue(page, page.contains("== page /pages/disburse/disburseWarm/index"))
        assertTrue(page, page.contains("\"1800.00\"") && page.contains("\"取暖费\""))
        assertTrue(page, page.contains("暂无数据"))
        val paid = run("tap 缴费记录", "wait 500")
        assertTrue(paid, paid.contains("实缴金额:1800.00"))

        // reporting a stop reloads the figures as a stop; this room has no heating contract yet
        val stop = run("tap 否", "wait 1000")
        assertTrue(stop, stop.contains("\"报停费\"") && stop.contains("\"是\""))
        val sign = run("tap 缴费", "wait 1000")
        assertTrue(sign, sign.contains("== modal \"签订取暖合同\""))
        run("tap 去签订", "wait 500")
        opens("/pages/file/fileSign/index?name=签订取暖合同")

        // the second room may not stop, has a discount, an unpaid year and a refund, and a signed contract
        pickSecondRoom()
        val second = run("tap 暖气费", "wait 1000")
        assertTrue(second, second.contains("disabled=\"true\"") && second.contains("\"2425.00\"") && second.contains("\"2475.00\""))
        assertTrue(second, second.contains("\"50.00\"") && second.contains("\"100.00\""))
        val refunds = run("tap 退费记录", "wait 500")
        assertTrue(refunds, refunds.contains("余额抵扣:120.00"))
        run("tap 缴费", "wait 1000")
        opens("/pages/collect/collectIndex/index?data=")
        assertTrue(opened.last(), opened.last().endsWith("&balance=100.00"))
    }
}
