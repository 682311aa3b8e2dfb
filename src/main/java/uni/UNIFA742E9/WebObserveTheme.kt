/*
 * Handles OS theme changes: only when the stored theme setting equals auto does it copy the new OS
 * theme into xConfig.dark, then reapply the theme mode from that value.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getStorageSync
import uts.sdk.modules.DCloudUniTheme.OsThemeChangeResult

/**
 * 监听系统主题变化的方法
 * @param res 系统主题变化结果
 */
val WebObserveTheme: (res: OsThemeChangeResult) -> Unit = fun(res: OsThemeChangeResult){
    if (getStorageSync("tmuiXuiOsThemeSet") != "auto") {
        // 不是跟随系统模式，不用监听
        return
    }
    // 跟随系统模式
    xConfig.dark = res.osTheme // 获取系统主题
    setThemeDarkModel() // 设置当前主题模式
}
