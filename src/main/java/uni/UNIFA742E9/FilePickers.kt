package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

/** The file pages' picker: contracts by kind, or invoices. The first level's value picks the list, the second is the kind a file is kept under. */
private fun filePickerTree(): UTSArray<PICKER_ITEM_INFO> = utsArrayOf(
    PICKER_ITEM_INFO(title = "合同", id = "合同", children = utsArrayOf(PICKER_ITEM_INFO(title = "取暖", id = "取暖"), PICKER_ITEM_INFO(title = "物业", id = "物业"))),
    PICKER_ITEM_INFO(title = "发票", id = "发票", children = utsArrayOf(PICKER_ITEM_INFO(title = "发票", id = "发票")))
)

/** The download page's picker list. */
val data: UTSArray<PICKER_ITEM_INFO> = filePickerTree()

/** My files' picker list. */
val data1: UTSArray<PICKER_ITEM_INFO> = filePickerTree()
