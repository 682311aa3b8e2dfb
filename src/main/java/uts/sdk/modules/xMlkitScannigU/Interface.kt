package uts.sdk.modules.xMlkitScannigU

import android.graphics.Rect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSArray
import java.nio.ByteBuffer

/** The scanner's options: the view's size, the camera, the scan mode and the torch. */
open class SCANNING_OPTIONS(
    open var width: Number,
    open var height: Number,
    open var cameraDevice: String? = null,
    open var scanSpeedduration: Number? = null,
    open var scanningQrCode: Boolean? = null,
    open var isSavePhoto: Boolean? = null,
    open var qrCodeType: Any? = null,
    open var zoom: Number? = null,
    open var continuousScan: Boolean? = null,
    open var vibatar: Boolean? = null,
    open var flashMode: Boolean = false,
)

/** One code found in a picture: its box's size and centre. */
open class SCANNING_PHOTO_RESULT_BOUND(open var width: Number, open var height: Number, open var centerX: Number, open var centerY: Number)

/** The codes found in a picture: their texts and, at the same index, their boxes. */
open class SCANNING_PHOTO_RESULT(open var text: UTSArray<String>, open var bounds: UTSArray<SCANNING_PHOTO_RESULT_BOUND>)

open class CAMERA_PHOTO_SIZE(open var width: Number, open var height: Number)

/** A camera's entry in the camera list: its id. */
open class cameraListNameType(open var id: String)

/** A camera frame handed to the decoder: its size, format, crop and planes. */
open class buffoptsType(open var width: Number, open var height: Number, open var format: Number, open var rect: Rect, open var planes: UTSArray<buffoptsPlanesType>?)

open class buffoptsPlanesType(open var data: ByteBuffer?, open var getRowStride: Number, open var getPixelStride: Number)

/** The element of <x-mlkit-scannig-u>: its methods reach the component the renderer made for it. */
open class XMlkitScannigUElement(tagName: String) : UniElement(tagName) {
    private val scanner: XMlkitScannigUComponent get() = component as XMlkitScannigUComponent
    fun openCamera() = scanner.openCamera()
    fun closeCamera() = scanner.closeCamera()
    fun chooseImage() = scanner.chooseImage()
    fun setFlashModel(flash: Boolean) = scanner.setFlashModel(flash)
}
