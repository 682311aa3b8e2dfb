/*
 * Builds the state and handlers for a file download page. It holds a reactive picker, query and
 * empty-state objects and a reactive file list, and passes them into action factories that each
 * return a callable. The contract query runs once during setup, so the list starts loading before
 * the first render. A download chains file access through the file system manager, the auth header
 * and the insert step. Everything is bundled into FileDownloadContent for the template.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager

/**
 * Overwrites all three empty-state fields together; because text and image default to empty
 * strings, alterEmpty(edi, false) also clears any earlier message and icon.
 */
internal fun alterEmpty(edi: EmptyDataInterface6, isShow: Boolean, textStr: String = "", imgUrl: String = "") {
    edi.show = isShow
    edi.text = textStr
    edi.image = imgUrl
}
internal val GenPagesFileFileDownloadIndexSetup: (__props: GenPagesFileFileDownloadIndex) -> Any = fun(__props: GenPagesFileFileDownloadIndex): Any {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesFileFileDownloadIndex
    val _cache = __ins.renderCache
    val fileSystemManager: FileSystemManager = getFileSystemManager()
    val pi = reactive<PlckersInterface>(PlckersInterface(false, utsArrayOf("合同", "取暖"), ""))
    val cpi = reactive<contracParamInterface>(contracParamInterface(type = "", cyear = ""))
    val edi = reactive<EmptyDataInterface6>(EmptyDataInterface6(show = false, text = "没有数据", image = "search"))
    val fileList = ref(UTSArray<RowInterface2>())
    // Computed once at setup, so every download reuses the same header object.
    val header: UTSJSONObject = AuthHeader()
    val inquireContract = fun(): UTSPromise<Unit> {
        return InquireContractAction(edi, fileList, pi)()
    }
    // Load the contract list as soon as the page is set up
    inquireContract()
    val inquireInvoice = fun(): UTSPromise<Unit> {
        return InquireInvoice(edi, fileList)()
    }
    // Both query functions are passed in with the picker state, so confirming a picker choice can
    // rerun a query into the same fileList.
    val pickerConfirm = fun(): UTSPromise<Unit> {
        return PickerConfirm(edi, pi, inquireContract, inquireInvoice)()
    }
    val previewFile = fun(file: RowInterface2) {
        return PreviewFile()(file)
    }
    val FileAccess = fun(sessions: String): UTSPromise<Any> {
        return FileAccessAction(fileSystemManager)(sessions)
    }
    val insert = fun(filePath: String, fileName: String) {
        InsertFile(pi, fileSystemManager)(filePath, fileName)
    }
    val download = fun(row: RowInterface2): UTSPromise<Unit> {
        return DownloadAction(FileAccess, header, insert)(row)
    }
    return FileDownloadContent(
        edi,
        fileList,
        pi,
        pickerConfirm,
        previewFile,
        download
    )
}
