package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * The bills page's picker: the fee kinds the user holds the permission for (ids "1" 水费, "2" 电费,
 * "3" 物业费, "4" 取暖费), the kind [type] (heating at first) with this year and the two before it
 * as its second column.
 */
fun createPickerData(type: String? = null): UTSArray<PICKER_ITEM_INFO> {
    val kinds = UTSArray(utsArrayOf(
        PickerPermissionsInterface("水费", "1", "community:water"),
        PickerPermissionsInterface("电费", "2", "community:power"),
        PickerPermissionsInterface("物业费", "3", "community:estate"),
        PickerPermissionsInterface("取暖费", "4", "community:warm")
    ).filter(CreatePickerDataFilter).map(CreatePickerDataMapper))
    val years = utsArrayOf(0, 1, 2).map(fun(n: Number): PICKER_ITEM_INFO {
        val year = dayjs().subtract(n, "year").format("YYYY")
        return PICKER_ITEM_INFO(year, year)
    })
    kinds.forEach(fun(kind: PICKER_ITEM_INFO) {
        if (kind.id == (type ?: "4")) kind.children = years
    })
    return kinds
}

/**
 * The fee details page's picker: the meter kinds ("1" 水费, "2" 电费), then the first month and the
 * last month of the period, both from three years ago to this month.
 */
fun createPickerData1(): UTSArray<PICKER_ITEM_INFO> {
    val months = UTSArray<String>()
    for (n in 36 downTo 0) months.push(dayjs().subtract(n, "month").format("YYYY-MM"))
    val periods = fun(): UTSArray<PICKER_ITEM_INFO> {
        return months.map(fun(start: String, i: Number): PICKER_ITEM_INFO {
            return PICKER_ITEM_INFO(start, start, months.slice(i).map(fun(end: String): PICKER_ITEM_INFO {
                return PICKER_ITEM_INFO(end, end)
            }))
        })
    }
    return utsArrayOf(PICKER_ITEM_INFO("水费", "1", periods()), PICKER_ITEM_INFO("电费", "2", periods()))
}
