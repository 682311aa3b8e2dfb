/*
 * Gson type token that keeps the element type OrderRowInterface of a UTSArray available at
 * runtime.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class OrderRowArrayType : TypeToken<UTSArray<OrderRowInterface>>()
