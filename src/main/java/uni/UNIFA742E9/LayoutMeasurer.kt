/*
 * Measures the chart layout after the next render tick, once the elements exist. It stores the
 * strip, tip box and tip angle elements and the first two's rectangles in the shared dom object.
 * It then fills ladder.range with gaps between consecutive props.arr entries and ladder.ratio with
 * pixels per unit of each gap.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

open class GenPagesDisburseComponentsChartIndex_LayoutMeasurer (
    private val dom:DomInterface,
    private val props: GenPagesDisburseComponentsChartIndex,
    private val ladder:LadderInterface,
):Function0<Unit> {
    override fun invoke() {
		wrapUTSPromise {
			await(nextTick())
			this.dom.stripDom = getElementById("strip")
			this.dom.stripDOMRect = await(this.dom.stripDom?.getBoundingClientRectAsync()!!)!!
			this.dom.tipBoxDom = getElementById("tipBox")
			this.dom.tipBoxDomRect = await(this.dom.tipBoxDom?.getBoundingClientRectAsync()!!)!!
			this.dom.tipAngleDom = getElementById("tipAngle")

			// size of each step between adjacent thresholds
			var index: Number = 0
			while (index < this.props.arr.length - 1) {
				console.log(this.props.arr.get(index))
				// For arr [0, 100, 300] this appends 100 then 200, after whatever range already
				// holds.
				this.ladder.range.push(this.props.arr.get(index + 1)!! - this.props.arr.get(index)!!)
				index++
			}
			// pixels of the tip box (less 12) per unit of each step
			index = 0
			while (index < this.ladder.range.length) {
				// With a 112-pixel tip box, gaps of 100 and 200 give ratios 1 and 0.5.
				this.ladder.ratio.push((this.dom.tipBoxDomRect?.width!! - 12) / this.ladder.range.get(index)!!)
				index++
			}
		}
    }
}
