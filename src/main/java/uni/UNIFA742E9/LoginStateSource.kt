/*
 * Reads the current login state, or null, from userLoginState on every call.
 */
package uni.UNIFA742E9

internal object LoginStateSource : () -> UserLoginStateInterface? {
  override fun invoke(): UserLoginStateInterface? {
    return userLoginState.value;
  }
}
