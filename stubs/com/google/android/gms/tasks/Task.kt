// Stand-in for Google Play services' tasks (com.google.android.gms.tasks), which no served package carries: a task
// that is already complete; its listeners run on the main thread, as the real ones do by default.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

class Task<T> internal constructor(private val result: T?, private val error: Exception?) {
    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        if (error == null) main.post { listener.onSuccess(result as T) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (error != null) main.post { listener.onFailure(error) }
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        main.post { listener.onComplete(this) }
        return this
    }

    companion object {
        private val main by lazy { Handler(Looper.getMainLooper()) }
        /** A task that ran [work] to its end. */
        fun <T> of(work: () -> T): Task<T> = try { Task(work(), null) } catch (e: Exception) { Task(null, e) }
    }
}
