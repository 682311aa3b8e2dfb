/*
 * Maps action names to handlers that return promises; "binding" is the one registered entry, and
 * it runs scanBindRoomQrCode. That handler sends the scanned uuid and authorization code to
 * scanBindRoomQrCodeRequest, waits for the reply, logs it and returns it.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Map
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

open class ScanQrCode{
    open var methodMap: Map<String, (data: UTSJSONObject) -> UTSPromise<Any>> = Map();
    init{
        this.methodMap.set("binding", fun(data: UTSJSONObject): UTSPromise<Any> {
                return wrapUTSPromise(suspend {
                        scanBindRoomQrCode(data)
                    })
            });
    }
    open fun scanBindRoomQrCode(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
                val param = object : UTSJSONObject() {
                    // The !! throws if either key is absent, before the try block is entered.
                    var uuid: String = data.getString("uuid")!!
                    // The request field is houseId, but its value is read from the
                    // authorizationCode key.
                    var houseId: String = data.getString("authorizationCode")!!
                };
                try {
                    val result: UTSJSONObject = await(scanBindRoomQrCodeRequest(param)) as UTSJSONObject;
                    console.log(result);
                    return@w result;
                }
                catch (e: UTSError) {
                    // The new error keeps only the message of the caught one.
                    throw UTSError(e.message);
                }
            })
    }
}
