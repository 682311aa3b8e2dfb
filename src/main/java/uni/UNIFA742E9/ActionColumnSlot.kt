/*
 * Builds the content of an action row as four one-span columns. Each column wraps an item slot
 * that draws an icon above a text tag. Only the share and refresh columns react to clicks.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * col, icon and tag are component types passed to createVNode; the two callbacks become the click
 * handlers of the first two columns.
 */
internal class ActionColumnSlot (
    open var col: Any,
    open var shareQrCode: () -> Unit,
    open var inquireQrCodePolling: () -> UTSPromise<Unit>,
    open var icon: Any,
    open var tag: Any
):Function0<UTSArray<Any>> {
    /**
     * Array order is the on-screen order: share, refresh, impower, settings. "_" to 1 marks each
     * column's slots as stable.
     */
    override fun invoke(): UTSArray<Any> = utsArrayOf<Any>(
        createVNode(this.col, utsMapOf("span" to 1, "onClick" to this.shareQrCode), utsMapOf("default" to withSlotCtx(ShareItemSlot(this.icon, this.tag)), "_" to 1)),
        createVNode(this.col, utsMapOf("span" to 1, "onClick" to this.inquireQrCodePolling), utsMapOf("default" to withSlotCtx(RefreshItemSlot(this.icon, this.tag)), "_" to 1)),
        createVNode(this.col, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(ImpowerItemSlot(this.icon, this.tag)), "_" to 1)),
        createVNode(this.col, utsMapOf("span" to 1), utsMapOf("default" to withSlotCtx(SettingsItemSlot(this.icon, this.tag)), "_" to 1))
    )
}
