/*
 * Holds a set of nullable animation settings and three callbacks, each defaulting to null.
 * __v_create lets the reactivity layer wrap an instance in XANIMATE_OPIONSReactiveObject, which
 * proxies the plain fields declared here.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

@Suppress("NAME_SHADOWING")
open class XANIMATE_OPIONS : UTSReactiveObject {
    constructor(ele: String? = null, duration: Number? = null, timingFunction: String? = null, loop: Number? = null, tyty: Boolean? = null, isDescPlay: Boolean? = null, bezier: UTSArray<Number>? = null, complete: (() -> Unit)? = null, start: (() -> Unit)? = null, frame: ((Number) -> Unit)? = null) : super() {
        this.ele = ele
        this.duration = duration
        this.timingFunction = timingFunction
        this.loop = loop
        this.tyty = tyty
        this.isDescPlay = isDescPlay
        this.bezier = bezier
        this.complete = complete
        this.start = start
        this.frame = frame
    }
    /**
     * The no-argument form leaves every option and callback null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)
    /**
     * The wrapper keeps a reference to this instance, so changes made through its proxied
     * properties land in this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return XANIMATE_OPIONSReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open var ele: String? = null
    open var duration: Number? = null
    open var timingFunction: String? = null
    open var loop: Number? = null
    open var tyty: Boolean? = null
    open var isDescPlay: Boolean? = null
    open var bezier: UTSArray<Number>? = null
    open var complete: (() -> Unit)? = null
    open var start: (() -> Unit)? = null
    open var frame: ((Number) -> Unit)? = null
}
