/*
 * Captures the generic type UTSArray<BindRoomDataInterface> so deserialization keeps the element
 * type at runtime.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class BindRoomDataArrayToken: TypeToken<UTSArray<BindRoomDataInterface>>()
