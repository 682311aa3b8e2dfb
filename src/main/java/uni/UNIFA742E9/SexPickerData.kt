package uni.UNIFA742E9

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

/** The profile page's sex picker (page pages/user/userIndex/index): titles as alterSex reads them, ids as the server keeps them. */
val sexPickerData: UTSArray<PICKER_ITEM_INFO> = utsArrayOf(PICKER_ITEM_INFO(title = "男", id = "2"), PICKER_ITEM_INFO(title = "女", id = "1"))
