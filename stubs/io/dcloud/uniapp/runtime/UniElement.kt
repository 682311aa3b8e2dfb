// Stand-in for the uni-app x host (io.dcloud.uniapp.runtime): the native element tree, kept in memory. Each rendered
// vnode is one UniElement (tag, attributes, classes, style, text, children, listeners); events are dispatched to the
// listeners the render attached ("onClick", "onInput", …). Also the event and geometry types the app's code names.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

open class UniElement(var tagName: String) {
    var id: String? = null
    /** Non-event props of the vnode (for components: the fallthrough attrs). */
    val attributes: MutableMap<String, Any?> = LinkedHashMap()
    var classList: List<String> = emptyList()
    var style: MutableMap<String, Any?> = LinkedHashMap()
    /** Own text: the string child of an element vnode, or the content of a "#text" node. */
    var text: String? = null
    /** The value of an input/textarea (what was typed, or the bound value). */
    var value: String? = null
    val children: MutableList<UniElement> = ArrayList()
    var parentElement: UniElement? = null
    /** Listener props: "onClick", "onTap", "onInput", "onUpdate:modelValue", … → handler. */
    val listeners: MutableMap<String, Any?> = LinkedHashMap()
    /** For a component host element: the component's tag; null for native elements. */
    var componentName: String? = null
    /** Set by the renderer: the component instance a host element stands for. */
    var component: Any? = null

    val parentNode: UniElement? get() = parentElement
    val nodeName: String get() = tagName.uppercase()

    fun getAttribute(name: String): Any? = if (name == "id") id else attributes[name]
    fun setAttribute(name: String, value: Any?) { attributes[name] = value }

    /** All text at or below this element, in order. */
    val textContent: String
        get() = buildString { collectText(this@UniElement, this) }

    private fun collectText(e: UniElement, sb: StringBuilder) {
        if (e.tagName == "#comment") return
        e.text?.let { sb.append(it) }
        for (c in e.children) collectText(c, sb)
    }

    /** Calls this element's listener for [name] (e.g. "onClick") with [event]; true if there was one. */
    fun dispatchEvent(name: String, event: Any?): Boolean {
        val h = listeners[name] ?: return false
        invokeHandler(h, event)
        return true
    }

    /** Fires [names] at this element and then at each ancestor until an event stops propagating. */
    fun bubble(event: UniEvent, vararg names: String) {
        var e: UniElement? = this
        while (e != null && !event.propagationStopped) {
            event.currentTarget = e
            for (n in names) e.dispatchEvent(n, event)
            e = e.parentElement
        }
    }

    fun getElementById(id: String): UniElement? {
        if (this.id == id) return this
        for (c in children) c.getElementById(id)?.let { return it }
        return null
    }

    /** Layout is not computed: sizes come from a numeric width/height style, else 0. */
    fun getBoundingClientRect(): DOMRect = DOMRect(0, 0, cssNumber(style["width"]), cssNumber(style["height"]))
    val boundingClientRect: DOMRect @JvmName("boundingClientRectValue") get() = getBoundingClientRect()
    fun getBoundingClientRectAsync(): UTSPromise<DOMRect>? = UTSPromise.resolve(getBoundingClientRect())
    val offsetWidth: Number get() = getBoundingClientRect().width
    val offsetHeight: Number get() = getBoundingClientRect().height

    /**
     * Snapshot: nothing is laid out or drawn here, so the picture is the one image this element shows (its first image
     * whose src is a base64 data: URL, e.g. a QR code), written to a temporary file whose path is reported.
     */
    fun takeSnapshot(options: TakeSnapshotOptions) {
        val src = io.dcloud.uniapp.UniAppHost.elements(this).firstNotNullOfOrNull { e -> e.attributes["src"]?.toString()?.takeIf { e.tagName == "image" && it.startsWith("data:") && it.contains(";base64,") } }
        if (src == null) options.fail?.invoke("takeSnapshot: no image to draw")
        else {
            val f = java.io.File.createTempFile("snapshot", "." + options.format)
            f.writeBytes(java.util.Base64.getMimeDecoder().decode(src.substringAfter(";base64,")))
            options.success?.invoke(TakeSnapshotSuccess(f.absolutePath))
        }
        options.complete?.invoke(Any())
    }

    override fun toString(): String = "<$tagName${id?.let { " id=$it" } ?: ""}>"
}

private fun cssNumber(v: Any?): Number = when (v) {
    is Number -> v
    is String -> v.removeSuffix("px").trim().toDoubleOrNull() ?: 0
    else -> 0
}

