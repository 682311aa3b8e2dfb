/*
 * Callable that returns the component's current data prop each time it is invoked.
 */
package uni.UNIFA742E9

class SetupDataGetter: () -> Any? {
	private val props: GenPagesDisburseComponentsChartIndex
	constructor(props: GenPagesDisburseComponentsChartIndex) : super() {
		this.props = props
	}
	override operator fun invoke(): Any {
		return props.data
	}
}
