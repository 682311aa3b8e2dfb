package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

// Starts QR code polling and the impower request only when the current user is the room host.
internal class RoomHostCheckStarter (
    open var inquireUserIsRoomHost: () -> UTSPromise<String>,
    open var inquireQrCodePolling: () -> UTSPromise<Unit>,
    open var acquireImpowerRoom: () -> UTSPromise<Unit>
):Function0<Unit> {
    override fun invoke() {
        wrapUTSPromise(suspend {
            suspend {
                try {
                    // Exact string match: any other role text, including an empty string, skips
                    // both calls below.
                    if (await(this.inquireUserIsRoomHost()) == "房主") {
                        // Polling and the impower request start without being awaited, so the
                        // catch only covers the host check.
                        this.inquireQrCodePolling()
                        this.acquireImpowerRoom()
                    }
                } catch (error: Throwable) {
                    console.log(error)
                }
            }()
        })
    }
}
