// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common), which the registry does not serve: a picture
// as its luminance, from a file (read with javax.imageio) or from a camera frame's bytes (luminance plane first).
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import javax.imageio.ImageIO

class InputImage private constructor(val width: Int, val height: Int, val luminance: ByteArray, val rotationDegrees: Int) {
    companion object {
        const val IMAGE_FORMAT_NV21 = 17

        fun fromByteArray(bytes: ByteArray, width: Int, height: Int, rotationDegrees: Int, format: Int): InputImage =
            InputImage(width, height, bytes.copyOf(width * height), rotationDegrees)

        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val img = ImageIO.read(File(uri.path ?: "")) ?: throw IOException("不是图片: $uri")
            val y = ByteArray(img.width * img.height)
            for (r in 0 until img.height) for (c in 0 until img.width) {
                val p = img.getRGB(c, r)
                y[r * img.width + c] = ((299 * (p shr 16 and 255) + 587 * (p shr 8 and 255) + 114 * (p and 255)) / 1000).toByte()
            }
            return InputImage(img.width, img.height, y, 0)
        }
    }
}
