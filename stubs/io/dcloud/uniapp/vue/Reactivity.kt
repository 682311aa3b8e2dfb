// Stand-in for the uni-app x host (io.dcloud.uniapp.vue): reactivity, a small Vue-3-like effect system behind
// reactive/ref/computed/watch and the trackReactiveGet/triggerReactiveSet calls of the generated *ReactiveObject wrappers.
//
// Scheduling: synchronous. A change re-runs the dependent watchers (and any ReactiveEffect without a scheduler) at
// once, on the writer's thread, before the write returns; computeds are only marked dirty and recompute when next
// read. nextTick() is an already-resolved promise.
//
// Arrays and maps have no proxy here: a reactive read that yields a UTSArray or io.dcloud.uts.Map tracks the container
// as a whole (key "*"), and the containers' mutators call reactiveContainerChanged(container) to trigger its readers.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.IdentityHashMap
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties

/** A map keyed weakly by object identity (the keys' own equals/hashCode are never used). */
private class WeakIdentityMap<V> {
    private class Key(obj: Any, q: ReferenceQueue<Any>?) : WeakReference<Any>(obj, q) {
        val hash = System.identityHashCode(obj)
        override fun hashCode() = hash
        override fun equals(other: Any?) = other === this || (other is Key && get().let { it != null && it === other.get() })
    }
    private val queue = ReferenceQueue<Any>()
    private val map = HashMap<Key, V>()
    private fun expunge() {
        while (true) map.remove(queue.poll() as Key? ?: return)
    }
    operator fun get(obj: Any): V? {
        expunge()
        return map[Key(obj, null)]
    }
    fun getOrPut(obj: Any, make: () -> V): V = get(obj) ?: make().also { map[Key(obj, queue)] = it }
}

/** A function run with dependency tracking; re-run (or its scheduler called) when something it read changes. */
open class ReactiveEffect(private val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    internal val deps = ArrayList<MutableSet<ReactiveEffect>>()
    var active = true
        private set
    fun run(): Any? {
        if (!active) return fn()
        cleanup()
        val stack = effectStack.get()
        stack.add(this)
        try {
            return fn()
        } finally {
            stack.removeAt(stack.size - 1)
        }
    }
    fun stop() {
        cleanup()
        active = false
    }
    private fun cleanup() = synchronized(lock) {
        for (dep in deps) dep.remove(this)
        deps.clear()
    }
}

private val lock = Any()
private val effectStack = ThreadLocal.withInitial { ArrayList<ReactiveEffect>() }
private val targetMap = WeakIdentityMap<HashMap<Any?, MutableSet<ReactiveEffect>>>()

private fun activeEffect(): ReactiveEffect? = effectStack.get().lastOrNull()

/** Records that the running effect (if any) read [key] of [target]. */
internal fun track(target: Any, key: Any?) {
    val effect = activeEffect() ?: return
    synchronized(lock) {
        val dep = targetMap.getOrPut(target) { HashMap() }.getOrPut(key) { LinkedHashSet() }
        if (dep.add(effect)) effect.deps.add(dep)
    }
}

/** Re-runs (or schedules) every effect that read [key] of [target]; computeds are marked dirty first. */
internal fun trigger(target: Any, key: Any?) {
    val effects = synchronized(lock) { targetMap[target]?.get(key)?.toList() } ?: return
    val current = activeEffect()
    val (computeds, others) = effects.partition { it is ComputedEffect }
    for (effect in computeds + others) {
        if (effect === current || !effect.active) continue
        val scheduler = effect.scheduler
        if (scheduler != null) scheduler() else effect.run()
    }
}

/** Called by UTSArray / io.dcloud.uts.Map mutators: everything that read the container is re-run. */
fun reactiveContainerChanged(container: Any) = trigger(container, "*")

private fun isContainer(v: Any?) = v is UTSArray<*> || v is io.dcloud.uts.Map<*, *>

private fun trackContainer(v: Any?) {
    if (v != null && isContainer(v)) track(v, "*")
}

/** JavaScript Object.is: numbers, strings and booleans compare by value, everything else by identity. */
private fun sameValue(a: Any?, b: Any?): Boolean = when {
    a is Number && b is Number -> a.toDouble().equals(b.toDouble())
    a is String || a is Boolean || a is Char -> a == b
    else -> a === b
}

