/*
 * Drives the app from its logged-out home tab through login, the room drawer, the chart,
 * pull-to-refresh, the notices and the feature tab. Each test checks three things: the screen text
 * that run(...) returns, the shared userRoomState, and the URLs that a navigateTo interceptor
 * records in opened. Before each test, start() replaces the backend, clears the login and room
 * stores and boots a new activity, so tests share only the server handle. The private logIn passes
 * through the login page and empties opened, so each test's assertions see only its own
 * navigations.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.HostActivity
import io.dcloud.uniapp.UniAppHost
import io.dcloud.uniapp.console.ConsoleHost
import io.dcloud.uniapp.extapi.AddInterceptorOptions
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.addInterceptor
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The home and feature tabs against the backend stand-in, driven as the console does. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    companion object {
        var server: StubServer? = null
    }

    /** Where each navigateTo went (after the app's own gate), routed or not. */
    private val opened = ArrayList<String>()

    /** A fresh backend (unbinding changes it) and a fresh start, logged out, past the privacy and update dialogs. */
    @Before fun start() {
        // Null on the first test, so nothing is stopped then.
        server?.stop()
        // Each server gets its own baseUrl, which is published as the system property app.baseUrl.
        server = StubServer.start().also { System.setProperty("app.baseUrl", it.baseUrl) }
        userLoginMutations.clearAll()
        userRoomMutations.clearAll()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        // The xrp-fill icon is the update dialog's close icon, tapped once the privacy agreement
        // is given.
        run("wait 3500", "tap 同意", "wait 1500", "tap xrp-fill")
        // The interceptor is added after startup, so navigations during boot are never recorded;
        // the cast expects every navigateTo to carry NavigateToOptions.
        addInterceptor("navigateTo", AddInterceptorOptions(invoke = fun(o: Any) { opened.add((o as NavigateToOptions).url) }))
    }

    /** Logged out, the room label leads to the login page; logs in there and lands on the home tab. */
    private fun logIn(phone: String, password: String): String {
        run("tap 点击登录")
        val home = uni.UNIFA742E9.logIn(phone, password)
        // The label must open exactly the login page and nothing else.
        assertEquals(listOf("/pages/login/loginIndex/index"), opened)
        // Cleared so that a test's own assertions start from an empty list.
        opened.clear()
        return home
    }

    @Test fun theRoomLabelOpensTheDrawerAndPickingTheOtherRoomMakesItCurrent() {
        val changes = ArrayList<Any?>()
        // Registered before login; single() later requires exactly one roomChange since then, the
        // one from picking 1-2-301.
        `$on`("roomChange", fun(room: Any?) { changes.add(room) })
        logIn("13800138000", "123456")
        // The header label has no space before 室, while drawer entries have one, so the two texts
        // can be told apart.
        val drawer = run("tap 1-1-101室")
        assertTrue(drawer, drawer.contains("\"已绑定房间\"") && drawer.contains("\"1-1-101 室\""))
        assertTrue(drawer.contains("\"1-2-301 室\""))
        val home = run("tap 1-2-301 室", "wait 500")
        assertTrue(home, home.contains("text \"1-2-301室\""))
        assertFalse(home.contains("== loading"))
        assertEquals("H1002", userRoomState.value.room?.houseId)
        assertEquals("H1002", (changes.single() as BindRoomDataInterface).houseId)
    }

    @Test fun withoutABoundRoomTheLabelAndTheChartLeadToTheRoomBindingPage() {
        // This account has no bound room.
        logIn("13700137000", "111111")
        // the header's label, then the chart's mask
        fun labels() = UniAppHost.elements(UniAppHost.topLayer()!!).filter { it.text == "请绑定房间" }
        // The whole screen is the failure message, to show what was drawn instead.
        assertEquals(run("screen"), 2, labels().size)
        // The labels are looked up again on each pass because the page was left and reopened; they
        // are tapped as elements because both share one text.
        for (i in 0..1) {
            UniAppHost.tapElement(labels()[i])
            assertTrue(run("screen").contains("== page /pages/room/roomBind/index"))
            run("back")
        }
        assertEquals(listOf("/pages/room/roomBind/index", "/pages/room/roomBind/index"), opened)
    }

    @Test fun theChartDrawsTheServersSevenDaysOfWaterAndPower() {
        val home = logIn("13800138000", "123456")
        assertTrue(home, home.contains("\"水费 电费\""))
        // Seven labels, from today back six days, formatted MM-dd.
        for (d in 0L..6L) assertTrue(home.contains("\"" + LocalDate.now().minusDays(d).format(DateTimeFormatter.ofPattern("MM-dd")) + "\""))
        // room 1-1-101's meters repeat a week-long pattern, so seven days show each day of it once
        val water = Regex("\"水费: ([^\"]*)\"").find(home)!!.groupValues[1].split(" ").map { it.toDouble() }.sorted()
        assertEquals(listOf(0.3, 0.4, 0.4, 0.5, 0.5, 0.6, 0.7), water)
        val power = Regex("\"电费: ([^\"]*)\"").find(home)!!.groupValues[1].split(" ").map { it.toDouble() }.sorted()
        assertEquals(listOf(5.8, 6.2, 6.6, 7.1, 7.3, 8.4, 9.0), power)
    }

    @Test fun pullToRefreshReloadsTheRoomsAndTheTilesFollowThePermissions() {
        val loggedOut = run("screen")
        // Logged out, the heating tile shows but the power tile does not.
        assertTrue(loggedOut.contains("\"暖气费\""))
        assertFalse(loggedOut.contains("\"电费\""))
        val home = logIn("13800138000", "123456")
        assertTrue(home.contains("\"电费\""))
        // the same account unbinds room 1-1-101 elsewhere (the request the feature tab sends)
        untieRoomRequest()
        run("wait 500", "pull", "wait 500")
        assertEquals(listOf("H1002"), userRoomState.value.bindRoom!!.map(fun(r: BindRoomDataInterface): String? = r.houseId))
        // The drawer reloaded by the pull no longer lists 1-1-101.
        assertFalse(run("tap 1-1-101室").contains("\"1-1-101 室\""))
        run("tap 电费", "back", "tap 暖气费")
        // The power tile's URL carries mold and itemname; the heating tile's has no query.
        assertEquals(listOf("/pages/disburse/disbursePower/index?mold=1&itemname=电费", "/pages/disburse/disburseWarm/index"), opened)
        assertTrue(run("screen").contains("== page /pages/disburse/disburseWarm/index"))
        run("back")
        assertTrue(run("tap 水电维修公告，水电缴费最新政策通知", "wait 500").contains("== tabbar 首页 | 功能 | [公告] | 我的"))
    }

    @Test fun eachNoticeOpensItsOwnDetails() {
        logIn("13800138000", "123456")
        run("tap 公告", "wait 1000")
        val second = run("tap 查看 [2]", "wait 500")
        assertTrue(second, second.contains("== page /pages/affiche/afficheInfo/index") && second.contains("APP内可预存水费、电费"))
        assertTrue(run("back", "tap 查看 [3]", "wait 500").contains("取暖费标准22.5元/平方米"))
    }

    @Test fun theFeatureTabOpensItsPagesAndUnbindsTheCurrentRoom() {
        logIn("13800138000", "123456")
        // 授权绑定 and 授权普通角色 both open roomCodeImpower, which is why it is recorded twice.
        run("tap 功能", "tap 电费缴纳", "back", "tap 授权绑定", "back", "tap 授权普通角色", "back", "tap 水表表具", "back", "tap 电表表具", "back")
        // the pages' requests (sent with room 1-1-101) are answered before it is unbound
        run("wait 1000")
        assertEquals(listOf("/pages/disburse/disbursePower/index?mold=1&itemname=电费", "/pages/room/roomCodeImpower/index", "/pages/room/roomCodeImpower/index",
            "/pages/information/informationTable/index?devname=2", "/pages/information/informationTable/index?devname=1"), opened)
        assertTrue(run("tap 激活房间").contains("== toast \"该功能暂未开放\""))
        val ask = run("tap 解绑房间")
        assertTrue(ask, ask.contains("\"确认解绑1-1-101房间吗\""))
        val done = run("tap 确定", "wait 1000")
        assertTrue(done, done.contains("== toast \"解绑成功\""))
        // After unbinding 1-1-101, the feature tab shows the remaining room 1-2-301.
        assertTrue(done.contains("房间号:1-2-301"))
        // Both the bound list and the current room are now H1002 only.
        assertEquals(listOf("H1002"), userRoomState.value.bindRoom!!.map(fun(r: BindRoomDataInterface): String? = r.houseId))
        assertEquals("H1002", userRoomState.value.room?.houseId)
    }

    @Test fun unbindingTheLastRoomLeavesNoneAndTheOpenDrawerEmpty() {
        // This account has the single room 1-1-101; its drawer is opened before the tab switch, so
        // it stays open while the last room goes.
        logIn("13900139000", "654321")
        run("tap 1-1-101室", "tap 功能", "tap 解绑房间", "tap 确定")
        val feature = run("wait 1000")
        assertTrue(feature, feature.contains("== toast \"解绑成功\""))
        assertNull(userRoomState.value.room)
        // With no room left, a second unbind attempt only shows a toast.
        assertTrue(run("wait 2000", "tap 解绑房间").contains("== toast \"暂未绑定房间\""))
        val home = run("tap 首页")
        assertTrue(home, home.contains("\"暂无绑定房间\""))
        assertTrue(home.contains("text \"请绑定房间\""))
    }
}
