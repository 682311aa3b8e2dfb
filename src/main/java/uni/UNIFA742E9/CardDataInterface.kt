/*
 * Plain holder of two non-null strings, room and roomTotal, with no behaviour.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CardDataInterface (
	@JsonNotNull
	var room: String,
	@JsonNotNull
	var roomTotal: String,
) : UTSObject()
