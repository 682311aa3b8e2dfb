/*
 * A predicate that returns true for null or any non-BindRoomDataInterface value.
 */
package uni.UNIFA742E9

object NotBindRoomDataInterface: (Any?) -> Boolean {
	override fun invoke(data: Any?): Boolean {
		return (data !is BindRoomDataInterface)
	}
}
