/*
 * A predicate that returns true for any value, null included, that is not a UTSJSONObject.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

object GenPagesRoomRoomCodeImpowerIndexNotUTSJSONObjectFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value !is UTSJSONObject
    }
}
