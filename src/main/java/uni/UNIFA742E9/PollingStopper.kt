package uni.UNIFA742E9

import io.dcloud.uts.clearTimeout
import kotlin.jvm.internal.Ref

// Clears the pending polling timer, if one is set.
internal class PollingStopper (
    open var pollingStop: Ref.ObjectRef<Number?>
):Function0<Unit> {
    override fun invoke() {
        run {
            val tmp = this.pollingStop.element
            // Null means no timer is pending. The reference keeps its value after clearing.
            if (tmp !== null) {
                clearTimeout(tmp)
            }
        }
    }
}
