/*
 * Setter callback that writes each received string into the detailMold ref through trySetRefValue.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class DetailMoldSetter(private val detailMold: Ref<String>) : (String) -> Unit {
	override fun invoke(it: String) {
  
  return trySetRefValue<String>(detailMold, it)
  }
}
