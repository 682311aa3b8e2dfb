// Stand-in for the uni-app x host's standard library (io.dcloud.uts): Date, console, timers, globalError, UTSAndroid.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

typealias string = String
typealias boolean = Boolean

/** A JS Date in the default time zone; an unparsable string gives an invalid date (getTime() is NaN). */
class Date private constructor(private val millis: Double) {
    constructor() : this(UTSTimers.now().toDouble())
    constructor(value: String) : this(parseDate(value))
    constructor(millis: Number) : this(millis.toDouble())

    fun getTime(): Number = jsNumber(millis)
    fun getFullYear(): Number = field(Calendar.YEAR)
    /** 0-based, as in JS. */
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)
    fun getSeconds(): Number = field(Calendar.SECOND)

    fun toISOString(): String {
        val f = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ROOT)
        f.timeZone = TimeZone.getTimeZone("UTC")
        return f.format(java.util.Date(millis.toLong()))
    }

    private fun field(f: Int): Number {
        if (millis.isNaN()) return Double.NaN
        return Calendar.getInstance().apply { timeInMillis = millis.toLong() }.get(f)
    }

    companion object {
        fun now(): Number = jsNumber(UTSTimers.now())

        private val FORM = Regex("""(\d{4})[-/](\d{1,2})[-/](\d{1,2})(?:[ T](\d{1,2}):(\d{2})(?::(\d{2})(?:\.(\d{1,3})\d*)?)?)?\s*(Z|[+-]\d{2}:?\d{2})?""")

        /** "2024-05-01" is UTC midnight (as in JS); with a time and no zone it is local; "/" separators work too. */
        private fun parseDate(s: String): Double {
            val m = FORM.matchEntire(s.trim()) ?: return Double.NaN
            val g = m.groupValues
            val zone = when {
                g[8].isNotEmpty() -> TimeZone.getTimeZone("GMT" + (if (g[8] == "Z") "" else g[8]))
                g[4].isEmpty() && s.contains('-') -> TimeZone.getTimeZone("UTC")
                else -> TimeZone.getDefault()
            }
            val c = Calendar.getInstance(zone)
            c.isLenient = true
            c.clear()
            c.set(g[1].toInt(), g[2].toInt() - 1, g[3].toInt(), g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt())
            c.set(Calendar.MILLISECOND, g[7].ifEmpty { "0" }.padEnd(3, '0').toInt())
            return c.timeInMillis.toDouble()
        }
    }
}

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" ") { show(it) })
    fun error(vararg args: Any?) = println(args.joinToString(" ") { show(it) })

    private fun show(v: Any?): String = when (v) {
        null, is String, is Number, is Boolean, is Throwable -> jsToString(v)
        else -> try { JSON.stringify(v) } catch (e: Throwable) { v.toString() }
    }
}

/** Last uncaught error per thread name; null clears it. */
val globalError: MutableMap<String, Throwable?> = java.util.Collections.synchronizedMap(HashMap())

/**
 * Where timers run. The default posts to Android's main Looper when there is one (so under Robolectric the
 * test advances them with the looper clock), else to a daemon java.util.Timer. A host may replace it:
 * schedule(delayMs, task) returns a function that cancels the task.
 */
object UTSTimers {
    /** Time the host skipped ahead (its `wait`), so that dates move with the timers. */
    var skippedMs = 0L

    /** The app's clock: the wall clock plus the time skipped ahead. */
    fun now(): Long = System.currentTimeMillis() + skippedMs

    var schedule: (delayMs: Long, task: () -> Unit) -> (() -> Unit) = { delay, task -> defaultSchedule(delay, task) }

    private val timer by lazy { java.util.Timer("uts-timers", true) }

    private fun defaultSchedule(delay: Long, task: () -> Unit): () -> Unit {
        val looper = try { android.os.Looper.getMainLooper() } catch (e: Throwable) { null }
        if (looper != null) return MainLooper.post(looper, delay, task)
        val t = object : java.util.TimerTask() { override fun run() = task() }
        timer.schedule(t, delay.coerceAtLeast(0))
        return { t.cancel() }
    }

    private object MainLooper {
        fun post(looper: android.os.Looper, delay: Long, task: () -> Unit): () -> Unit {
            val handler = android.os.Handler(looper)
            val r = Runnable { task() }
            handler.postDelayed(r, delay.coerceAtLeast(0))
            return { handler.removeCallbacks(r) }
        }
    }

