/*
 * Wraps the suspending `submitPayment` in a promise, so the page can call it as a plain,
 * parameterless action.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

internal class SubmitPaymentLambda(private val actions: Ref<String>, private val param: ParamsInterface): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = wrapUTSPromise {
                submitPayment(actions, param)
            }
    
}