private val wrapperCache = WeakIdentityMap<Array<WeakReference<UTSReactiveObject>?>>()

/** The wrapper of [raw] with the given flags; the same raw object and flags give the same wrapper while it is alive. */
private fun wrap(raw: UTSReactiveObject, readonly: Boolean, shallow: Boolean): UTSReactiveObject = synchronized(lock) {
    val slots = wrapperCache.getOrPut(raw) { arrayOfNulls(4) }
    val i = (if (readonly) 2 else 0) + (if (shallow) 1 else 0)
    slots[i]?.get() ?: (raw.__v_create(readonly, shallow, false) ?: raw).also { slots[i] = WeakReference(it) }
}

/** What a reactive (or readonly) parent hands out for a child value. */
private fun toReactiveChild(value: Any?, readonly: Boolean): Any? = when {
    value is IUTSReactive<*> -> if (value.__v_isReadonly || !readonly) value else {
        val raw = value.__v_raw
        if (raw is UTSReactiveObject) wrap(raw, true, false) else value.__v_clone(true, false, false)
    }
    value is UTSReactiveObject -> wrap(value, readonly, false)
    else -> {
        trackContainer(value)
        value
    }
}

/** Getter hook of the wrappers (value type given, or inferred): tracks (raw, key) and returns the value, made reactive unless shallow. */
@Suppress("UNCHECKED_CAST")
fun <T> trackReactiveGet(__v_raw: Any, __v_key: String, __v_value: T, __v_isReadonly: Boolean, __v_isShallow: Boolean): T {
    track(__v_raw, __v_key)
    return (if (__v_isShallow) __v_value else toReactiveChild(__v_value, __v_isReadonly)) as T
}

/** Same, called with the raw type as the one type argument (`trackReactiveGet<Raw>(…) as V`). */
@JvmName("trackReactiveGetOfRaw")
fun <R> trackReactiveGet(__v_raw: R, __v_key: String, __v_value: Any?, __v_isReadonly: Boolean, __v_isShallow: Boolean): Any? =
    trackReactiveGet<Any?>(__v_raw as Any, __v_key, __v_value, __v_isReadonly, __v_isShallow)

/** Same, called as `trackReactiveGet<Raw, Value>(…)` (key typed CharSequence only to keep this overload distinct). */
@JvmName("trackReactiveGet2")
fun <R, V> trackReactiveGet(__v_raw: R, __v_key: CharSequence, __v_value: V, __v_isReadonly: Boolean, __v_isShallow: Boolean): V =
    trackReactiveGet<V>(__v_raw as Any, __v_key.toString(), __v_value, __v_isReadonly, __v_isShallow)

/** Setter hook of the wrappers, called after the raw field was written: re-runs what read (target, key) if the value changed. */
fun triggerReactiveSet(target: Any?, __v_key: String, __v_oldValue: Any?, __v_newValue: Any?) {
    if (target != null && !sameValue(__v_oldValue, __v_newValue)) trigger(target, __v_key)
}

/** Same, with one type argument (`<Value>`). */
@JvmName("triggerReactiveSet1")
fun <T> triggerReactiveSet(target: Any?, __v_key: String, __v_oldValue: Any?, __v_newValue: Any?) =
    triggerReactiveSet(target, __v_key, __v_oldValue, __v_newValue)

/** Same, with two type arguments (`<Value, Raw>` or `<Old, New>`; key typed CharSequence only to keep this overload distinct). */
@JvmName("triggerReactiveSet2")
fun <A, B> triggerReactiveSet(target: Any?, __v_key: CharSequence, __v_oldValue: Any?, __v_newValue: Any?) =
    triggerReactiveSet(target, __v_key.toString(), __v_oldValue, __v_newValue)

/** The reactive wrapper of a UTSReactiveObject (cached per raw object); wrappers and other values pass through. */
@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = when (target) {
    is IUTSReactive<*> -> target
    is UTSReactiveObject -> wrap(target, false, false) as T
    else -> target
}

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(observed: T): T = if (observed is IUTSReactive<*>) observed.__v_raw as T else observed

