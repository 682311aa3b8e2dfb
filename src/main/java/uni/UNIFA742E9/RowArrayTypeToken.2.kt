/*
 * Gson type token that keeps the generic type of a row array for parsing.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RowArrayTypeToken:TypeToken<UTSArray<RowInterface2>>()
