/*
 * Shows a live camera preview inside a host layout, scans its frames for codes and draws pulsing,
 * tappable markers where codes were found. openCamera checks the camera permission and then binds
 * a preview and an image-analysis stream to the app activity. Each analysed frame goes through
 * qrDecoder: its planes are copied and packed into one byte array, decoded asynchronously, and the
 * result points are mapped into preview coordinates. Results go to the callback registered with
 * setCallEvent, tagged "auto" for scans and "click" for marker taps. The flags isOpeningCameraing
 * and isDecoderQring gate torch control and keep to one decode at a time.
 */
package uts.sdk.modules.xMlkitScannigU

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.Image
import android.os.Vibrator
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.util.Size

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf

import java.nio.ByteBuffer
import java.util.concurrent.Executors

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class xCamera {
	/**
	 * Property initializers run before this body, so this.options still holds the defaults while
	 * they are merged. Width, height and cameraDevice are always taken from the caller, and the
	 * other fields fall back to the defaults when null. The preview is added to the parent before
	 * the result overlay, so markers are drawn above the camera image.
	 */
	constructor(GroupView : FrameLayout, options : SCANNING_OPTIONS? = null) {
		this.parentView = GroupView;
		this.context = UTSAndroid.getAppContext()!!;
		if (options != null) {
			this.options = SCANNING_OPTIONS(
				width = options.width,
				height = options.height,
				cameraDevice = options.cameraDevice,
				scanSpeedduration = options.scanSpeedduration ?: this.options.scanSpeedduration,
				scanningQrCode = options.scanningQrCode ?: this.options.scanningQrCode,
				isSavePhoto = options.isSavePhoto ?: this.options.isSavePhoto,
				qrCodeType = options.qrCodeType ?: this.options.qrCodeType,
				vibatar = options.vibatar ?: this.options.vibatar,
				zoom = options.zoom ?: this.options.zoom,
				continuousScan = options.continuousScan ?: this.options.continuousScan,
			)
			this.flashMode = options.flashMode
		}

		this.cameraService = this.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager;
		this.vibrator = this.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;

		this._createCameraView();
		this._creatCameraResultView()
	}

	open var context : Context;

	open var cameraService : CameraManager

	open var cameraDevice : CameraDevice? = null
	open var cameraDeviceCaptureSession : CameraCaptureSession? = null
	open var sufaceHolderView : Surface? = null

	open var parentView : FrameLayout
	open var cameraView : PreviewView? = null
	open var resultView : RelativeLayout? = null


	open var camera : androidx.camera.core.Camera? = null
	open var cameraPreview : Preview? = null
	open var cameraProvider : ProcessCameraProvider? = null

	open var isOpeningCameraing : Boolean = false
	open var isAppPause : Boolean = false
	open var isDecoderQring : Boolean = false

	/**
	 * A single thread runs every analyze call, so frames are handed to qrDecoder one at a time and
	 * in order.
	 */
	private val analyzerExecutor = Executors.newSingleThreadExecutor()

	/**
	 * These are updated by the parent's layout listener and serve as the analyzer's default target
	 * resolution; they stay 0 until the first layout pass.
	 */
	open var viewBox_width : Number = 0
	open var viewBox_height : Number = 0

	open var flashMode : Boolean = false

	/**
	 * Holds every marker that setImageViewRusletBox adds, so that closeCamera can take them off
	 * the overlay.
	 */
	open var imgPointsBycanmarea : UTSArray<RelativeLayout> = UTSArray<RelativeLayout>()

	open var options : SCANNING_OPTIONS = SCANNING_OPTIONS(width = 800, height = 800, cameraDevice = "BACK", scanSpeedduration = 450, scanningQrCode = true, isSavePhoto = false, qrCodeType = null, zoom = 3, continuousScan = false, vibatar = true,)

	// 震动服务
	open var vibrator : Vibrator? = null
	/**
	 * Vibrates for 80 ms, and only when a vibrator service was obtained and the device reports
	 * that it has a vibrator.
	 */
	open fun setVibatar() {
		vibrator?.let {
			if (it.hasVibrator()) {
				it.vibrate(80)
			}
		}
	}

	// 相机缩放比例列表
	open var cameraRate : Map<Number, Number> = Map<Number, Number>(utsArrayOf(
		utsArrayOf(0, 0),
		utsArrayOf(1, 0),
		utsArrayOf(2, 0),
		utsArrayOf(3, 0),
	))

	// 相机列表 包含相机id和对用的Characteristics
	open var cameraListName : Map<String, cameraListNameType> = Map<String, cameraListNameType>()

	// 相机最大可用分辨率
	open var cameraPreviewSize : CAMERA_PHOTO_SIZE = CAMERA_PHOTO_SIZE(width = 800, height = 800)

	// 识别结果回调：结果内容与触发类型
	open var callFunEvent : (content : UTSArray<String>, message : String) -> Unit = {
		content, message ->
	}

	private fun _createCameraView() {
		cameraView = PreviewView(UTSAndroid.getAppContext()!!)
		cameraView?.setScaleType(PreviewView.ScaleType.FILL_CENTER)
		cameraView?.setLayoutParams(LinearLayout.LayoutParams(-1, -1));
		this.parentView.addView(cameraView!!)
	}

	open var tempresultList : UTSArray<String> = UTSArray<String>()

	private fun _creatCameraResultView() {
		resultView = RelativeLayout(context);
		resultView!!.setLayoutParams(LinearLayout.LayoutParams(-1, -1));
		this.parentView.addView(resultView!!);
		// Tracks the parent's current size on each layout change, e.g. left 0 and right 1080 give
		// a width of 1080.
		this.parentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
			override fun onLayoutChange(v : View, left : Int, top : Int, right : Int, bottom : Int, oldLeft : Int, oldTop : Int, oldRight : Int, oldBottom : Int) {
				viewBox_width = (right - left);
				viewBox_height = (bottom - top);
			}
		});
	}

	/**
	 * An open camera is closed first so that the use cases are bound only once. The promise
	 * resolves false when permission is denied and rejects only if _openCamera throws
	 * synchronously. Because binding happens later in a provider listener, true means binding was
	 * scheduled, not that the camera is already running.
	 */
	public open fun openCamera() : UTSPromise<Boolean> {

		if (isOpeningCameraing) {
			this.closeCamera();
		}
		return UTSPromise<Boolean>({ res, rej ->
			this.checkPermissions().then(fun(z : Boolean) {
				if (!z) {
					showToast(ShowToastOptions(
						title = "未授权相机使用权",
						icon = "none"
					))
					res(false)
					return
				}
				try {
					this._openCamera()
				} catch (e : Throwable) {
					console.log(e);
					rej(false)
					return
				}
				res(true);
			}).`catch`(fun() {
				showToast(ShowToastOptions(
					title = "未授权相机使用权",
					icon = "none"
				))
				rej(false)
			})

		})
	}

	open fun setCallEvent (call : (content : UTSArray<String>, message : String) -> Unit) {

		this.callFunEvent = call
	}

	/**
	 * Always returns 0.
	 */
	open fun getCamraRotation() : Number {
		var sensorOrientation : Number = 0

		return sensorOrientation
	}

	/**
	 * Does nothing unless a camera is bound and marked open, so a torch request made before
	 * opening only takes effect through flashMode.
	 */
	open fun setFlashModel(flash : Boolean) {
		if (this.camera != null && this.isOpeningCameraing) {
			this.camera!!.getCameraControl()!!.enableTorch(flash);
		}
	}
	/**
	 * The torch is switched off before the open flag is cleared, because setFlashModel ignores
	 * calls once the flag is false. Unbinding stops both preview and analysis, and then every
	 * marker listed in imgPointsBycanmarea is removed from the overlay.
	 */
	open fun closeCamera() {
		this.setFlashModel(false);
		this.cameraProvider?.unbindAll();
		this.cameraPreview?.setSurfaceProvider(null)
		this.isOpeningCameraing = false;

		for (index in 0 until this.imgPointsBycanmarea.length.toInt()) {
			this.resultView?.removeView(this.imgPointsBycanmarea[index])
		}
	}

	/**
	 * The listener runs on the main thread once the provider is ready. Any value of cameraDevice
	 * other than "FRONT" selects the back lens. KEEP_ONLY_LATEST drops frames that arrive while
	 * the analyzer is busy.
	 */
	private fun _openCamera() {
		val cameraProviderFuture = ProcessCameraProvider.getInstance(this.context);
		cameraProviderFuture.addListener(Runnable {
			val cameraProvider = cameraProviderFuture.get()!!;
			val cameraView = this.cameraView!!;
			val lensCamera = CameraSelector.Builder().requireLensFacing(if (this.options.cameraDevice == "FRONT") CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK).build();
			// 1、相机预览配置
			val cameraPreview = Preview.Builder().build();
			cameraPreview.setSurfaceProvider(cameraView.getSurfaceProvider());

			// imageAnalyzer
			val qrDecoderAnalyzer = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

			qrDecoderAnalyzer.setAnalyzer(analyzerExecutor, object : ImageAnalysis.Analyzer {
				override fun getDefaultTargetResolution(): Size? {
					return Size(viewBox_width.toInt(), viewBox_height.toInt())
				}
				override fun analyze(imgProxy : ImageProxy) {
					this@xCamera.qrDecoder(imgProxy)
				}
			})
			val camera = cameraProvider.bindToLifecycle(
				UTSAndroid.getUniActivity()!! as LifecycleOwner,
				lensCamera,
				cameraPreview, qrDecoderAnalyzer
			);
			this.camera = camera
			this.cameraPreview = cameraPreview
			this.cameraProvider = cameraProvider
			// The decode gate is reset so the first frame after a reopen can be decoded. The open
			// flag must be set before the stored flashMode is applied, or setFlashModel would
			// ignore it.
			this.isDecoderQring = false;
			this.isOpeningCameraing = true;
			this.setFlashModel(this.flashMode);
		}, ContextCompat.getMainExecutor(this.context)
		);
	}

	/**
	 * Never rejects. The grant callback resolves true and the deny callback resolves false, so
	 * callers only need to check the value.
	 */
	open fun checkPermissions() : UTSPromise<Boolean> {
		val permissionCheck = utsArrayOf(
			"android.permission.CAMERA"
		);

		return UTSPromise<Boolean>({ res ->
			if (UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, permissionCheck)) {
				res(true)
			} else {
				console.log("当前不具备指定权限")
				UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissionCheck, { allRight : Boolean, _ : UTSArray<String> ->
					res(true)
				}, { _ : Boolean, _ : UTSArray<String> ->
					res(false)
				}
				);
				// 如果当前不具备指定权限的判断
			}
		})
	}

	/**
	 * Each result point gets a wrapper whose margins place a 100 px circle centred on it. For
	 * example, a centre of (300, 420) gives a top margin of 370 and a left margin of 250. Tapping
	 * a circle reports its own text with "click", and any exception the callback throws is
	 * swallowed.
	 */
	open fun setImageViewRusletBox(width : Number, height : Number, realWidth : Number, realHeight : Number, jieguo : SCANNING_PHOTO_RESULT) {
		val centerViewSize = 100
		val centerViewMargin = (centerViewSize / 2)
		for (index in 0 until jieguo.bounds.length.toInt()) {
			var margin : LinearLayout.LayoutParams = LinearLayout.LayoutParams(-2, -2)

			margin.topMargin = (jieguo.bounds[index].centerY - centerViewMargin).toInt()
			margin.leftMargin = (jieguo.bounds[index].centerX - centerViewMargin).toInt()
			var imgbooder = RelativeLayout(this.context)
			imgbooder.setLayoutParams(margin)
			let {
				val text = jieguo.text[index]
				var centerView = xView(this.context)
				centerView.setSize(centerViewSize, centerViewSize).setRadius(centerViewSize).setBackgroundColor("#21d429").setBorder(12, "#ffffff", false).setClick(fun(event : MotionEvent) {
					try {
						callFunEvent(
							utsArrayOf(text),
							"click"
						)
					} catch (e : Throwable) {

					}
				});
				var centerV2 = centerView.getView_2();
				val number = 0.7
				// Scales between full size and 0.7 around a pivot at 70% of the view, reversing
				// every 600 ms without end, which makes the circle pulse.
				val scaleAnimation = ScaleAnimation(1f, number.toFloat(), 1f, number.toFloat(), Animation.RELATIVE_TO_SELF, number.toFloat(), Animation.RELATIVE_TO_SELF, number.toFloat())
				scaleAnimation.setDuration(600);
				scaleAnimation.setRepeatMode(Animation.REVERSE);
				scaleAnimation.setRepeatCount(Animation.INFINITE);
				centerV2.startAnimation(scaleAnimation as Animation)
				imgbooder.addView(centerV2);

				this.imgPointsBycanmarea.push(imgbooder)
				this.resultView!!.addView(imgbooder)
			}
		}

	}

	// 按裁剪区域逐平面拷贝 YUV 数据为连续字节数组
	private fun YUV_420_888toNV21(opts : buffoptsType) : ByteArray {

		val rect = opts.rect;
		val format = opts.format;
		val width : Int = rect.width();
		val height : Int = rect.height();
		val planes : UTSArray<buffoptsPlanesType> = opts.planes!!;
		val data : ByteArray = ByteArray((width * height * ImageFormat.getBitsPerPixel(format.toInt()) / 8));
		val rowData : ByteArray = ByteArray(planes[0].getRowStride.toInt());

		var channelOffset : Number = 0;
		var outputStride : Number = 1;
		for (i in 0 until planes.length.toInt()) {

			when (i) {
				0 -> {
					channelOffset = 0;
					outputStride = 1;
				}

				1 -> {
					channelOffset = (width * height);
					outputStride = 1;
				}

				2 -> {
					channelOffset = (10 * (width * height) / 8);
					outputStride = 1;
				}
			}
			var buffer : ByteBuffer = planes[i].data!!;
			var rowStride : Number = planes[i].getRowStride;
			var pixelStride : Number = planes[i].getPixelStride;

			// Chroma planes are subsampled by two in both directions, so their width, height and
			// crop origin are halved through the shift.
			var shift : Int = if (i == 0) {
				0
			} else {
				1
			}
			var w : Int = (width shr shift);
			var h : Int = (height shr shift);
			// Reading starts at the crop rectangle's top-left corner in this plane's own
			// coordinates.
			buffer.position((rowStride * (rect.top shr shift) + (pixelStride * (rect.left shr shift))).toInt());
			for (row in 0 until h) {
				var length : Number;
				if (pixelStride == 1 && outputStride == 1) {
					length = w;
					buffer.get(data, channelOffset.toInt(), length.toInt());
					channelOffset += length;
				} else {
					// For interleaved rows, only the bytes up to the last wanted sample are read;
					// for a width of 320 and a pixel stride of 2 that is 639 bytes, keeping every
					// second one.
					length = ((w - 1) * pixelStride + 1);
					buffer.get(rowData, 0, length.toInt());
					for (col in 0 until w) {
						data[channelOffset.toInt()] = rowData[(col * pixelStride).toInt()];
						channelOffset += outputStride;
					}
				}
				// The remainder of the stride is skipped only between rows, because the last row
				// of a plane buffer may end before a full stride.
				if (row < h - 1) {
					buffer.position((buffer.position() + rowStride - length).toInt());
				}
			}
		}
		return data;
	}


	/**
	 * Maps the frame's crop rectangle onto the whole preview view and folds in the rotation the
	 * frame needs. At 90 degrees shiftOffset is 2, so destination[i] takes temp[(i+2)%8], and the
	 * source top-left corner lands on the view's top-right (width, 0).
	 */
	open fun getCorrectionMatrix(imageProxy : ImageProxy, previewView : PreviewView) : Matrix {
		val cropRect = imageProxy.getCropRect()
		val rotationDegrees = imageProxy.getImageInfo().getRotationDegrees()
		val matrix = Matrix()

		// A float array of the source vertices (crop rect) in clockwise order.
		val source = floatArrayOf(cropRect.left.toFloat(), cropRect.top.toFloat(), cropRect.right.toFloat(), cropRect.top.toFloat(), cropRect.right.toFloat(), cropRect.bottom.toFloat(), cropRect.left.toFloat(), cropRect.bottom.toFloat())

		// A float array of the destination vertices in clockwise order.	
		val destination = floatArrayOf(
			0f, 0f, previewView.getWidth().toFloat(), 0f, previewView.getWidth().toFloat(), previewView.getHeight().toFloat(), 0f, previewView.getHeight().toFloat()
		)

		// The destination vertexes need to be shifted based on rotation degrees. The
		// rotation degree represents the clockwise rotation needed to correct the image.

		// Each vertex is represented by 2 float numbers in the vertices array.
		val vertexSize = 2
		// The destination needs to be shifted 1 vertex for every 90° rotation.
		val shiftOffset = rotationDegrees / 90 * vertexSize;
		val tempArray = destination.copyOf()
		for (toIndex in source.indices) {
			val fromIndex = (toIndex + shiftOffset) % source.size
			destination[toIndex!!] = tempArray[fromIndex!!]
		}
		matrix.setPolyToPoly(source, 0, destination, 0, 4)
		return matrix
	}

	/**
	 * Runs on the analyzer thread. While a decode is pending, later frames are closed without
	 * being processed.
	 */
	private fun qrDecoder(img : ImageProxy) {
		var image = img.getImage();

		if (!this.isDecoderQring && image != null) {
			this.isDecoderQring = true;
			var width = image.getWidth()
			var height = image.getHeight()

			val planes : Array<Image.Plane> = image.getPlanes()
			var plane1 : Image.Plane = planes[0]
			var plane2 : Image.Plane = planes[1]
			var plane3 : Image.Plane = planes[2]
			var yuvBytes : UTSArray<ByteArray> = UTSArray<ByteArray>()
			var planeYlimitLength : Number = plane1.getBuffer().limit();

			// 将各平面数据复制为独立的字节数组
			for (i in 0 until 3) {
				val planeBuffer = planes[i].getBuffer()
				val bytes = ByteArray(planeBuffer.remaining());
				planeBuffer.get(bytes);
				yuvBytes.push(bytes);
			}

			var ByteBuffer_0 : ByteBuffer = ByteBuffer.wrap(yuvBytes[0])
			val ByteBuffer_1 = ByteBuffer.wrap(yuvBytes[1])
			val ByteBuffer_2 = ByteBuffer.wrap(yuvBytes[2])

			val rect : Rect = image.getCropRect()
			val format = image.getFormat()

			val options = utsArrayOf(buffoptsPlanesType(data = ByteBuffer_0, getRowStride = plane1.getRowStride(), getPixelStride = plane1.getPixelStride()), buffoptsPlanesType(data = ByteBuffer_1, getRowStride = plane2.getRowStride(), getPixelStride = plane2.getPixelStride()), buffoptsPlanesType(data = ByteBuffer_2, getRowStride = plane3.getRowStride(), getPixelStride = plane3.getPixelStride()));
			// The matrix is built now because it depends on this frame's crop and rotation, which
			// are no longer available once the frame is closed.
			val matrix = this.getCorrectionMatrix(img, this.cameraView!!)
			decoderBuffToQr(this.YUV_420_888toNV21(buffoptsType(width = width, height = height, format = format, rect = rect, options)), width.toInt(), height.toInt(), 0).then({ res ->
				if (res != null) {
					// A result that arrives after the camera has closed is dropped, and the gate
					// is reset so that a later reopen can decode again.
					if(!this.isOpeningCameraing){
						this.isDecoderQring = false;
						return@then;
					}
					var text = res.text
					// text is a list of decoded values, so this branch runs when at least one code
					// was found. In single-scan mode the camera closes before the callback runs.
					if (text.length > 0) {
						if (this.options.vibatar == true) {
							this.setVibatar()
						}
						if (this.options.continuousScan == false) {
							this.closeCamera();
						}
						// Decoder centres are in frame pixels; they are mapped into preview
						// coordinates in place before markers are placed.
						for (index in 0 until res.bounds.length.toInt()) {
							val floatArrays_1 = floatArrayOf(res.bounds[index].centerX.toFloat(), res.bounds[index].centerY.toFloat());
							matrix.mapPoints(floatArrays_1);
							res.bounds[index].centerX = floatArrays_1[0]!!
							res.bounds[index].centerY = floatArrays_1[1]!!
						}
						this.callFunEvent(
							text,
							"auto"
						)
						this.setImageViewRusletBox(this.options.width, this.options.height, width, height, res)
					}
					// Every path, including rejection, clears the gate so the next frame can be
					// decoded.
					this.isDecoderQring = false;
				} else {
					this.isDecoderQring = false;
				}
			}).`catch`(fun() {
				this.isDecoderQring = false;
			})
		}
		// Every frame is closed, decoded or not. With the keep-only-latest strategy, an unclosed
		// frame would stop new frames from being delivered.
		img.close();
	}

}
