/*
 * Hosts a native barcode-scanning view inside a uni-app page. A FrameLayout container is created
 * on load, and an xCamera bound to it is opened either right after layout or on demand after a
 * consent dialog and a permission check. Live results from xCamera are forwarded as "scan" or
 * "clickQr" events. chooseImage instead runs ML Kit barcode detection on one album photo and emits
 * the raw values through the same "scan" event. The xcamera field is the shared state: flash and
 * close calls do nothing until createXcamrera has stored a camera, and unloading closes it.
 */
package uts.sdk.modules.xMlkitScannigU

import android.net.Uri
import android.widget.FrameLayout

import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.extapi.chooseImage as ChooseImage
import io.dcloud.uniapp.extapi.getStorageSync as GetStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as SetStorageSync
import io.dcloud.uniapp.extapi.showModal as ShowModal
import io.dcloud.uniapp.extapi.showToast as ShowToast
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.substring
import io.dcloud.uts.utsArrayOf

import java.io.File
import java.io.IOException

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class XMlkitScannigUComponent(proxy: PageProxy, componentData: IComponentData) : UTSComponent<FrameLayout>(proxy, componentData) {
    /**
     * 宽
     */
    var cameraWidth: Number = 800

    /**
     * 高
     */
    var cameraeiHght: Number = 800

    /**
     * 是否自动打开相机
     */
    var autoOpenCamera: Boolean = true

    /**
     * 是否开启闪光灯
     */
    var flash: Boolean = false

    /**
     * 容器
     */
    var CBOX: FrameLayout? = null
    var defaultscaneventFun: ((scanData: UTSArray<String>, format: String) -> Unit)? = null
    /**
     * Stays null until createXcamrera runs. Every method that drives the camera uses safe calls,
     * so each of them is a no-op before then.
     */
    var xcamera: xCamera? = null
    override fun NVLoad(): FrameLayout {
        // createXcamrera dereferences CBOX with !!, so it can only run after this load step has
        // created the container.
        CBOX = FrameLayout(UTSAndroid.getAppContext()!!)
        return CBOX!!
    }

    override fun NVLayouted() {
        // The automatic path opens the camera directly, skipping the stored-consent modal and the
        // permission request that openCamera goes through.
        if (this.autoOpenCamera) {
            this.createXcamrera()
        }
    }

    override fun NVBeforeUnload() {
        this.xcamera?.closeCamera()
    }

    /**
     * Resolves true at once if CAMERA is already granted. Otherwise it requests the permission and
     * resolves true from the grant callback or false from the deny callback. No shown path rejects
     * the promise.
     */
    fun checkPermissions(): UTSPromise<Boolean> {
        var permissionCheck = utsArrayOf(
            "android.permission.CAMERA"
        )
        return UTSPromise<Boolean>({  res: (res: Boolean) -> Unit ->
                if (UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, permissionCheck)) {
                    res(true)
                } else {
                    console.log("当前不具备指定权限")
                    UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissionCheck, { allRight, grantedList ->
                            res(true)
                        }, { doNotAskAgain, deniedList ->
                            res(false)
                        })
                }
            })
    }

    fun createXcamrera() {
        // Width, height and flash are read from the component fields at creation time, so changing
        // them later has no effect on this instance. The back camera and a zoom of 5 are fixed.
        this.xcamera = xCamera(this.CBOX!!, SCANNING_OPTIONS(width = this.cameraWidth, height = this.cameraeiHght, cameraDevice = "BACK", zoom = 5, flashMode = this.flash));
        this.xcamera?.setCallEvent({ data: UTSArray<String>, type: String ->
                if (type == "auto") {
                    this.`$emit`("scan", data)
                } else if (type == "click") {
                    this.`$emit`("clickQr", data[0])
                }
            })
        this.xcamera?.openCamera()
    }

    fun setFlashModel(flash: Boolean) {
        this.xcamera?.setFlashModel(flash = flash)
    }

    fun openCamera() {
        // Any stored value other than "on", including a key that was never set, makes the consent
        // modal appear.
        val isPrivacyAgreeCamrea = GetStorageSync("isPrivacyAgreeCamreaByTmui")
        if (isPrivacyAgreeCamrea != "on") {
            ShowModal(ShowModalOptions(title = "提醒", content = "将授权你的设备相机使用权限进行拍摄识别功能，是否允许？", success = { isPermisseions ->
                    if (isPermisseions.confirm) {
                        this.checkPermissions().then({
                                    this.createXcamrera()
                                    // The flag is saved only after the camera has been created, so
                                    // later calls go straight to createXcamrera without asking
                                    // again.
                                    SetStorageSync("isPrivacyAgreeCamreaByTmui", "on")
                                }).`catch` {
                                SetStorageSync("isPrivacyAgreeCamreaByTmui", "off")
                            }
                    }
                }, fail = { e ->
                    ShowToast(ShowToastOptions("未授权相机使用权", "none"))
                }))
        } else {
            this.createXcamrera()
        }
    }

    fun closeCamera() {
        this.xcamera?.closeCamera()
    }

    /**
     * Lets the user pick exactly one image, from the album only, and scans that still image rather
     * than the live camera feed.
     */
    fun chooseImage() {
        ChooseImage(ChooseImageOptions(
            albumMode = "system",
            count = 1,
            sourceType = utsArrayOf("album"),
            success = { evt: ChooseImageSuccess ->
                if (evt.tempFilePaths.length > 0) {
                    var firstPhotoPath = evt.tempFilePaths[0]
                    try {
                        var photoPath = Uri.decode(firstPhotoPath);
                        // 去掉 "file://" 前缀
                        photoPath = photoPath.substring(7 as Number);
                        var photoFile = File(photoPath);
                        var image = InputImage.fromFilePath(UTSAndroid.getAppContext()!!, Uri.fromFile(photoFile))
                        val scanner = BarcodeScanning.getClient()
                        // Detection is asynchronous, so the event is emitted from the success
                        // listener. The complete listener closes the client after either success
                        // or failure.
                        scanner.process(image)
                            .addOnSuccessListener { barcodes ->
                                // Task completed successfully
                                var barCodeResultType: UTSArray<UTSArray<UTSArray<Number>>> = utsArrayOf()

                                var barcodeResult: UTSArray<SCANNING_PHOTO_RESULT_BOUND> = utsArrayOf()
                                var BarCodeResult: UTSArray<String> = utsArrayOf()

                                for (barcode in resolveUTSKeyIterator(barcodes)) {
                                    val bounds = barcode.boundingBox
                                    val corners = barcode.cornerPoints
                                    val rawValue = barcode.rawValue
                                    // See API reference for complete list of supported types

                                    val valueType = barcode.valueType
                                    // A barcode missing its raw value, bounds or corners is
                                    // skipped entirely. This keeps the three result arrays
                                    // aligned, with one entry per accepted barcode at the same
                                    // index.
                                    if (rawValue != null && bounds != null && corners != null) {
                                        // Width, height and centre are taken from the bounding
                                        // rectangle in image pixel coordinates.
                                        var bound = SCANNING_PHOTO_RESULT_BOUND(
                                            bounds.width(),
                                            bounds.height(),
                                            bounds.centerX(),
                                            bounds.centerY()
                                        )

                                        var cornerPoints: UTSArray<UTSArray<Number>> = utsArrayOf()
                                        for (point in resolveUTSKeyIterator(corners)) {
                                            cornerPoints.push(
                                                utsArrayOf(
                                                    point!!.x,
                                                    point.y
                                                )
                                            );
                                        }

                                        barCodeResultType.push(
                                            cornerPoints
                                        )

                                        barcodeResult.push(
                                            bound
                                        )

                                        BarCodeResult.push(
                                            rawValue
                                        )
                                    }
                                }

                                // A "scan" event fires even when nothing qualifies. In that case
                                // listeners receive an empty array.
                                `$emit`("scan", if (BarCodeResult.length == 0) UTSArray<String>() else BarCodeResult)
                            }
                            .addOnCompleteListener { scanner.close() }
                    } catch (err: IOException) {
                        // If reading the picked file throws an IOException, an empty "scan" event
                        // is emitted, the same as when the picker itself fails.
                        `$emit`("scan", UTSArray<String>());
                    }
                }
            },
            fail = { error: IMediaError ->
                `$emit`("scan", UTSArray<String>());
            }
        ))
    }

    companion object {
        var name = "x-mlkit-scannig-u"

        init {
            // Runs when the companion object is first initialised, binding the "x-mlkit-scannig-u"
            // tag to this component and its element class.
            UniSDKEngine.registerUniComponent("x-mlkit-scannig-u", XMlkitScannigUComponent::class.java, XMlkitScannigUElement::class.java);
        }
    }
}
