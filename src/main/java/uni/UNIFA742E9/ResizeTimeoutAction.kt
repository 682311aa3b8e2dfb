/*
 * Reads the element's current bounding width and passes it to calcColumn; the element ref must be
 * non-null when the timer fires.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.runtime.UniElement
import kotlin.jvm.internal.Ref

internal class ResizeTimeoutAction(private val ele: Ref.ObjectRef<UniElement?>, private val calcColumn: Function1<Number, Unit>):Function0<Unit> {
    public override operator fun invoke() {
        val rect = this.ele.element!!.boundingClientRect;
        this.calcColumn(rect.width);
    }
}
