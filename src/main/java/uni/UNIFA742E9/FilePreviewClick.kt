/*
 * Wraps one row in a no-argument click handler that previews it.
 */
package uni.UNIFA742E9

fun filePreviewClick(previewFile: ((row: RowInterface2) -> Unit), item: RowInterface2): (() -> Unit) {
    return fun() {
        previewFile(item)
    }
}
