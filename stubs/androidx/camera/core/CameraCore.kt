// Stand-in for CameraX's core (androidx.camera.core), which the registry does not serve; the camera is a device that
// does not exist here. Its use cases get their frames from ProcessCameraProvider: a preview shows which picture the
// camera sees, an analysis receives the picture as a YUV_420_888 image, one frame at a time (KEEP_ONLY_LATEST: the
// next frame waits until the analyzer closes the last one).
package androidx.camera.core

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.util.Size
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int): Builder = apply { this.lensFacing = lensFacing }
        fun build(): CameraSelector = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

/** A picture the camera sees: its name, size and luminance (one byte a pixel). */
class Frame(val name: String, val width: Int, val height: Int, val luminance: ByteArray)

abstract class UseCase {
    /** The camera hands on [frame]; null when it sees nothing. */
    internal abstract fun deliver(frame: Frame?)
    internal open fun unbind() {}
}

/** What a preview asks its surface to show. */
class SurfaceRequest(val description: String)

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider { fun onSurfaceRequested(request: SurfaceRequest) }

    private var provider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) { this.provider = provider }

    override fun deliver(frame: Frame?) { show(frame?.let { "camera sees ${it.name}" } ?: "camera sees nothing (image FILE puts a picture before it)") }
    override fun unbind() = show("camera closed")
    private fun show(what: String) { provider?.onSurfaceRequested(SurfaceRequest(what)) }

    class Builder { fun build(): Preview = Preview() }
}

interface ImageInfo { fun getRotationDegrees(): Int }

interface ImageProxy : AutoCloseable {
    fun getImage(): Image?
    fun getCropRect(): Rect
    fun getImageInfo(): ImageInfo
    override fun close()
}

class ImageAnalysis private constructor(val backpressureStrategy: Int) : UseCase() {
    interface Analyzer {
        fun analyze(image: ImageProxy)
        fun getDefaultTargetResolution(): Size? = null
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) { this.executor = executor; this.analyzer = analyzer }

    override fun deliver(frame: Frame?) {
        val a = analyzer ?: return
        val image = YuvImage(frame ?: return)
        val closed = CountDownLatch(1)
        val proxy = object : ImageProxy {
            override fun getImage(): Image = image
            override fun getCropRect(): Rect = image.cropRect
            override fun getImageInfo(): ImageInfo = object : ImageInfo { override fun getRotationDegrees() = 0 }
            override fun close() = closed.countDown()
        }
        executor?.execute { try { a.analyze(proxy) } finally { closed.countDown() } }
        closed.await(10, TimeUnit.SECONDS)
    }

    class Builder {
        private var strategy = STRATEGY_KEEP_ONLY_LATEST
        fun setBackpressureStrategy(strategy: Int): Builder = apply { this.strategy = strategy }
        fun build(): ImageAnalysis = ImageAnalysis(strategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

/** A frame as the camera's YUV_420_888 image: the luminance plane, and two grey chroma planes of half size. */
private class YuvImage(private val frame: Frame) : Image() {
    init { mIsImageValid = true }
    private val chroma = ByteArray(((frame.width + 1) / 2) * ((frame.height + 1) / 2)) { 128.toByte() }
    private val planes = arrayOf<Plane>(plane(frame.luminance, frame.width), plane(chroma, (frame.width + 1) / 2), plane(chroma, (frame.width + 1) / 2))

    private fun plane(bytes: ByteArray, rowStride: Int) = object : Plane() {
        private val buffer = ByteBuffer.wrap(bytes)
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = buffer
    }

    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getWidth() = frame.width
    override fun getHeight() = frame.height
    override fun getTimestamp() = System.nanoTime()
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes(): Array<Plane> = planes
    override fun close() {}
}

interface CameraControl { fun enableTorch(torch: Boolean): ListenableFuture<Void?> }

/** The bound camera: only its torch can be switched. */
class Camera internal constructor() {
    var torch = false
        private set

    fun getCameraControl(): CameraControl = object : CameraControl {
        override fun enableTorch(torch: Boolean): ListenableFuture<Void?> { this@Camera.torch = torch; return Futures.immediateFuture(null) }
    }
}
