/*
 * Title text style: color "#000" and font size 16.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class LineOptionTitleTextStyle : UTSJSONObject(){
    public open var color:String = "#000"
    public open var fontSize:Number = 16
}
