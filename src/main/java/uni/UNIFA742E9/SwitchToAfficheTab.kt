/*
 * Moves to the tabbarAffiche tab page with switchTab.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

val SwitchToAfficheTab = fun(){
    switchTab(SwitchTabOptions(url = "/pages/tabbar/tabbarAffiche/index"))
}
