/*
 * Runs on each measured width: it stores the width, then works out how many avatars fit per row
 * and how many rows are needed, writing the results into the shared column and row refs.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.times

internal class CalcColumnHandler(private val totalWidth: Ref<Number>, private val sizeBypxRef: ComputedRefImpl<Number>, private val column: Ref<Number>, private val gutterBypxRef: ComputedRefImpl<Number>, private val props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup, private val listRef: ComputedRefImpl<UTSArray<XAVATARGROUPITEMTYPE>>, private val row: Ref<Number>):Function1<Number, Unit> {
    public override operator fun invoke(width: Number) {
        this.totalWidth.value = width;
        // Example with width 300, size 40 and gutter 10: flat gives floor(310/50)=6 columns, and
        // overlapping gives floor(310/30)=10.
        if (this.sizeBypxRef.value > 0) {
            // Avatars overlap by the gutter unless flat, where the gutter is spacing
            this.column.value = Math.floor((this.totalWidth.value + this.gutterBypxRef.value) / (this.sizeBypxRef.value + this.gutterBypxRef.value * (if (this.props.flat) 1 else -1)));
        }
        // Rows stay unchanged while columns or the computed list are empty; the full props.list is
        // counted, so 13 entries over 6 columns give ceil(2.17)=3.
        if (this.column.value > 0 && this.listRef.value.length > 0) {
            this.row.value = Math.ceil(this.props.list.length / this.column.value);
        }
    }
}
