/*
 * Holds a name, an isImg flag that defaults to false and a bgColor string, each non-null and
 * annotated @JsonNotNull.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class XAVATARGROUPITEMTYPE(name: String, isImg: Boolean = false, bgColor: String) : UTSObject() {
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var isImg: Boolean
    @JsonNotNull
    open var bgColor: String
    init {
        this.name = name
        this.isImg = isImg
        this.bgColor = bgColor
    }
}
