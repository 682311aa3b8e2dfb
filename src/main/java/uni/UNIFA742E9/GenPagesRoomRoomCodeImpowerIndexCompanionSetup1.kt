/*
 * Drives a page that shows a QR code for authorising room binding and lists rooms that can be
 * unbound. Each time the page shows, it first asks whether the user is room host; only when that
 * state is "正常" does it fetch the QR code, poll its state every 3 seconds and load the room list.
 * pollingStop (the pending timer) and pollingGen (a generation counter) let a pull-down refresh or
 * page hide cancel older polling loops. Non-normal states are written into the reactive empty-data
 * objects, which the template reads from the returned object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.getCurrentInstance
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
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.xShareS.xShare

object GenPagesRoomRoomCodeImpowerIndexCompanionSetup1 : (GenPagesRoomRoomCodeImpowerIndex) -> Any? {
    override fun invoke(__props: GenPagesRoomRoomCodeImpowerIndex): Any? {
        val __ins = getCurrentInstance()!!;
        val _ctx = __ins.proxy as GenPagesRoomRoomCodeImpowerIndex;
        val _cache = __ins.renderCache;
        val fs: FileSystemManager = getFileSystemManager();
        val instance = getCurrentInstance()!!.proxy!!;
        // 二维码相关空数据
        val qrCodeEmpty = reactive<EmptyDataInterface1>(EmptyDataInterface1(true, "加载中", "network"));
        // 房间空数据
        val roomEmpty = reactive<EmptyDataInterface1>(EmptyDataInterface1(true, "加载中", "network"));
        // 二维码参数
        val qrCodeData = reactive<QrCodeDataInterface>(QrCodeDataInterface("", ""));
        // 暂停轮询二维码状态
        var pollingStop: Number? = null;
        // Generation counter: each restart or page hide bumps it, and a poll whose captured value
        // no longer matches stops without scheduling another.
        var pollingGen = 0;
        /**
         * 可授权数组
         */
        val roomIdsRef = ref<UTSArray<UTSJSONObject>>(UTSArray<UTSJSONObject>());
        // 轮询二维码状态，状态正常时 3 秒后再次查询，否则停止轮询
        fun gen_pollingQrCodeState_fn(): UTSPromise<Unit> {
            // Captured before the request so that, once the await returns, an older poll can tell
            // that polling was restarted in the meantime.
            val gen = pollingGen;
            return wrapUTSPromise(suspend w@{
                var state = "";
                try {
                    val result = await(pollingQrCodeStateRequest(object : UTSJSONObject() {
                        var openId = qrCodeData.openId
                    })) as UTSJSONObject;
                    state = result.getString("data.state")!!;
                    if (state != "正常") {
                        alterEmpty(qrCodeEmpty, true, state, "error");
                    }
                } catch (e: UTSError) {
                    console.log(e, "轮询二维码状态错误");
                }
                if (gen != pollingGen) {
                    return@w;
                }
                // state is still empty when the request threw, so an error also ends the loop; for
                // example, a network failure leaves no timer scheduled.
                if (state != "正常") {
                    if (pollingStop != null) {
                        clearTimeout(pollingStop!!);
                    }
                    return@w;
                }
                // Each pass schedules exactly one successor, so a generation has at most one
                // pending timer, and its id is kept so a restart or hide can cancel it.
                pollingStop = setTimeout(fun() {
                    gen_pollingQrCodeState_fn();
                }, 3000);
            });
        }
        val pollingQrCodeState = ::gen_pollingQrCodeState_fn;
        val acquireImpowerBindRoomQrCode = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val result = await(acquireImpowerBindRoomQrCodeRequest()) as UTSJSONObject;
                    qrCodeData.url = result.getString("data.url") ?: "";
                    qrCodeData.openId = result.getString("data.openId") ?: "";
                    alterEmpty(qrCodeEmpty, false);
                } catch (e: Throwable) {
                    console.log(e, "获取绑定授权二维码错误");
                }
            });
        };
        val acquireImpowerRoom = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val result = await(acquireImpowerRoomRequest()) as UTSJSONObject;
                    // A missing data array becomes an empty list rather than keeping the previous
                    // one.
                    roomIdsRef.value = result.getArray<UTSJSONObject>("data") ?: UTSArray<UTSJSONObject>();
                    alterEmpty(roomEmpty, false);
                } catch (e: Throwable) {
                    console.log(e, "获取可授权房间列表错误");
                }
            });
        };
        val inquireUserIsRoomHost = fun(): UTSPromise<String> {
            return wrapUTSPromise(suspend w@{
                var state = "";
                try {
                    val result = await(inquireUserIsRoomHostRequest()) as UTSJSONObject;
                    // Yields an empty string when the request fails, which the onShow handler
                    // treats like a non-normal state, so nothing is loaded.
                    state = result.getString("data.state") ?: "";
                    if (state != "正常") {
                        alterEmpty(qrCodeEmpty, true, state, "error");
                        alterEmpty(roomEmpty, true, state, "error");
                    }
                } catch (e: Throwable) {
                    console.log(e, "查询当前授权房间是否是房主错误");
                }
                return@w state;
            });
        };
        val inquireQrCodePolling = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Bumping the generation and clearing the pending timer before fetching makes any
                // in-flight poll for the previous QR code exit instead of running alongside the
                // new loop.
                pollingGen++;
                if (pollingStop != null) {
                    clearTimeout(pollingStop!!);
                }
                // The QR code must be fetched first because polling sends the openId stored in
                // qrCodeData.
                await(acquireImpowerBindRoomQrCode());
                await(pollingQrCodeState());
            });
        };
        val relieveImpowerBindRoom = fun(data: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val result = await(relieveImpowerBindRoomRequest(object : UTSJSONObject() {
                        var id = data
                    })) as UTSJSONObject;
                    // Reloads the room list so the unbound room disappears; the unbind result
                    // itself is only logged.
                    await(acquireImpowerRoom());
                    console.log(result);
                } catch (e: Throwable) {
                    console.log(e, "解除授权错误");
                }
            });
        };
        // 分享二维码图
        val shareQrCode = fun() {
            // Snapshots the element with id code to a PNG file and passes its temp path to xShare
            // as an image.
            val element = getElementById("code") as UniElement;
            element.takeSnapshot(TakeSnapshotOptions("file", "png", fun(res: TakeSnapshotSuccess) {
                xShare("授权绑定房间", "image/*", null, res.tempFilePath);
            }));
        };
        // Runs on every show, so returning to the page restarts polling with a fresh QR code.
        onShow(fun() {
            wrapUTSPromise(suspend {
                val state = await(inquireUserIsRoomHost());
                if (state == "正常") {
                    await(inquireQrCodePolling());
                    await(acquireImpowerRoom());
                }
            });
        });
        onPageHide(fun() {
            // Same cancellation as a restart but without fetching, so no poll continues while the
            // page is hidden.
            pollingGen++;
            if (pollingStop != null) {
                clearTimeout(pollingStop!!);
            }
        });
        val __returned = UTSJSONObject();
        __returned["qrCodeEmpty"] = qrCodeEmpty;
        __returned["qrCodeData"] = qrCodeData;
        __returned["shareQrCode"] = shareQrCode;
        // Pull-down refresh reuses the restart path, fetching a new QR code and resetting polling.
        __returned["onPullDownRefresh"] = inquireQrCodePolling;
        __returned["roomEmpty"] = roomEmpty;
        __returned["roomIdsRef"] = roomIdsRef;
        __returned["relieveImpowerBindRoom"] = relieveImpowerBindRoom;
        return __returned;
    }

    /**
   * 改变空数据对象属性
   * @param qrCodeEmpty 空数据对象
   * @param show 是否展示空数据
   * @param text 文本
   * @param image 图片
   */
    private fun alterEmpty(qrCodeEmpty: EmptyDataInterface1, show: Boolean, text: String = "", image: String = "") {
        // Mutates the reactive object in place so bound views update; a call with only show=false
        // also clears text and image to empty strings.
        qrCodeEmpty.show = show;
        qrCodeEmpty.text = text;
        qrCodeEmpty.image = image;
    }
}
