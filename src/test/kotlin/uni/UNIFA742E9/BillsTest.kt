/*
 * Checks the bills chart, fee details and meter records pages from a logged-in session, navigating
 * by console commands and asserting on the screen text. The expected figures come from the
 * server's seed data. The fee detail months are computed from the current month, so those
 * assertions follow the clock.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.io.File
import java.time.LocalDate
import java.time.YearMonth

/** Bills, fee details and meter replacement records, from the start, logged in to room 1-1-101 of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillsTest {
    @Before fun logIn() {
        startPastTheDialogs()
        run("tap 点击登录", "wait 500")
        // Qualified with the package, because this method's own name would otherwise shadow the
        // top-level logIn.
        uni.UNIFA742E9.logIn()
    }

    @Test fun billsChartTheChosenKindsPaymentsByMonthAndTheEmptyView() {
        val heating = run("tap 账单", "wait 1000")
        assertTrue(heating, heating.contains("== page /pages/information/informationBills/index"))
        assertTrue(heating, heating.contains("text (tap) \"12月\""))
        assertTrue(heating, heating.contains("text \"共支出\""))
        assertTrue(heating, heating.contains("\"暂无数据\"")) // no heating paid this year

        // choosing 电费 rebuilds the picker with its years; confirming lists its payments of the year by month
        val rebuilt = run("tap [\"取暖费\",\"2026\"]", "tap 电费", "wait 500")
        // A ✓ marks the option selected in each picker column.
        assertTrue(rebuilt, rebuilt.contains("\"✓ 电费\"") && rebuilt.contains("\"✓ 2026\"") && rebuilt.contains("\"2025\""))
        val power = run("tap 确认", "wait 1000")
        assertTrue(power, power.contains("\"[\"电费\",\"2026\"]\""))
        // Each expected text is also the assertion message, so a failure names the missing text.
        for (t in listOf("\"2026-09\"", "\"总支出 ￥80.00\"", "\"2026-03\"", "\"总支出 ￥100.00\"", "\"电费- ￥100.00元\"", "\"wxpay\"", "\"plug-fill\""))
            assertTrue(t, power.contains(t))
        assertFalse(power.contains("暂无数据"))

        // a column change reloads the chart of the kind chosen; tapping a point shows that month's figure
        val heatingChart = run("tap [\"电费\",\"2026\"]", "tap 取暖费", "wait 1000")
        // The twelve numbers are monthly totals; the heating chart must not show the power series.
        assertFalse(heatingChart, heatingChart.contains(": 0.00 0.00 100.00 0.00 0.00 0.00 0.00 0.00 80.00 0.00 0.00 0.00"))
        val chart = run("tap 电费", "tap 2025", "wait 1000")
        // March and September carry the two power payments; every other month is 0.00.
        assertTrue(chart, chart.contains(": 0.00 0.00 100.00 0.00 0.00 0.00 0.00 0.00 80.00 0.00 0.00 0.00"))
        // Tapping the chart's 3月 point shows that month's total.
        val march = run("tap 确认", "wait 1000", "tap 3月")
        assertTrue(march, march.contains("text \"3月共支出\"") && march.contains("text \"100.00\""))
        assertTrue(march, march.contains("\"暂无数据\"")) // no power paid in 2025
    }

    @Test fun feeDetailsListTheLastMonthsDeductionsOfEachMeterKind() {
        // The page's default range runs from three months back to the current month, so the
        // expected labels are built from YearMonth.now().
        val now = YearMonth.now()
        val water = run("tap 明细", "wait 1000")
        assertTrue(water, water.contains("== page /pages/information/informationDetail/index"))
        assertTrue(water, water.contains("\"${now.minusMonths(3)}-$now\""))
        // 0..3 covers four months, each of which must appear as its own heading.
        for (m in 0L..3L) assertTrue(water, water.contains("text \"${now.minusMonths(m)}\""))
        // The deduction time must carry today's date.
        for (t in listOf("水费计费 单价:0.56", "扣除金额: ", "扣除量: ", "当前读数: 3521.4", "当前余额: 35.20", "扣费时间 : ${LocalDate.now()} 23:59:59"))
            assertTrue(t, water.contains(t))

        // Choosing 电费 and the current month narrows the range to that one month.
        val power = run("tap 水费", "tap 电费", "tap $now", "tap 确认", "wait 1000")
        assertTrue(power, power.contains("\"电费\"") && power.contains("\"$now-$now\""))
        assertTrue(power, power.contains("单价:3.5") && power.contains("当前读数: 412.7") && power.contains("当前余额: 48.00"))

        // room 1-2-301's meters were put in later than the earliest month the picker offers
        val early = now.minusMonths(36).toString()
        // Switches rooms through the room picker before the page is reopened.
        run("back", "tap 1-1-101室", "tap 1-2-301 室", "wait 1000")
        val none = run("tap 明细", "wait 1000", "tap 水费", "tap $early", "tap 确认", "wait 1000")
        assertTrue(none, none.contains("\"$early-$early\"") && none.contains("\"暂无数据\""))
        // No unit-price line means no deduction entry was drawn at all.
        assertFalse(none.contains("单价"))
    }

    @Test fun meterRecordsShowEachReplacementWithItsPhotosAndNoneForAnotherRoom() {
        val power = run("tap 功能", "wait 500", "tap 电表表具", "wait 1000")
        // The query's devname is 1 for the power meter page and 2 for the water meter page.
        assertTrue(power, power.contains("== page /pages/information/informationTable/index {devname=1}"))
        assertTrue(power, power.contains("text \"1号楼1单元101室\""))
        for (t in listOf("更换时间2026年05月12日", "更换时余额20.50元", "旧表号: E0901", "新表号: E1001", "旧表类型: DDS-1", "新表类型: DDSY-2",
                "旧表读数: 2980.2", "新表读数: 0.0", "操作人员: 王师傅", "旧表照片", "新表照片", "表具老化，更换为预付费电表"))
            assertTrue(t, power.contains(t))
        // The other meter kind's number must not appear on the power page.
        assertFalse(power.contains("W0901"))
        assertTrue(power, Regex("image src=\"https://server.example:443/profile/meter/E0901.png\"").containsMatchIn(power))
        val preview = run("tap 新表照片", "wait 1000")
        // The preview writes the photo to a local file whose path shows as an image src; single()
        // requires exactly one such path.
        val file = Regex("image src=\"(/[^\"]+E1001.png)\"").findAll(preview).mapNotNull { it.groups[1]?.value }.single()
        // Bytes 1 to 3 of a PNG file spell PNG, so the downloaded file is a PNG.
        assertTrue(File(file).readBytes().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))

        // Returns to the home tab, where the room picker is.
        run("back", "tap 首页", "wait 500", "tap 1-1-101室", "tap 1-2-301 室", "wait 1000")
        val none = run("tap 功能", "wait 500", "tap 水表表具", "wait 1000")
        assertTrue(none, none.contains("== page /pages/information/informationTable/index {devname=2}"))
        assertTrue(none, none.contains("\"暂无数据\""))
        assertFalse(none.contains("旧表号"))
    }
}
