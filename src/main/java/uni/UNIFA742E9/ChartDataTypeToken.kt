/*
 * Gives a short name to the Gson type token for ChartDataInterface1.
 */
package uni.UNIFA742E9

import io.dcloud.uts.gson.reflect.TypeToken

typealias TypeTokenChartData = TypeToken<ChartDataInterface1>;
