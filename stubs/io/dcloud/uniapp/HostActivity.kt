// Stand-in for the uni-app x host's Android Activity: the screen the app runs in. onCreate boots the app through
// UniAppHost.start (which runs the app's entry `main`); back presses go to the host's back handling; pause/resume
// become onAppHide/onAppShow; permission answers are forwarded to UTSAndroid.
package io.dcloud.uniapp

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import io.dcloud.uts.UTSAndroid

open class HostActivity : Activity() {
    private var resumedOnce = false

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
