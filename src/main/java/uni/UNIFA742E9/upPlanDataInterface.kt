/*
 * Holds three required numbers with no defaults, so every construction must pass all three.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class upPlanDataInterface: UTSReactiveObject {
    @JsonNotNull
    open var progress: Number
    @JsonNotNull
    open var totalBytesWritten: Number
    @JsonNotNull
    open var totalBytesExpectedToWrite: Number
    constructor(@JsonNotNull progress: Number, @JsonNotNull totalBytesWritten: Number, @JsonNotNull totalBytesExpectedToWrite: Number) {
        this.progress = progress
        this.totalBytesWritten = totalBytesWritten
        this.totalBytesExpectedToWrite = totalBytesExpectedToWrite
    }
    /**
     * Returns an upPlanDataInterfaceReactiveObject whose raw target is this instance, carrying the
     * given flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return upPlanDataInterfaceReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
