/*
 * Resets login by replacing the whole shared state value with userLoginInitState.
 */
package uni.UNIFA742E9

object ResetUserLoginMutation: () -> Unit {
	override fun invoke() {
		userLoginState.value = userLoginInitState
	}
}
