/*
 * Wraps AcquireChargeAction as a no-argument promise function, building a new action from the same
 * refs on every call.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class AcquireChargeLambda internal constructor(internal var roomExpenseData: Ref<RoomExpenseInterface>, internal var expense: Ref<String?>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            AcquireChargeAction(roomExpenseData, expense).execute();
        });
    }
}
