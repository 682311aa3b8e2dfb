// Stand-in for CameraX's camera provider (androidx.camera.lifecycle), which the registry does not serve; the camera
// is a device that does not exist here. A bound camera "sees" the picture that the console's `image FILE` put before
// it: every 300 ms, while bound, it hands that picture to its use cases.
package androidx.camera.lifecycle

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Frame
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import io.dcloud.uniapp.UniAppHost
import javax.imageio.ImageIO

class ProcessCameraProvider private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private var bound: List<UseCase> = emptyList()
    private val tick = object : Runnable {
        override fun run() {
            val frame = frame()
            bound.forEach { it.deliver(frame) }
            if (bound.isNotEmpty()) main.postDelayed(this, FRAME_MS)
        }
    }

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        bound = bound + useCases
        main.removeCallbacks(tick)
        main.post(tick)
        return Camera()
    }

    fun unbindAll() {
        main.removeCallbacks(tick)
        bound.forEach { it.unbind() }
        bound = emptyList()
    }

    private var last: Pair<String, Frame>? = null

    /** The picture before the camera, read once for each file and change. */
    private fun frame(): Frame? {
        val file = UniAppHost.image ?: return null
        val key = "${file.absolutePath}@${file.lastModified()}"
        last?.takeIf { it.first == key }?.let { return it.second }
        val img = ImageIO.read(file) ?: return null
        val y = ByteArray(img.width * img.height) { i ->
            val p = img.getRGB(i % img.width, i / img.width)
            ((299 * (p shr 16 and 255) + 587 * (p shr 8 and 255) + 114 * (p and 255)) / 1000).toByte()
        }
        return Frame(file.name, img.width, img.height, y).also { last = key to it }
    }

    companion object {
        const val FRAME_MS = 300L
        private val instance by lazy { ProcessCameraProvider() }
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
