/*
 * Passes a camera frame to ML Kit's barcode client as an NV21 image and bridges the asynchronous
 * task to a UTSPromise, which rejects with the task's exception when scanning fails.
 */
package uts.sdk.modules.xMlkitScannigU

import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * Built on first use and then shared by every call.
 */
private val barcodeScanner by lazy { BarcodeScanning.getClient() }

/** Reads the codes in a camera frame (YUV, luminance first) with ML Kit; null when there is none. */
fun decoderBuffToQr(bytes: ByteArray, width: Int, height: Int, rotation: Int): UTSPromise<SCANNING_PHOTO_RESULT?> {
    return UTSPromise({ resolve, reject ->
        barcodeScanner.process(InputImage.fromByteArray(bytes, width, height, rotation, InputImage.IMAGE_FORMAT_NV21))
            .addOnSuccessListener { barcodes ->
                val found = barcodes.filter { it.rawValue != null && it.boundingBox != null }
                resolve(if (found.isEmpty()) null else SCANNING_PHOTO_RESULT(
                    text = UTSArray(found.map { it.rawValue!! }),
                    bounds = UTSArray(found.map { b -> b.boundingBox!!.let { SCANNING_PHOTO_RESULT_BOUND(it.width(), it.height(), it.centerX(), it.centerY()) } })
                ))
            }
            .addOnFailureListener { e -> reject(e) }
    })
}
