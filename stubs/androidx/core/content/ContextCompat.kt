// Stand-in for AndroidX core's ContextCompat (androidx.core.content), which the registry does not serve: the members
// the app calls.
package androidx.core.content

import android.content.Context
import android.os.Handler
import java.util.concurrent.Executor

object ContextCompat {
    /** Runs tasks on [context]'s main thread. */
    fun getMainExecutor(context: Context): Executor {
        val handler = Handler(context.mainLooper)
        return Executor { handler.post(it) }
    }
}
