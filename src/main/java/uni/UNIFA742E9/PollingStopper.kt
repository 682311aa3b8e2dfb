package uni.UNIFA742E9

import io.dcloud.uts.clearTimeout
import kotlin.jvm.internal.Ref

// Clears the pending polling timer, if one is set, and ends a poll still awaiting its answer.
internal class PollingStopper (
    open var pollingStop: Ref.ObjectRef<Number?>,
    open var pollingGen: Ref.IntRef
):Function0<Unit> {
    override fun invoke() {
        run {
            this.pollingGen.element++
            val tmp = this.pollingStop.element
            // Null means no timer is pending. The reference keeps its value after clearing.
            if (tmp !== null) {
                clearTimeout(tmp)
            }
        }
    }
}
