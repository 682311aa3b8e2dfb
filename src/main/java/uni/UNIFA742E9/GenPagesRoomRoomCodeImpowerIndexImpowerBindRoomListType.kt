/*
 * Holds the generic list type of ImpowerBindRoomDataInterface so it is available at runtime.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesRoomRoomCodeImpowerIndexImpowerBindRoomListType : TypeToken<UTSArray<ImpowerBindRoomDataInterface>>()
