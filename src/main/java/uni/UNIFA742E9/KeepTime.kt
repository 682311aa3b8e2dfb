package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval

/**
 * The verification-code countdown: runs [start] at once, then every [interval] ms passes the count left to [tick];
 * at 0 it stops and runs [end]. Returns the interval id (callers clearInterval it when the request fails).
 */
fun keepTime(interval: Number, count: Number, start: () -> UTSPromise<Unit>, tick: (Number) -> Unit, end: () -> Unit): Number {
    var left = count.toInt()
    var id: Number = 0
    id = setInterval(fun() {
        left--
        if (left > 0) {
            tick(left)
        } else {
            clearInterval(id)
            end()
        }
    }, interval)
    start()
    return id
}
