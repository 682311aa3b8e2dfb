package uni.UNIFA742E9

import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/*
* 与登录相关的后端操作
* */
open class UserLoginActionInterface(
    // 登录的时候用的相关逻辑
    open var userLogin: (params: Any) -> UTSPromise<Any>,
    // 获取用户权限
    open var userPermission: (params: Any) -> UTSPromise<Any>,
    // 获取用户信息
    open var userInfo: () -> UTSPromise<Any>
): UTSObject()
