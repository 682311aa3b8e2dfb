// Stand-in for the uni-app x host's network APIs (io.dcloud.uniapp.extapi): uni.request, uni.downloadFile,
// uni.uploadFile over java.net.HttpURLConnection, plus uni.installApk. The HTTP work runs on a background thread; every
// callback is posted to Android's main Looper (so under Robolectric they run when the test idles the looper).
// installApk cannot install anything here: it records the file path in NetworkHost.installedApks and succeeds.
// Runs against the backend stand-in: when the System property app.baseUrl is set, a URL whose origin is the app's server
// origin (getApp().globalData.BASE_URL), the app-update download origin (https://downloads.example:443, UpDataApp.kt) or
// the origin of the privacy and agreement pages (http://app.example, the privacy dialog and settings page) goes to
// app.baseUrl's origin instead, so no run reaches those outside addresses.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.vue.VueRenderer
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.full.memberProperties

/** What tests can see of the network: calls still running, installed APK paths; [settle] waits for the calls. */
object NetworkHost {
    val inFlight = AtomicInteger(0)
    val installedApks = ArrayList<String>()

    /** Waits (up to [timeoutMs]) until no call runs and no callback is pending, running main-Looper tasks meanwhile. */
    fun settle(timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            io.dcloud.uniapp.UniAppHost.idle()
            if (inFlight.get() == 0) { io.dcloud.uniapp.UniAppHost.idle(); return }
            if (System.currentTimeMillis() > end) throw IllegalStateException("network calls still running after $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    internal val pool = Executors.newCachedThreadPool { r -> Thread(r, "uni-network").also { it.isDaemon = true } }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [work] off the main thread; [inFlight] drops only after the callbacks it posted have run. */
    internal fun run(work: () -> Unit) {
        inFlight.incrementAndGet()
        pool.execute {
            try { work() } finally { post { inFlight.decrementAndGet() } }
        }
    }

    internal fun post(block: () -> Unit) {
        main.post { VueRenderer.batch { block() } }
    }
}

private const val DEFAULT_TIMEOUT = 60_000

/** JS-like text of a header or query value (numbers without a trailing ".0"). */
private fun valueText(v: Any?): String = if (v is String) v else JSON.stringify(v)

/** encodeURIComponent-like (space as %20). */
private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

/** An object's own fields as a JSON object (app classes and UTSJSONObjects alike). */
private fun fieldsOf(data: Any?): UTSJSONObject? =
    if (data == null || data is String) null else JSON.parse(JSON.stringify(data)) as? UTSJSONObject

private val originRe = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*")
private fun prop(o: Any?, name: String): Any? = o?.let { x -> x::class.memberProperties.firstOrNull { it.name == name }?.getter?.call(x) }

/** [url] with its origin replaced by app.baseUrl's when it is the app server's, the update download's or the pages' (see top). */
private fun mapUrl(url: String): String {
    val to = System.getProperty("app.baseUrl")?.let { originRe.find(it)?.value } ?: return url
    val origin = originRe.find(url)?.value ?: return url
    val server = (prop(prop(io.dcloud.uniapp.UniAppHost.uniApp, "globalData"), "BASE_URL") as? String)?.let { originRe.find(it)?.value }
    return if (origin.equals(server, true) || origin.equals("https://downloads.example:443", true) || origin.equals("http://app.example", true)) to + url.substring(origin.length) else url
}

private fun open(url: String, method: String, header: UTSJSONObject?, timeout: Number?): HttpURLConnection {
    val c = URL(mapUrl(url)).openConnection() as HttpURLConnection
    c.requestMethod = method
    val t = timeout?.toInt() ?: DEFAULT_TIMEOUT
    c.connectTimeout = t
    c.readTimeout = t
    c.instanceFollowRedirects = true
    header?.let { h -> for (k in h.keys()) h[k]?.let { c.setRequestProperty(k, valueText(it)) } }
    return c
}

private fun responseHeader(c: HttpURLConnection): UTSJSONObject {
    val h = UTSJSONObject()
    for ((k, v) in c.headerFields) if (k != null) h[k] = v.joinToString(",")
    return h
}

private fun bodyText(c: HttpURLConnection): String =
    (if (c.responseCode >= 400) c.errorStream else c.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""

/** A failed call's errCode and errMsg: 600003 when it was aborted, else 600009 with the cause. */
private fun <F> failure(api: String, aborted: AtomicBoolean, e: IOException, make: (Number, String) -> F): F =
    if (aborted.get()) make(600003, "$api:fail abort") else make(600009, "$api:fail " + (e.message ?: e.toString()))

/** On the main thread: [outcome] to success when [ok], else to fail; then to complete. */
private fun answer(outcome: Any, ok: Boolean, success: Any?, fail: Any?, complete: Any?) = NetworkHost.post {
    (if (ok) success else fail)?.let { invokeHandler(it, outcome) }
    complete?.let { invokeHandler(it, outcome) }
}

// ---- request ----

/**
 * GET/DELETE/HEAD: [RequestOptions.data]'s fields go into the query string; other methods send it as JSON (a String
 * as it is). Any HTTP answer is a success (statusCode tells); only a failed connection calls fail.
 */
fun <T> request(options: RequestOptions<T>): RequestTask {
    val aborted = AtomicBoolean(false)
    var conn: HttpURLConnection? = null
    NetworkHost.run {
        val method = (options.method ?: "GET").uppercase()
        var url = options.url
        val outcome: Any = try {
            var body: ByteArray? = null
            if (method == "GET" || method == "DELETE" || method == "HEAD") {
                val q = fieldsOf(options.data)?.let { o ->
                    o.keys().filter { o[it] != null }.joinToString("&") { enc(it) + "=" + enc(valueText(o[it])) }
                } ?: (options.data as? String)
                if (!q.isNullOrEmpty()) url += (if ('?' in url) "&" else "?") + q
            } else if (options.data != null) {
                body = (options.data as? String ?: JSON.stringify(options.data)).toByteArray(Charsets.UTF_8)
            }
            val c = open(url, method, options.header, options.timeout)
            conn = c
            if (c.getRequestProperty("Content-Type") == null) c.setRequestProperty("Content-Type", "application/json")
            if (body != null) {
                c.doOutput = true
                c.outputStream.use { it.write(body) }
            }
            val status = c.responseCode
            val text = bodyText(c)
            val data: Any = (if (text.isEmpty()) null else JSON.parse(text)) ?: text
            @Suppress("UNCHECKED_CAST")
            RequestSuccess(data as T, status, responseHeader(c))
        } catch (e: IOException) {
            failure("request", aborted, e, ::RequestFail)
        }
        answer(outcome, outcome is RequestSuccess<*>, options.success, options.fail, options.complete)
    }
    return RequestTask { aborted.set(true); conn?.disconnect() }
}

// ---- web-view pages ----

/** GETs [url] (origin mapped as above) for a web-view; [done] gets the status and body, or 0 and the error. */
fun loadPage(url: String, done: (Int, String) -> Unit) {
    NetworkHost.run {
        val r = try {
            val c = open(url, "GET", null, null)
            c.responseCode to bodyText(c)
        } catch (e: IOException) {
            0 to "failed: " + (e.message ?: e.toString())
        }
        NetworkHost.post { done(r.first, r.second) }
    }
}

// ---- downloadFile ----

/**
 * Downloads to [DownloadFileOptions.filePath] or, if none, to a new file under the app's files dir
 * (files/uni-download/). Progress (whole per cent) goes to the task's onProgressUpdate listeners.
 */
fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val aborted = AtomicBoolean(false)
    var conn: HttpURLConnection? = null
    val task = DownloadTask { aborted.set(true); conn?.disconnect() }
    NetworkHost.run {
        val outcome: Any = try {
            val c = open(options.url, "GET", options.header, options.timeout)
            conn = c
            val status = c.responseCode
            val target = options.filePath?.let { File(it) } ?: run {
                val base = UTSAndroid.getAppContext()?.filesDir ?: File(System.getProperty("java.io.tmpdir"))
                val name = URL(options.url).path.substringAfterLast('/').ifEmpty { "download" }
                File(File(base, "uni-download"), System.currentTimeMillis().toString() + "_" + name)
            }
            target.parentFile?.mkdirs()
            val total = c.contentLengthLong
            var written = 0L
            var lastPercent = -1
            (if (status >= 400) c.errorStream else c.inputStream).use { input ->
                target.outputStream().use { out ->
                    val buf = ByteArray(16 * 1024)
                    while (true) {
                        val n = input?.read(buf) ?: -1
                        if (n < 0) break
                        out.write(buf, 0, n)
                        written += n
                        val percent = if (total > 0) (written * 100 / total).toInt() else 0
                        if (total > 0 && percent != lastPercent) {
                            lastPercent = percent
                            val p = OnProgressDownloadResult(percent, written, total)
                            NetworkHost.post { ArrayList(task.progressListeners).forEach { it(p) } }
                        }
                    }
                }
            }
            DownloadFileSuccess(target.absolutePath, status)
        } catch (e: IOException) {
            failure("downloadFile", aborted, e, ::DownloadFileFail)
        }
        answer(outcome, outcome is DownloadFileSuccess, options.success, options.fail, options.complete)
    }
    return task
}

// ---- uploadFile ----

/** A multipart/form-data POST: formData fields, then the file under [UploadFileOptions.name]. success.data = body text. */
fun uploadFile(options: UploadFileOptions): UploadTask {
    val aborted = AtomicBoolean(false)
    var conn: HttpURLConnection? = null
    NetworkHost.run {
        val outcome: Any = try {
            val file = File((options.filePath ?: throw IOException("no filePath")).removePrefix("file://"))
            if (!file.isFile) throw IOException("file not found: ${file.path}")
            val boundary = "----UniFormBoundary" + System.nanoTime()
            val c = open(options.url, "POST", options.header, options.timeout)
            conn = c
            c.doOutput = true
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            c.outputStream.use { out ->
                fun line(s: String) = out.write((s + "\r\n").toByteArray(Charsets.UTF_8))
                options.formData?.let { f ->
                    for (k in f.keys()) {
                        line("--$boundary"); line("Content-Disposition: form-data; name=\"$k\""); line(""); line(valueText(f[k]))
                    }
                }
                line("--$boundary")
                line("Content-Disposition: form-data; name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"")
                line("Content-Type: application/octet-stream")
                line("")
                file.inputStream().use { it.copyTo(out) }
                line("")
                line("--$boundary--")
            }
            val status = c.responseCode
            UploadFileSuccess(bodyText(c), status)
        } catch (e: IOException) {
            failure("uploadFile", aborted, e, ::UploadFileFail)
        }
        answer(outcome, outcome is UploadFileSuccess, options.success, options.fail, options.complete)
    }
    return UploadTask { aborted.set(true); conn?.disconnect() }
}

// ---- installApk ----

/** Records the path (no installer here) and succeeds, or fails when the file is missing. */
fun installApk(options: InstallApkOptions) {
    if (!File(options.filePath).isFile) {
        val err = UniError("uni-installApk", 1300002, "installApk:fail file not found")
        options.fail?.let { invokeHandler(it, err) }
        options.complete?.let { invokeHandler(it, err) }
        return
    }
    NetworkHost.installedApks.add(options.filePath)
    val ok = AsyncApiSuccessResult("installApk:ok")
    options.success?.let { invokeHandler(it, ok) }
    options.complete?.let { invokeHandler(it, ok) }
}
