/*
 * Wraps the host check in a promise that resolves with the returned role string or rejects when
 * the body rethrows.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class InquireUserIsRoomHost (val qrCodeEmpty: EmptyDataInterface1, val impowerRoomEmpty: EmptyDataInterface1) {

    open operator fun invoke(): UTSPromise<String> {
        return wrapUTSPromise {
            InquireUserIsRoomHostBody(this.qrCodeEmpty, this.impowerRoomEmpty).invoke()
        };
    }
}
