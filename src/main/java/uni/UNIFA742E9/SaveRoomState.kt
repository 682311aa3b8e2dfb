/*
 * Persists the given room state to local storage under the key "userRoom".
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync

internal object SaveRoomState : (UserRoomStateInterface) -> Unit {
  override fun invoke(value: UserRoomStateInterface) {
    uni_setStorageSync("userRoom", value);
  }
}
