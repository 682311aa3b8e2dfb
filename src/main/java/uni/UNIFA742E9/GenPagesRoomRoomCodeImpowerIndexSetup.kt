/*
 * The page setup builds reactive state for the QR code, its placeholder and the list of authorised
 * rooms, then hands these and its handlers to GenPagesRoomRoomCodeImpowerIndexRender. On every
 * show, RoomHostCheckStarter receives the host check, the QR polling starter and the room loader;
 * on page hide, PollingStopper receives the timer slot and the generation counter. Polling shares
 * two cells: pollingStop holds the pending timer id and pollingGen is a generation number.
 * genPollingQrCodeStateFn reads the generation when it is called and schedules its next run only
 * if the generation is unchanged and the state is "正常".
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.xShareS.xShare

/** The setup of the host's QR authorisation page: the helper classes wired to GenPagesRoomRoomCodeImpowerIndexRender. */
object GenPagesRoomRoomCodeImpowerIndexSetup : (GenPagesRoomRoomCodeImpowerIndex) -> Any? {
    /**
     * Runs once per page instance; the returned render function and the registered hooks close
     * over the state made here, so they all share the same objects.
     */
    override fun invoke(__props: GenPagesRoomRoomCodeImpowerIndex): Any? {
        // Both placeholders start shown with "加载中" and the "network" image.
        val qrCodeEmpty = reactive(EmptyDataInterface1(true, "加载中", "network"))
        val impowerRoomEmpty = reactive(EmptyDataInterface1(true, "加载中", "network"))
        // Starts with two empty strings; genPollingQrCodeStateFn builds each status request from
        // this object through PollingResult.
        val qrCodeData = reactive(QrCodeDataInterface("", ""))
        // 暂停轮询二维码状态
        val pollingStop = Ref.ObjectRef<Number?>()
        // 轮询代数：页面隐藏或重新开始时加一，进行中的旧请求返回后不再续约
        val pollingGen = Ref.IntRef()
        // The same ref is filled through AcquireImpowerRoom and read by the render function.
        val impowerBindRoomRow = ref(UTSArray<ImpowerBindRoomDataInterface>())
        val acquireImpowerRoom = AcquireImpowerRoom(impowerBindRoomRow, impowerRoomEmpty)
        // InquireQrCodePolling and PollingQrCodeStateCall get the same pollingStop and pollingGen
        // cells, so a timer set by one poll can be cleared by the next or by the hide hook.
        val inquireQrCodePolling = InquireQrCodePolling(GenPagesRoomRoomCodeImpowerIndexAcquireQrCode(qrCodeData, qrCodeEmpty), pollingStop, pollingGen, PollingQrCodeStateCall(qrCodeEmpty, pollingStop, pollingGen, qrCodeData)::invoke)
        // 解除授权，然后刷新已授权列表
        val relieveImpowerBindRoom = fun(id: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    // The list reload runs only after the unbind request resolves; if either await
                    // throws a UTSError it is logged, the reload is skipped when the unbind
                    // failed, and the returned promise still resolves.
                    await(relieveImpowerBindRoomRequest(UTSJSONObject(mapOf("id" to id))))
                    await(acquireImpowerRoom())
                } catch (e: UTSError) {
                    console.log(e, "解除授权错误")
                }
            })
        }
        // 分享二维码图
        val shareQrCode = fun() {
            (getElementById("code") as UniElement).takeSnapshot(TakeSnapshotOptions("file", "png", fun(res: TakeSnapshotSuccess) {
                // The cast requires an element with id "code" when sharing runs; the PNG
                // snapshot's temp file is shared with an image MIME type.
                xShare("授权绑定房间", "image/*", null, res.tempFilePath)
            }))
        }
        onShow(RoomHostCheckStarter(InquireUserIsRoomHost(qrCodeEmpty, impowerRoomEmpty)::invoke, inquireQrCodePolling::invoke, acquireImpowerRoom::invoke))
        onPageHide(PollingStopper(pollingStop, pollingGen))
        return GenPagesRoomRoomCodeImpowerIndexRender(qrCodeEmpty, qrCodeData, shareQrCode, inquireQrCodePolling::invoke, impowerRoomEmpty, impowerBindRoomRow, relieveImpowerBindRoom)
    }

    /**
     * text and image default to "", so alterEmpty(e, false) hides the placeholder and clears both.
     */
    fun alterEmpty(empty: EmptyDataInterface1, show: Boolean, text: String = "", image: String = "") = empty.alterEmpty(show, text, image)
}

/** Shows or hides an empty placeholder with its text and image. */
fun EmptyDataInterface1.alterEmpty(show: Boolean, text: String = "", image: String = "") {
    this.show = show
    this.text = text
    this.image = image
}

/**
 * Polls the QR code's state: again in 3 s while it is "正常", else shows the state and stops. A poll
 * answered after the page hid or polling restarted (pollingGen moved on) schedules nothing.
 */
fun genPollingQrCodeStateFn(qrCodeEmpty: EmptyDataInterface1, pollingStop: Ref.ObjectRef<Number?>, pollingGen: Ref.IntRef, qrCodeData: QrCodeDataInterface): UTSPromise<Unit> {
    // The generation is read before the request is sent, so a hide or restart while the request is
    // in flight makes the check after it return.
    val gen = pollingGen.element
    return wrapUTSPromise(suspend w@{
        var state = ""
        try {
            val result = await(pollingQrCodeStateRequest(PollingResult(qrCodeData))) as UTSJSONObject
            // If the request throws a UTSError, state stays "" and the poll stops below without
            // touching the placeholder.
            state = result.getString("data.state")!!
            if (state != "正常") {
                qrCodeEmpty.alterEmpty(true, state, "error")
            }
        } catch (e: UTSError) {
            console.log(e, "轮询二维码状态错误")
        }
        // This check comes before any timer work, so a stale answer neither clears nor replaces
        // pollingStop.
        if (gen != pollingGen.element) {
            return@w
        }
        if (state != "正常") {
            // Any state other than "正常", including "" after an error, clears the last stored timer
            // id; the cell keeps that id.
            pollingStop.element?.let { clearTimeout(it) }
            return@w
        }
        // Each "正常" answer in the same generation stores a new id, so pollingStop holds the latest
        // pending timer; the next run reads the generation afresh.
        pollingStop.element = setTimeout(fun() {
            genPollingQrCodeStateFn(qrCodeEmpty, pollingStop, pollingGen, qrCodeData)
        }, 3000)
    })
}
