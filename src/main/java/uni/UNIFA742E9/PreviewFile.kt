package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.console

open class PreviewFile (): (RowInterface2) -> Unit {
    override fun invoke(data: RowInterface2) {
        console.log(data.pdfDownPath)
        // The download path and name are passed to the preview page as query parameters.
        navigateTo(NavigateToOptions(url = "/pages/file/filePreviewPdf/index?path=" + data.pdfDownPath + "&name=" + data.pdfName))
    }
}
