// Stand-in for CameraX's preview view (androidx.camera.view), which the registry does not serve: a view that says
// what the camera bound to it sees (its content description, which the console prints); black, as a screen with no
// camera picture is.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    private var scaleType = ScaleType.FILL_CENTER

    init {
        contentDescription = "camera closed"
        setBackgroundColor(Color.BLACK)
    }

    fun setScaleType(type: ScaleType) { scaleType = type }

    fun getSurfaceProvider(): Preview.SurfaceProvider = Preview.SurfaceProvider { request -> contentDescription = request.description }
}
