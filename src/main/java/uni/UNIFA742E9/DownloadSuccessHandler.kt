/*
 * After a successful download, it passes the temporary file path and the row's pdfName to the
 * insert callback, then logs the response.
 */
package uni.UNIFA742E9

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

internal class DownloadSuccessHandler(
	private val insert: (dir: String, name: String) -> Unit,
	private val data: RowInterface2) : (DownloadFileSuccess) -> Unit {
	override fun invoke(res: DownloadFileSuccess) {
		this.insert(res.tempFilePath, this.data.pdfName)
		console.log(res)
	}
}