/**
 * The web-view: loads its src over HTTP as a browser would (no script runs here), records each script evalJS is asked
 * to run, and hands a message to the page's "onMessage" handler as the page's `uni.postMessage({data})` would.
 */
open class UniWebViewElement(tagName: String = "web-view") : UniElement(tagName) {
    /** Scripts sent to the page (kept for inspection). */
    val evaluated = ArrayList<String>()
    fun evalJS(js: String) { evaluated.add(js) }
    /** The URL asked for and what came of it: "loading", "HTTP 200", "HTTP 404 …", or the connection's error. */
    var loadedSrc: String? = null
    var pageState: String? = null
    /** The page's HTML as served. */
    var html: String? = null

    /** Loads src when it changed (called by the renderer after each patch). */
    fun load() {
        val src = attributes["src"]?.toString()
        if (src == null || src == loadedSrc) return
        loadedSrc = src
        pageState = "loading"
        io.dcloud.uniapp.extapi.loadPage(src) { status, body ->
            if (loadedSrc != src) return@loadPage
            html = body
            pageState = if (status in 200..299) "HTTP $status" else if (status > 0) "HTTP $status, page not found or refused" else body
        }
    }

    /** The page posts [data]: the handler gets event.detail.data = [data]. */
    fun postMessage(data: Any?) {
        val a = UTSArray<Any?>()
        a.add(data)
        dispatchEvent("onMessage", UniWebViewMessageEvent("message", this, UniWebViewMessageEventDetail(a)))
    }
}

open class DOMRect(var x: Number = 0, var y: Number = 0, var width: Number = 0, var height: Number = 0) {
    val left: Number get() = x
    val top: Number get() = y
    val right: Number get() = x.toDouble() + width.toDouble()
    val bottom: Number get() = y.toDouble() + height.toDouble()
}

open class UniEvent(var type: String = "", var target: UniElement? = null) {
    var currentTarget: UniElement? = null
    var timeStamp: Number = System.currentTimeMillis()
    internal var propagationStopped = false
    fun stopPropagation() { propagationStopped = true }
    fun preventDefault() {}
}
open class UniPointerEvent(type: String = "click", target: UniElement? = null) : UniEvent(type, target) {
    var clientX: Number = 0
    var clientY: Number = 0
    var x: Number = 0
    var y: Number = 0
}
open class MouseEvent(type: String = "click", target: UniElement? = null) : UniPointerEvent(type, target)
open class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(type: String, target: UniElement?, val detail: UniInputEventDetail) : UniEvent(type, target)
open class UniInputConfirmEvent(type: String, target: UniElement?, val detail: UniInputEventDetail) : UniEvent(type, target)
open class UniScrollEventDetail(var scrollTop: Number = 0, var scrollLeft: Number = 0)
open class UniScrollEvent(type: String = "scroll", target: UniElement? = null, val detail: UniScrollEventDetail = UniScrollEventDetail()) : UniEvent(type, target)
open class UniTouch(var clientX: Number = 0, var clientY: Number = 0, var identifier: Number = 0) {
    val pageX: Number get() = clientX
    val pageY: Number get() = clientY
    val screenX: Number get() = clientX
    val screenY: Number get() = clientY
}
open class UniTouchEvent(type: String, target: UniElement?, val touches: UTSArray<UniTouch>, val changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type, target)
open class UniWebViewMessageEventDetail(var data: UTSArray<Any?>)
open class UniWebViewMessageEvent(type: String, target: UniElement?, val detail: UniWebViewMessageEventDetail) : UniEvent(type, target)

open class TakeSnapshotOptions(
    var type: String = "file",
    var format: String = "png",
    var success: ((TakeSnapshotSuccess) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class TakeSnapshotSuccess(var tempFilePath: String)

/** Calls back with an entry per observed element once when observing starts (sizes never change here). */
open class UniResizeObserver(private val callback: (UTSArray<UniResizeObserverEntry>) -> Unit) {
    private val targets = ArrayList<UniElement>()
    fun observe(target: UniElement) {
        targets.add(target)
        val a = UTSArray<UniResizeObserverEntry>()
        a.add(UniResizeObserverEntry(target))
        callback(a)
    }
    fun unobserve(target: UniElement) { targets.remove(target) }
    fun disconnect() { targets.clear() }
}
open class UniResizeObserverEntry(val target: UniElement) {
    val contentRect: DOMRect get() = target.getBoundingClientRect()
}
