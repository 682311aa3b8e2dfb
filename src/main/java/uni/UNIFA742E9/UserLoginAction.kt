/*
 * Joins three action objects into one UserLoginActionInterface value, shared app-wide.
 */
package uni.UNIFA742E9

val userLoginAction = UserLoginActionInterface(userLogin = UserLoginRequestAction, userPermission = AcquirePermissionAction, userInfo = AcquireUserInfoAction)
