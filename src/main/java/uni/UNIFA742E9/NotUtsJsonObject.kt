/*
 * A predicate that returns true for null or any value that isn't a UTSJSONObject.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

object NotUtsJsonObject: (Any?) -> Boolean {
	override fun invoke(type: Any?): Boolean {
		return type !is UTSJSONObject
	}
}
