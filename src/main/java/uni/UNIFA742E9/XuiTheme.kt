/*
 * Sets xConfig.dark from darkMode when the theme is custom or set to auto, saves it unless custom,
 * then applies both theme hooks.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.VueApp

/**
 * 设置暗黑模式
 */
val xui = fun(app: VueApp) {
    var osDarkMode = darkMode
    // 主题
    if (isCustomTheme) {
        xConfig.dark = osDarkMode
    } else {
        if (xConfig.dark == "auto") {
            setStorageSync("tmuiXuiOsThemeSet", osDarkMode)
            xConfig.dark = osDarkMode
        } else {
            // An explicit non-auto setting is kept and saved unchanged.
            setStorageSync("tmuiXuiOsThemeSet", xConfig.dark)
        }
    }
    WebObserveTheme()
    // uts暗黑模式
    setThemeDarkModel()
}
