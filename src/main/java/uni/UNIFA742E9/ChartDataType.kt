/*
 * A Gson-style type token that captures ChartDataInterface3 for generic JSON parsing.
 */
package uni.UNIFA742E9

import io.dcloud.uts.gson.reflect.TypeToken

open class ChartDataType : TypeToken<ChartDataInterface3>() {
}
