package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent

open class PreviewFile (): (RowInterface2) -> Unit {
    override fun invoke(data: RowInterface2) {
        console.log(data.pdfDownPath)
        // The download path and name are passed to the preview page as encoded query parameters.
        navigateTo(NavigateToOptions(url = "/pages/file/filePreviewPdf/index?path=" + encodeURIComponent(data.pdfDownPath) + "&name=" + encodeURIComponent(data.pdfName)))
    }
}