    internal val cancels = ConcurrentHashMap<Int, () -> Unit>()
    internal val ids = AtomicInteger(0)

    internal fun start(handler: () -> Unit, ms: Number, repeat: Boolean): Number {
        val id = ids.incrementAndGet()
        val delay = ms.toLong()
        fun arm() {
            cancels[id] = schedule(delay) {
                if (cancels.containsKey(id)) {
                    if (repeat) arm() else cancels.remove(id)
                    handler()
                }
            }
        }
        arm()
        return id
    }

    internal fun clear(id: Number?) {
        if (id == null) return
        cancels.remove(id.toInt())?.invoke()
    }
}

fun setTimeout(handler: () -> Unit, timeout: Number = 0): Number = UTSTimers.start(handler, timeout, false)
fun setInterval(handler: () -> Unit, timeout: Number = 0): Number = UTSTimers.start(handler, timeout, true)
fun clearTimeout(timeoutId: Number?) = UTSTimers.clear(timeoutId)
fun clearInterval(intervalId: Number?) = UTSTimers.clear(intervalId)

/** The host's Android handles. The host sets [appContext] and the activity (setUniActivity). */
object UTSAndroid {
    /** JavaScript's typeof: "number", "string", "boolean", "function", else "object" (null included). */
    fun `typeof`(v: Any?): String = when (v) { is Number -> "number"; is String -> "string"; is Boolean -> "boolean"; is Function<*> -> "function"; else -> "object" }
    private var context: Context? = null
    private var activity: Activity? = null
    private var nextRequest = 1000
    private val pending = HashMap<Int, Triple<UTSArray<String>, (Boolean, UTSArray<String>) -> Unit, (Boolean, UTSArray<String>) -> Unit>>()

    var appContext: Context?
        @JvmName("appContextValue") get() = context
        @JvmName("appContextAssign") set(value) { context = value }

    fun getAppContext(): Context? = context
    fun getUniActivity(): Activity? = activity
    fun setUniActivity(value: Activity?) { activity = value }

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Calls [success] (true, all) at once when every permission is held; otherwise asks, and the host's
     * Activity.onRequestPermissionsResult must forward to [onRequestPermissionsResult], which calls
     * [success] (true, granted) if all were granted, else [fail] (doNotAskAgain, denied).
     */
    fun requestSystemPermission(activity: Activity, permissions: UTSArray<String>, success: (Boolean, UTSArray<String>) -> Unit, fail: (Boolean, UTSArray<String>) -> Unit) {
        if (checkSystemPermissionGranted(activity, permissions)) {
            success(true, permissions)
            return
        }
        val code = nextRequest++
        pending[code] = Triple(permissions, success, fail)
        activity.requestPermissions(permissions.toTypedArray(), code)
        io.dcloud.uniapp.extapi.notifyPermissionRequest(permissions)
        // Android answers at once, denied and with no dialog, for permissions refused for good
        if (permissions.all { io.dcloud.uniapp.UniAppHost.refusedForGood(it) })
            android.os.Handler(android.os.Looper.getMainLooper()).post { io.dcloud.uniapp.UniAppHost.permissionResult(code, permissions.toTypedArray(), false) }
    }

    /** The request the system's permission dialog shows (the latest not yet answered): its code and permissions. */
    fun shownRequest(): Pair<Int, Array<String>>? = pending.maxByOrNull { it.key }?.let { it.key to it.value.first.toTypedArray() }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val (asked, success, fail) = pending.remove(requestCode) ?: return
        io.dcloud.uniapp.extapi.notifyPermissionComplete(asked)
        val granted = UTSArray<String>()
        val denied = UTSArray<String>()
        permissions.forEachIndexed { i, p -> if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(p) else denied.add(p) }
        if (denied.isEmpty()) success(true, granted)
        else fail(denied.any { p -> activity?.shouldShowRequestPermissionRationale(p) == false }, denied)
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    fun gotoSystemPermissionActivity(activity: Activity, permissions: UTSArray<String>) {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /** An existing absolute file stays; "file://" is dropped; anything else is an app resource under the assets. */
    fun convert2AbsFullPath(path: String): String = when {
        path.startsWith("file://") -> path.removePrefix("file://")
        File(path).isAbsolute && File(path).exists() -> path
        else -> "file:///android_asset/" + path.removePrefix("./").removePrefix("/")
    }

    fun getFileProviderUri(file: File): Uri = Uri.fromFile(file)
}
