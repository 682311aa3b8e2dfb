package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

// Shortcut grid of the home page; each entry shows only with all the permissions in str ("*": always)
val router: UTSArray<UserRouterInterface> = utsArrayOf(
    UserRouterInterface(path = "/pages/disburse/disbursePower/index?mold=1&itemname=电费", name = "电费", icon = "flashlight-line", str = utsArrayOf("community:power")),
    UserRouterInterface(path = "/pages/disburse/disbursePower/index?mold=2&itemname=水费", name = "水费", icon = "drop-line", str = utsArrayOf("community:water")),
    UserRouterInterface(path = "/pages/disburse/disburseWarm/index", name = "暖气费", icon = "fire-line", str = utsArrayOf("*")),
    UserRouterInterface(path = "/pages/disburse/disburseEstate/index", name = "物业费", icon = "building-line", str = utsArrayOf("*")),
    UserRouterInterface(path = "/pages/information/informationBills/index", name = "账单", icon = "bill-line", str = utsArrayOf("*")),
    UserRouterInterface(path = "/pages/information/informationDetail/index", name = "明细", icon = "file-list-3-line", str = utsArrayOf("*"))
)
// The two icons at the right of the home navbar
val fixedRouter: UTSArray<UserRouterInterface> = utsArrayOf(
    UserRouterInterface(path = "/pages/scan/scanCode/index", name = "扫一扫", icon = "scan-line", str = utsArrayOf("*")),
    UserRouterInterface(path = "/pages/file/fileDownload/index", name = "文件下载", icon = "file-download-line", str = utsArrayOf("*"))
)
