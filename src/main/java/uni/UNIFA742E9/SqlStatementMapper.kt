/*
 * Maps a row object to one batch statement entry that pairs the fixed SQL with a one-element
 * params array holding the row's id.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

open class SqlStatementMapper (
    private val sql: String
) : (UTSJSONObject) -> UTSJSONObject {
    override fun invoke(item: UTSJSONObject): UTSJSONObject {
        return UTSJSONObject(Map(utsArrayOf(
            utsArrayOf("sql", this.sql),
            utsArrayOf("params", utsArrayOf(
                item["id"]
            ))
        )))
    }
}
