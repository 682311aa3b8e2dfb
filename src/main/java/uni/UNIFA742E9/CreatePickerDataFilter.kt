/*
 * Keeps picker entries whose str appears in the current user's permissions.
 */
package uni.UNIFA742E9

internal val CreatePickerDataFilter = fun(item: PickerPermissionsInterface): Boolean {
    return userLoginState.value.permission!!.includes(item.str)
}
