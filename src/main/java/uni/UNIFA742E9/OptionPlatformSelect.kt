/*
 * Stores the picked option's id in param.payModl unless the option is disabled.
 */
package uni.UNIFA742E9

class OptionPlatformSelect(private val param: ParamsInterface) : Function1<ListInterface, Unit> {
	override fun invoke(data: ListInterface) {
		if (data.disabled === true) {
			return
		}
		param.payModl = data.id
	}
}
