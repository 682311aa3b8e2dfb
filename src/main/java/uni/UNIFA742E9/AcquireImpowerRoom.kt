/*
 * Wraps the suspending authorised-room fetch in a promise, passing the shared list ref and the
 * empty-state holder straight to the body.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class AcquireImpowerRoom (val impowerBindRoomRow: Ref<UTSArray<ImpowerBindRoomDataInterface>>, val impowerRoomEmpty: EmptyDataInterface1){

    open operator fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            AcquireImpowerRoomBody(this.impowerBindRoomRow, this.impowerRoomEmpty).invoke()
        };
    }
}
