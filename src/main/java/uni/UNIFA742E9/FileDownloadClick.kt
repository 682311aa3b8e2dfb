/*
 * Returns a no-argument handler that passes its captured row to the download function when
 * invoked.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSPromise

fun fileDownloadClick(download: ((row: RowInterface2) -> UTSPromise<Unit>), item: RowInterface2): (() -> Unit) {
    return fun() {
        download(item)
    }
}
