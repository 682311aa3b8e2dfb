// Stand-in for ML Kit's barcode scanning (com.google.mlkit.vision.barcode), which the registry does not serve and
// whose models would not run here: the reading is handed on to ZXing (com.google.zxing:core), which finds every QR
// code in the picture's luminance.
package com.google.mlkit.vision.barcode

import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader

object BarcodeScanning {
    fun getClient(): BarcodeScanner = BarcodeScanner()
}

class BarcodeScanner internal constructor() {
    fun process(image: InputImage): Task<List<Barcode>> = Task.of {
        val source = PlanarYUVLuminanceSource(image.luminance, image.width, image.height, 0, 0, image.width, image.height, false)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
        val results = try { QRCodeMultiReader().decodeMultiple(BinaryBitmap(HybridBinarizer(source)), hints).toList() } catch (e: NotFoundException) { emptyList() }
        results.map { r ->
            val corners = r.resultPoints.map { Point(it.x.toInt(), it.y.toInt()) }
            val box = Rect(corners.minOf { it.x }, corners.minOf { it.y }, corners.maxOf { it.x }, corners.maxOf { it.y })
            Barcode(r.text, box, corners.toTypedArray(), Barcode.TYPE_TEXT)
        }
    }

    /** ZXing's reader holds nothing native, so there is nothing to release. */
    fun close() {}
}
