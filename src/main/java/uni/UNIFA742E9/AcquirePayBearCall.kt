/*
 * Loads fee records for the picker's current selection into a reactive list and drives an
 * empty-state view through loading, no-data, loaded and error states. Invoking the object copies
 * the selection into the request parameters and awaits the request. It then either shows a no-data
 * message or stores the rows and hides the empty view.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

// Updates the empty-state view of the page; the icon falls back to the implementer's default.
interface EmptyStateUpdater {
    val defaultEmptyIcon: String
    /**
     * Callers that omit icon, such as the loading call, get defaultEmptyIcon.
     */
    fun alterEmpty(emptyData: EmptyDataInterface3, show: Boolean, text: String, icon: String = defaultEmptyIcon)
}

class AcquirePayBearCall constructor(pickerData: PickerDataInterface, detailParam: DetailParamInterface, emptyData: EmptyDataInterface3, row: Ref<UTSArray<FeesInterface>>, emptyState: EmptyStateUpdater) : () -> UTSPromise<Unit> {
    private var pickerData: PickerDataInterface = pickerData
    private var detailParam: DetailParamInterface = detailParam
    private var emptyData: EmptyDataInterface3 = emptyData
    private var row: Ref<UTSArray<FeesInterface>> = row
    private var emptyState: EmptyStateUpdater = emptyState
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Keeps only the first comma-separated part of modelStr, e.g. "A,B" gives "A".
            this.detailParam.commodityname = this.pickerData.modelStr.split(",")[0]
            // Drops the first selected id, e.g. ["c","t1","t2"] gives ["t1","t2"].
            this.detailParam.timeSlot = this.pickerData.modelValue.slice(1)
            console.log(this.detailParam)
            try {
                this.emptyState.alterEmpty(this.emptyData, true, "加载中")
                val res = await(acquirePayBearRequest(this.detailParam))
                val data = res as UTSJSONObject
                // On an empty array it returns early, so row keeps whatever it held before.
                if (numberEquals(data.getArray("data")!!.length, 0)) {
                    this.emptyState.alterEmpty(this.emptyData, true, "暂无数据", "search")
                    return@w
                }
                this.row.value = data.getArray<FeesInterface>("data") as UTSArray<FeesInterface>
                this.emptyState.alterEmpty(this.emptyData, false, "暂无数据", "search")
                console.log(this.row.value)
            }
             catch (e: UTSError) {
                // Only UTSError is caught here; its message becomes the empty-state text.
                this.emptyState.alterEmpty(this.emptyData, true, e.message, "error")
            }
        }
        )
    }
}
