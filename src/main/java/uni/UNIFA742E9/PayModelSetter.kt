/*
 * Event handler that stores the emitted string in param's payModl field.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

class PayModelSetter(
    private val param: ParamsInterface
) : (String) -> Unit {
    override fun invoke(`$event`: String) {
        unref(param).payModl = `$event`
    }
}
