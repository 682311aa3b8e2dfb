// Part of the estate backend's stand-in (StubServer.kt): draws the PNG images it serves, among them the QR codes
// of room authorisation tickets (encoded by ZXing).
package stubs.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Qr {
    /** [text] as a QR code, [scale] pixels a module, with its quiet zone. */
    fun png(text: String, scale: Int = 6): ByteArray {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
        return png(m.width * scale, m.height * scale) { x, y -> if (m.get(x / scale, y / scale)) 0 else 0xFFFFFF }
    }

    /** A [w]×[h] picture whose pixel colours (0xRRGGBB) [rgb] gives. */
    fun png(w: Int, h: Int, rgb: (Int, Int) -> Int): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until h) for (x in 0 until w) img.setRGB(x, y, rgb(x, y))
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}
