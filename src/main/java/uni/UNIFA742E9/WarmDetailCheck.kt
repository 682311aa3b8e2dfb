/*
 * Returns true when the detail list chosen by detailMold has no entries.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.numberEquals

open class WarmDetailCheck (

private val warmData: Ref<WarmDataInterface>,

private val detailMold: Ref<String>

): () -> Boolean {
    override fun invoke() : Boolean {
        // A null list among any of the three makes the result true, whatever the mode.
        if (warmData.value.not == null || warmData.value.payment == null || warmData.value.premium == null) {
              return true
            } else if (detailMold.value == "0") {
              return numberEquals(warmData.value.not!!.length, 0)
            } else if (detailMold.value == "1") {
              return numberEquals(warmData.value.payment!!.length, 0)
            } else if (detailMold.value == "2") {
              return numberEquals(warmData.value.premium!!.length, 0)
            } else {
              return true
            }
    }
}
