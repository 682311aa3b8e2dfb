/*
 * Unpacks three JSON responses, taking expected and total cost from the first and a balance from
 * each of the other two, and writes them into the shared predictCard that the card slots read when
 * they render.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseFloat

internal class BasicDataCallback(
    private val predictCard: PredictCardInterface,
) : Function1<UTSArray<Any>, Unit> {
    override fun invoke(res: UTSArray<Any>) {
        val time = res[0] as UTSJSONObject
        val electricityData = res[1] as UTSJSONObject
        val costData = res[2] as UTSJSONObject
        val expCost = time.getString("data.expCost")
        // Each !! throws when getString returns null, and any field already assigned before that
        // point keeps its new value.
        predictCard.predict = parseFloat(expCost!!)
        val costTotal = time.getString("data.costTotal")
        predictCard.actual = parseFloat(costTotal!!)
        val wBalance = costData.getString("data.balance")
        predictCard.wBalance = "${wBalance!!} 元"
        val eBalance = electricityData.getString("data.balance")
        predictCard.eBalance = "${eBalance!!} 元"
    }
}
