/*
 * Persists the given login state to local storage under the key "user".
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync

internal object SaveLoginState : (UserLoginStateInterface) -> Unit {
  override fun invoke(value: UserLoginStateInterface) {
    uni_setStorageSync("user", value);
  }
}
