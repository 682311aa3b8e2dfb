// Stand-in for the uni-app x host's Android Activity: the screen the app runs in. onCreate boots the app through
// UniAppHost.start (which runs the app's entry `main`); back presses go to the host's back handling; pause/resume
// become onAppHide/onAppShow; permission answers are forwarded to UTSAndroid.
package io.dcloud.uniapp

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.dcloud.uts.UTSAndroid

open class HostActivity : Activity(), LifecycleOwner {
    private var resumedOnce = false

    /** The host's Activity is a lifecycle owner (camera use cases are bound to it); nothing here observes it. */
    override val lifecycle: Lifecycle = object : Lifecycle() {
        override fun addObserver(observer: LifecycleObserver) {}
        override fun removeObserver(observer: LifecycleObserver) {}
        override val currentState: State get() = if (isDestroyed) State.DESTROYED else State.RESUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        UniAppHost.start(this)
    }

    override fun onResume() {
        super.onResume()
        if (resumedOnce) UniAppHost.appShow()
        resumedOnce = true
    }

    override fun onPause() {
        super.onPause()
        UniAppHost.appHide()
    }

    @Deprecated("Activity API")
    override fun onBackPressed() {
        UniAppHost.backPress()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        UTSAndroid.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
