// Stand-in for the uni-app x host (io.dcloud.uniapp.vue): the contract of reactive wrappers.
// The app's *ReactiveObject classes implement IUTSReactive; their raw classes extend UTSReactiveObject.
package io.dcloud.uniapp.vue

abstract class UTSReactiveObject {
    /** Builds the reactive wrapper around this raw object; called by reactive(). */
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject?
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    /**
     * A readonly wrapper refuses every write. So does a wrapper still under construction (its __v_raw not yet set):
     * raw classes that assign their properties in their constructor reach the wrapper's setters from its super call.
     */
    fun __v_canSet(key: String): Boolean = !__v_isReadonly && (__v_raw as Any?) != null
    fun toJSON(): Any? = DefaultImpls.toJSON(this)
    fun toLog(): Any? = DefaultImpls.toLog(this)
    fun toLogV2Simple(): Any? = DefaultImpls.toLogV2Simple(this)

    object DefaultImpls {
        /** A wrapper serialises as its raw object. */
        fun toJSON(x: IUTSReactive<*>): Any? = x.__v_raw
        fun toLog(x: IUTSReactive<*>): Any? = x.__v_raw
        fun toLogV2Simple(x: IUTSReactive<*>): Any? = x.__v_raw
    }
}
