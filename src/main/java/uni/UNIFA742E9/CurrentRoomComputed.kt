package uni.UNIFA742E9

import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.replace

/**
 * Recomputed whenever userRoomState.value.room changes. Each result is a new object built from the
 * room data.
 */
private val CurrentRoomComputed = computed(fun(): BindRoomDataInterface {
		// The JSON round trip yields a separate object, so the masking below does not alter
		// userRoomState's room.
		val brdi = JSON.parse<BindRoomDataInterface>(JSON.stringify(userRoomState.value.room)) as BindRoomDataInterface
		// Turn "a-b-c" house numbers into building / unit / room text
		brdi.houseno = brdi.houseno.replace(UTSRegExp("^(\\d+)-(\\d+)-(\\d+)$", ""), "$1楼$2单元$3室")
		// Mask the householder's name and phone number for display
		if (brdi.houseHolderName != null && brdi.houseHolderName != "") {
			// Keeps the first CJK character of each run and replaces the rest with one "*". A
			// three-character name becomes its first character plus "*". Non-CJK names pass
			// unchanged.
			brdi.houseHolderName = brdi.houseHolderName?.replace(UTSRegExp("([\\u4e00-\\u9fa5])([\\u4e00-\\u9fa5]+)", "g"), "$1*")
		} else {
			// Null and empty both fall back to this placeholder.
			brdi.houseHolderName = "暂无姓名"
		}
		if (brdi.houseHolderPhone != null && brdi.houseHolderPhone != "") {
			// Keeps the first three and last four digits, e.g. "13912345678" → "139****5678". It
			// is unanchored, so matching runs inside longer strings are masked too.
			brdi.houseHolderPhone = brdi.houseHolderPhone?.replace(UTSRegExp("(1[3-9]\\d)(\\d{4})(\\d{4})", "g"), "$1****$3")
		} else {
			brdi.houseHolderPhone = "暂无手机号"
		}
		return brdi
})
