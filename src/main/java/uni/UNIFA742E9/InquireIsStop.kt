/*
 * Wraps switchData and inquireWarm as a no-argument function; each call passes both to
 * gen_inquireIsStop_fn and returns its promise.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise


/** 绑定 switchData 与 inquireWarm 后调用 gen_inquireIsStop_fn。 */
internal class GenFnInquireIsStop(
    val switchData: switchDataInterface,
    val inquireWarm: Function0<UTSPromise<Unit>>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_inquireIsStop_fn(switchData, inquireWarm)
    }
}
