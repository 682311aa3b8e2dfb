/*
 * Callback that stores each boolean it receives on switchData's value.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.unref

class SwitchValueSetter(private val switchData: switchDataInterface) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
  
  unref(switchData).value = it
  }
}
