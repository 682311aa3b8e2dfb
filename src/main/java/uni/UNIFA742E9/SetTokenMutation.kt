/*
 * Writes the given token into the current value of the shared login state.
 */
package uni.UNIFA742E9

object SetTokenMutation: (String) -> Unit {
	override fun invoke(token: String) {
		userLoginState.value.token = token
	}
}
