/*
 * Replaces the user held in the current value of the shared login state.
 */
package uni.UNIFA742E9

object SetUserMutation: (UserInterface) -> Unit {
	override fun invoke(user: UserInterface) {
		userLoginState.value.user = user
	}
}
