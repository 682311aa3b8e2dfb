package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

// "基础服务" tiles of the feature tab; each shows only with all the permissions in str ("*": always)
val routerData: UTSArray<routerDataInterface> = utsArrayOf(
    routerDataInterface(name = "电费缴纳", described = "电费充值与用量", path = "/pages/disburse/disbursePower/index?mold=1&itemname=电费", bgcolor = "linear-gradient(to bottom right,#FFF6E5,#FDEBD0)", str = utsArrayOf("community:power")),
    routerDataInterface(name = "水费缴纳", described = "水费充值与用量", path = "/pages/disburse/disbursePower/index?mold=2&itemname=水费", bgcolor = "linear-gradient(to bottom right,#EBF9FC,#EAF9FE)", str = utsArrayOf("community:water")),
    routerDataInterface(name = "暖气费", described = "取暖费缴纳", path = "/pages/disburse/disburseWarm/index", bgcolor = "linear-gradient(to bottom right,#FDEDEC,#FADBD8)", str = utsArrayOf("*")),
    routerDataInterface(name = "物业费", described = "物业费缴纳", path = "/pages/disburse/disburseEstate/index", bgcolor = "linear-gradient(to bottom right,#F1FDE8,#F3FCE9)", str = utsArrayOf("*"))
)
