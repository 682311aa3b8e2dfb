// Stand-in for the uni-app x host's standard library (io.dcloud.uts): Promise, async functions and await.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** The error type of rejected awaits and of the app's own throws. */
open class UTSError(message: String? = null) : Exception(message) {
    override val message: String get() = super.message ?: ""
}

/**
 * A JS Promise. Settlement callbacks are handed to [scheduler], which runs them at once by default;
 * a host may set it to post to its main looper instead.
 */
class UTSPromise<T> private constructor() {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val waiting = ArrayList<() -> Unit>()

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) : this() {
        try {
            executor({ settle(it) }, { reject(it) })
        } catch (e: Throwable) {
            reject(e)
        }
    }

    constructor(executor: (resolve: (T) -> Unit) -> Unit) : this({ resolve, _ -> executor(resolve) })

    /** Resolving with a promise adopts its outcome. */
    private fun settle(value: Any?) {
        if (state != 0) return
        if (value is UTSPromise<*>) {
            value.subscribe({ settle(it) }, { reject(it) })
            return
        }
        finish(1, value)
    }

    private fun reject(reason: Any?) = finish(2, reason)

    private fun finish(s: Int, value: Any?) {
        val run: List<() -> Unit>
        synchronized(this) {
            if (state != 0) return
            state = s
            result = value
            run = ArrayList(waiting)
            waiting.clear()
        }
        run.forEach { scheduler(it) }
    }

    private fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        val call = { if (state == 1) onFulfilled(result) else onRejected(result) }
        synchronized(this) {
            if (state == 0) {
                waiting.add(call)
                return
            }
        }
        scheduler(call)
    }

    /** A derived promise fed by [body] (whose result may itself be a promise) or rejected by what it throws. */
    private fun <R> derive(onFulfilled: ((Any?) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        val next = UTSPromise<R>()
        subscribe({ v ->
            if (onFulfilled == null) next.settle(v) else try { next.settle(onFulfilled(v)) } catch (e: Throwable) { next.reject(e) }
        }, { r ->
            if (onRejected == null) next.reject(r) else try { next.settle(onRejected(r)) } catch (e: Throwable) { next.reject(e) }
        })
        return next
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: ((T) -> R)?): UTSPromise<R> = derive(onFulfilled?.let { f -> { v -> f(v as T) } }, null)

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> Any?)?): UTSPromise<Any?> =
        derive(onFulfilled?.let { f -> { v -> f(v as T) } }, onRejected)

    /** Takes a handler of the reason, or of nothing (`catch { }`, `catch(fun() {})`). */
    fun `catch`(onRejected: Function<Any?>): UTSPromise<Any?> = derive(null) { r ->
        @Suppress("UNCHECKED_CAST")
        if (onRejected is Function0<*>) onRejected() else (onRejected as (Any?) -> Any?)(r)
    }

    fun catch__3(onRejected: (Any?) -> Any?): UTSPromise<Any?> = `catch`(onRejected)

    /** Runs [onFinally] either way and passes the outcome through. */
    fun `finally`(onFinally: () -> Unit): UTSPromise<T> = derive({ v -> onFinally(); v }, { r -> onFinally(); Companion.reject(r) })

    companion object {
        /** Runs settlement callbacks; defaults to running them at once. */
        var scheduler: (() -> Unit) -> Unit = { it() }

        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise<T>().also { it.settle(value) }

        /** Not generic, so it can be returned where Any is expected (an interceptor's result). */
        fun reject(reason: Any?): UTSPromise<Any?> = UTSPromise<Any?>().also { it.reject(reason) }

        /** Fulfils with the values in input order once all fulfil; rejects with the first rejection. */
        fun <T> all(promises: List<UTSPromise<out T>>): UTSPromise<UTSArray<T>> {
            val out = UTSPromise<UTSArray<T>>()
            val values = arrayOfNulls<Any?>(promises.size)
            var left = promises.size
            if (left == 0) out.settle(UTSArray<T>())
            promises.forEachIndexed { i, p ->
                p.subscribe({ v ->
                    values[i] = v
                    if (--left == 0) {
                        @Suppress("UNCHECKED_CAST")
                        out.settle(UTSArray(values.toList() as List<T>))
                    }
                }, { out.reject(it) })
            }
            return out
        }

        /** A rejection carried as a throwable: a UTSError as it is, anything else wrapped. */
        internal fun rejection(reason: Any?): Throwable = when (reason) {
            is UTSError -> reason
            is Throwable -> UTSError(reason.message ?: reason.toString()).also { it.initCause(reason) }
            is String -> UTSError(reason)
            else -> UTSError(try { JSON.stringify(reason) } catch (e: Throwable) { reason.toString() })
        }

        internal suspend fun <T> awaitOf(p: UTSPromise<T>): T = suspendCoroutine { c ->
            @Suppress("UNCHECKED_CAST")
            p.subscribe({ c.resume(it as T) }, { c.resumeWithException(rejection(it)) })
        }
    }
}

/** Awaiting a rejected promise throws a UTSError (see UTSPromise.rejection). */
@JvmName("awaitThis")
suspend fun <T> UTSPromise<T>.await(): T = UTSPromise.awaitOf(this)

/** Awaiting null (an absent promise) gives null, as JS await of undefined does. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> await(promise: UTSPromise<T>?): T = if (promise == null) null as T else UTSPromise.awaitOf(promise)

/**
 * An async function: runs [block] on the calling thread until its first await, and resumes it where the
 * awaited promise settles. Returning a promise adopts it; a throw rejects.
 */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            resolve(block())
        } catch (e: Throwable) {
            reject(e)
        }
    }
}
