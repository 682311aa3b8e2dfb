/*
 * Returns the tab bar configuration as a map: white background, grey labels that turn orange when
 * selected, and four tabs for home, features, announcements and the user's own page.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal val DefineAppConfig = fun(): Map<String, Any> {
    // Every tab uses the same unselected and selected icon images, so only pagePath and text
    // differ; font size, height and spacing are given as strings.
    return utsMapOf("backgroundColor" to  "#fff", "borderStyle" to  "white", "fontSize" to  "11", "height" to  "40", "color" to  "#737373", "selectedColor" to  "#FC6303", "spacing" to  "0", "list" to  utsArrayOf(utsMapOf("pagePath" to  "pages/tabbar/tabbarIndex/index", "iconPath" to  "static/tabbar/noSelectHome.png", "selectedIconPath" to  "static/tabbar/selectHome.png", "text" to  "首页"), utsMapOf("pagePath" to  "pages/tabbar/tabbarFeature/index", "iconPath" to  "static/tabbar/noSelectHome.png", "selectedIconPath" to  "static/tabbar/selectHome.png", "text" to  "功能"), utsMapOf("pagePath" to  "pages/tabbar/tabbarAffiche/index", "iconPath" to  "static/tabbar/noSelectHome.png", "selectedIconPath" to  "static/tabbar/selectHome.png", "text" to  "公告"), utsMapOf("pagePath" to  "pages/tabbar/tabbarCenter/index", "iconPath" to  "static/tabbar/noSelectHome.png", "selectedIconPath" to  "static/tabbar/selectHome.png", "text" to  "我的")))
}
