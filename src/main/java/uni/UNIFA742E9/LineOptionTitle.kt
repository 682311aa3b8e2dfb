/*
 * Title settings that are shown by default. left and top are strings here, while the grid uses
 * Numbers.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class LineOptionTitle : UTSJSONObject(){
    public open var show:Boolean = true
    public open var text:String = "近七天水电使用"
    public open var left:String = "0"
    public open var top:String = "0"
    public open var textStyle: LineOptionTitleTextStyle = LineOptionTitleTextStyle()
}
