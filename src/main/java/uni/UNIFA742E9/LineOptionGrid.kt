/*
 * Grid margins: left and bottom 0, right 10, top 40, with containLabel set true.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

class LineOptionGrid : UTSJSONObject(){
    public open var left:Number = 0
    public open var right:Number = 10
    public open var bottom:Number = 0
    public open var top:Number = 40
    public open var containLabel:Boolean = true
}
