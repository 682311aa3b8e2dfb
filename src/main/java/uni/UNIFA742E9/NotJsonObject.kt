/*
 * Predicate that returns true for any value, null included, that is not a UTSJSONObject.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

object NotJsonObject : (Any?) -> Boolean {
  override fun invoke(row: Any?): Boolean {
    return !(row is UTSJSONObject)
  }
}
