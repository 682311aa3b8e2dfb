// Stand-in for the uni-app x host's standard library (io.dcloud.uts): JS-like Array, Map and plain-object base types.
package io.dcloud.uts

/** A JS array: a mutable list whose index and length are Numbers. */
open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    /** Setting it truncates, or pads with nulls, as JS does. */
    var length: Number
        get() = size
        set(value) {
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
            @Suppress("UNCHECKED_CAST")
            while (size < n) add(null as E)
            io.dcloud.uniapp.vue.reactiveContainerChanged(this)
        }

    /** Out of range gives null, as JS gives undefined. */
    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Number): E {
        val i = index.toInt()
        return if (i in 0 until size) super.get(i) else null as E
    }

    fun push(vararg items: E): Number {
        addAll(items)
        io.dcloud.uniapp.vue.reactiveContainerChanged(this)
        return size
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = jsIndex(start.toInt(), size)
        val count = (deleteCount?.toInt() ?: (size - from)).coerceIn(0, size - from)
        val removed = UTSArray(subList(from, from + count).toList())
        subList(from, from + count).clear()
        addAll(from, items.toList())
        io.dcloud.uniapp.vue.reactiveContainerChanged(this)
        return removed
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val from = jsIndex(start.toInt(), size)
        val to = if (end == null) size else jsIndex(end.toInt(), size)
        return if (from >= to) UTSArray() else UTSArray(subList(from, to).toList())
    }

    /** Numbers compare by value, so an Int 200 is found for a Double 200.0. */
    fun includes(searchElement: E): Boolean = any { jsEquals(it, searchElement) }

    fun findIndex(predicate: (E) -> Boolean): Number = indexOfFirst(predicate)

    fun every(predicate: (E) -> Boolean): Boolean = all(predicate)

    fun <R> map(transform: (E) -> R): UTSArray<R> = UTSArray(mapTo(ArrayList(size), transform))

    fun <R> map(transform: (E, Number) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (i in 0 until size) out.add(transform(super.get(i), i))
        return out
    }

    fun forEach(action: (E) -> Unit) {
        for (i in 0 until size) action(super.get(i))
    }

    fun forEach(action: (E, Number) -> Unit) {
        for (i in 0 until size) action(super.get(i), i)
    }

    /** null becomes "", numbers are JS-formatted. */
    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsToString(it) }

    @Suppress("UNCHECKED_CAST")
    fun <T> toKotlinList(): List<T> = ArrayList(this) as List<T>

    override fun toString(): String = join(",")

    companion object {
        fun <T> fromNative(list: List<T>): UTSArray<T> = UTSArray(list)
    }
}

internal fun jsIndex(i: Int, size: Int): Int = if (i < 0) maxOf(size + i, 0) else minOf(i, size)

internal fun jsEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) numberEquals(a, b) else a == b

fun <E> utsArrayOf(vararg elements: E): UTSArray<E> = UTSArray(elements.asList())

/** A JS Map: insertion-ordered. forEach is LinkedHashMap's own, so its callback takes (key, value). */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()

    /** From JS-style entries [[key, value], ...]. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: List<List<Any?>>) : super() {
        for (e in entries) put(e[0] as K, e.getOrNull(1) as V)
    }

    operator fun set(key: K, value: V) {
        put(key, value)
    }
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m.put(k, v)
    return m
}

/** Base of the app's plain typed objects; JSON reads and writes their declared properties. */
open class UTSObject

/** A property or constructor parameter that JSON.parse requires: when it is missing the parse gives null. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** What `for (x in ...)` walks: a list's elements, an array's elements, a UTSJSONObject's keys. */
fun <T> resolveUTSKeyIterator(x: Iterable<T>): Iterable<T> = x

fun <T> resolveUTSKeyIterator(x: Array<out T>?): List<T> = x?.toList() ?: emptyList()

fun resolveUTSKeyIterator(x: UTSJSONObject): Iterable<String> = x.keys()