/** A reactive box; a ref of a UTSReactiveObject holds its reactive wrapper. */
open class Ref<T>(value: T) {
    @Suppress("UNCHECKED_CAST")
    private var inner: T = toReactiveChild(value, false) as T
    open var value: T
        get() {
            track(this, "value")
            trackContainer(inner)
            return inner
        }
        set(v) {
            if (sameValue(toRaw(inner), toRaw(v))) return
            @Suppress("UNCHECKED_CAST")
            inner = toReactiveChild(v, false) as T
            trigger(this, "value")
        }
}

fun <T> ref(value: T): Ref<T> = Ref(value)

private class ComputedEffect(fn: () -> Any?, scheduler: () -> Unit) : ReactiveEffect(fn, scheduler)

/** A lazy, cached value of [getter]: recomputed on the first read after something it read changed. */
open class ComputedRefImpl<T>(private val getter: () -> T) {
    private var dirty = true
    private var cached: Any? = null
    private val effect: ReactiveEffect = ComputedEffect({ getter() }) {
        if (!dirty) {
            dirty = true
            trigger(this, "value")
        }
    }
    @Suppress("UNCHECKED_CAST")
    open val value: T
        get() {
            track(this, "value")
            if (dirty) {
                cached = effect.run()
                dirty = false
            }
            trackContainer(cached)
            return cached as T
        }
}

fun <T> computed(getter: () -> T): ComputedRefImpl<T> = ComputedRefImpl(getter)

fun <T> unref(ref: Ref<T>): T = ref.value

fun <T> unref(ref: ComputedRefImpl<T>): T = ref.value

@Suppress("UNCHECKED_CAST")
fun <T> unref(ref: T): T = when (ref) {
    is Ref<*> -> ref.value as T
    is ComputedRefImpl<*> -> ref.value as T
    else -> ref
}

/** Two-way binding helper of compiled templates: writes into [ref] when it is a Ref, otherwise does nothing. */
@Suppress("UNCHECKED_CAST")
fun <T> trySetRefValue(ref: Any?, value: T) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

fun nextTick(): UTSPromise<Unit> = UTSPromise.resolve(Unit)

open class WatchOptions(var immediate: Boolean = false, var deep: Boolean = false)

/**
 * Calls [cb] with the new value of [source] whenever it changes (for deep, whenever anything reachable from it
 * changes), synchronously; with immediate also once at once. Returns a function that stops the watcher.
 */
fun <T> watch(source: () -> T, cb: (T) -> Any?, options: WatchOptions? = null): () -> Unit {
    val deep = options?.deep ?: false
    var old: Any? = null
    var first = true
    lateinit var effect: ReactiveEffect
    val job = {
        @Suppress("UNCHECKED_CAST")
        val v = effect.run() as T
        if (first || deep || !sameValue(v, old)) {
            first = false
            old = v
            cb(v)
        }
    }
    effect = ReactiveEffect({ source().also { if (deep) traverse(it, IdentityHashMap()) } }) { if (effect.active) job() }
    if (options?.immediate ?: false) job() else {
        old = effect.run()
        first = false
    }
    return { effect.stop() }
}

fun <T> watch(source: Ref<T>, cb: (T) -> Any?, options: WatchOptions? = null): () -> Unit = watch({ source.value }, cb, options)

private val propertyCache = HashMap<Class<*>, List<KProperty1<Any, *>>>()

/** Reads everything reachable from [v] so that a deep watcher depends on all of it. */
private fun traverse(v: Any?, seen: IdentityHashMap<Any, Boolean>) {
    if (v == null || v is Number || v is String || v is Boolean || seen.put(v, true) != null) return
    when (v) {
        is Ref<*> -> traverse(v.value, seen)
        is ComputedRefImpl<*> -> traverse(v.value, seen)
        is IUTSReactive<*> -> {
            @Suppress("UNCHECKED_CAST")
            val props = synchronized(propertyCache) {
                propertyCache.getOrPut(v.javaClass) {
                    v::class.memberProperties.filter { it.visibility == KVisibility.PUBLIC && !it.name.startsWith("__v_") } as List<KProperty1<Any, *>>
                }
            }
            for (p in props) traverse(p.get(v), seen)
        }
        is UTSReactiveObject -> traverse(reactive(v), seen)
        is Iterable<*> -> {
            trackContainer(v)
            for (e in v) traverse(e, seen)
        }
        is Map<*, *> -> {
            trackContainer(v)
            for (e in v.values) traverse(e, seen)
        }
    }
}
