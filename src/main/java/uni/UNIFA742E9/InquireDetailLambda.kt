/*
 * Adapts inquireDetailCoroutine to a no-argument function that returns a UTSPromise, keeping the
 * three constructor arguments so each invoke starts a new run against the same refs.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

@Suppress("USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
internal class InquireDetailLambda(private val emptyData: EmptyDataInterface2, private val row: Ref<UTSArray<RowInterface>>, private val detailMold: Ref<String>) : Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            inquireDetailCoroutine(emptyData, row, detailMold)
        }
        )
    }
}
