/*
 * Gson type token carrying RoomExpenseInterface, for deserializing into that type.
 */
package uni.UNIFA742E9

import io.dcloud.uts.gson.reflect.TypeToken

class RoomExpenseTypeToken : TypeToken<RoomExpenseInterface>() {}
