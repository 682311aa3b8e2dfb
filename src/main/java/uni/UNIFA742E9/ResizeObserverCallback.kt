/*
 * Handles resize-observer entries. For entries whose target is the shared element ref, it restarts
 * a 150 ms timer, and the timer's action measures the element and recomputes the columns. The
 * pending timer id lives in the shared tid ref, so each new resize cancels the earlier run, and
 * entries for other elements are ignored.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniResizeObserverEntry
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref

internal class ResizeObserverCallback(private val ele: Ref.ObjectRef<UniElement?>, private val tid: Ref.ObjectRef<Number?>, private val calcColumn: Function1<Number, Unit>):Function1<UTSArray<UniResizeObserverEntry>, Unit> {
    public override operator fun invoke(entries: UTSArray<UniResizeObserverEntry>) {
        entries.forEach(fun(entry: UniResizeObserverEntry){
            if (entry.target == this.ele.element) {
                // Debounce: recalculate only after resizing settles
                clearTimeout(this.tid.element);
                this.tid.element = setTimeout(ResizeTimeoutAction(ele = this.ele, calcColumn = this.calcColumn), 150);
            }
        });
    }
}
