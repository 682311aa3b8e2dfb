/*
 * Holds nullable handles to three page elements and the DOMRect of two of them; tipAngleDom has no
 * matching rect field. Every field defaults to null, so callers must check each one before use.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSObject

open class DomInterface : UTSObject {
    var stripDom: UniElement? = null
    var stripDOMRect: DOMRect? = null
    var tipBoxDom: UniElement? = null
    var tipBoxDomRect: DOMRect? = null
    var tipAngleDom: UniElement? = null
    constructor(stripDom: UniElement? = null, stripDOMRect: DOMRect? = null, tipBoxDom: UniElement? = null, tipBoxDomRect: DOMRect? = null, tipAngleDom: UniElement? = null) {
        this.stripDom = stripDom
        this.stripDOMRect = stripDOMRect
        this.tipBoxDom = tipBoxDom
        this.tipBoxDomRect = tipBoxDomRect
        this.tipAngleDom = tipAngleDom
    }
}
