// Stand-in for the uni-app x host's standard library (io.dcloud.uts): the JS object literal type.
package io.dcloud.uts

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.typeOf

/**
 * A JS plain object. Its keys are the declared Kotlin properties of subclasses (and of anonymous
 * `object : UTSJSONObject() { var k = ... }`), followed by the entries of its own map.
 * Paths may be dotted and indexed: "data.list[0].id".
 */
open class UTSJSONObject() {
    private var entries: MutableMap<String, Any?> = LinkedHashMap()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() {
        entries.putAll(map)
    }

    internal companion object {
        /** A UTSJSONObject over [map] itself, so writes through it land in [map]. */
        fun over(map: MutableMap<String, Any?>): UTSJSONObject = UTSJSONObject().also { it.entries = map }
    }

    private val props: kotlin.collections.Map<String, KProperty1<Any, *>> get() = declaredProps(javaClass)

    fun keys(): List<String> = (props.keys + entries.keys).toList()

    open operator fun get(key: String): Any? {
        val p = props[key] ?: return entries[key]
        return p.get(this)
    }

    open operator fun set(key: String, value: Any?) {
        val p = props[key]
        if (p is KMutableProperty1<Any, *>) {
            @Suppress("UNCHECKED_CAST")
            val v = try { JSON.convert(value, p.returnType) } catch (e: Exception) { value }
            (p as KMutableProperty1<Any, Any?>).set(this, v)
        } else if (p == null) {
            entries[key] = value
        }
    }

    fun getAny(path: String): Any? = resolvePath(path)
    fun getAny(path: String, defaultValue: Any): Any = resolvePath(path) ?: defaultValue

    fun getString(path: String): String? = resolvePath(path) as? String
    fun getString(path: String, defaultValue: String): String = getString(path) ?: defaultValue

    fun getNumber(path: String): Number? = resolvePath(path) as? Number
    fun getNumber(path: String, defaultValue: Number): Number = getNumber(path) ?: defaultValue

    fun getBoolean(path: String): Boolean? = resolvePath(path) as? Boolean
    fun getBoolean(path: String, defaultValue: Boolean): Boolean = getBoolean(path) ?: defaultValue

    /** The child object itself when it is one (writes through it show in this object), else a converted copy. */
    fun getJSON(path: String): UTSJSONObject? = toJSONObject(resolvePath(path))
    fun getJSON(path: String, defaultValue: UTSJSONObject): UTSJSONObject = getJSON(path) ?: defaultValue

    fun getArray(path: String): UTSArray<Any?>? = toUTSArray(resolvePath(path))

    /** Elements are converted into T (app classes through their constructors, as JSON.parse does). */
    @JvmName("getArrayOf")
    inline fun <reified T> getArray(path: String): UTSArray<T>? {
        val list = getArray(path) ?: return null
        val type = typeOf<T>()
        @Suppress("UNCHECKED_CAST")
        return UTSArray(list.map { v: Any? -> JSON.convert(v, type) as T })
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(path: String, defaultValue: UTSArray<T>): UTSArray<T> = getArray(path) as UTSArray<T>? ?: defaultValue

    fun toJSONString(): String = JSON.stringify(this)

    override fun toString(): String = toJSONString()

    private fun resolvePath(path: String): Any? {
        if (props.containsKey(path) || entries.containsKey(path)) return get(path)
        var cur: Any? = this
        for (part in splitPath(path)) {
            cur = when {
                cur == null -> return null
                part is Int -> (cur as? List<*>)?.getOrNull(part) ?: (cur as? Array<*>)?.getOrNull(part)
                else -> member(cur, part as String)
            }
        }
        return cur
    }
}

/** "a.b[0]" -> ["a", "b", 0] */
internal fun splitPath(path: String): List<Any> {
    val out = ArrayList<Any>()
    for (seg in path.split('.')) {
        var rest = seg
        val bracket = rest.indexOf('[')
        if (bracket != 0) out.add(if (bracket < 0) rest else rest.substring(0, bracket))
        if (bracket < 0) continue
        rest = rest.substring(bracket)
        Regex("\\[(\\d+)]").findAll(rest).forEach { out.add(it.groupValues[1].toInt()) }
    }
    return out
}

/** Reads key from a UTSJSONObject, a Map or an app object's property. */
internal fun member(obj: Any, key: String): Any? = when (obj) {
    is UTSJSONObject -> obj[key]
    is kotlin.collections.Map<*, *> -> obj[key]
    else -> declaredProps(rawOf(obj).javaClass)[key]?.get(rawOf(obj))
}

internal fun toJSONObject(v: Any?): UTSJSONObject? = when (v) {
    null -> null
    is UTSJSONObject -> v
    is MutableMap<*, *> -> @Suppress("UNCHECKED_CAST") UTSJSONObject.over(v as MutableMap<String, Any?>)
    is String, is Number, is Boolean, is Iterable<*>, is Array<*> -> null
    else -> JSON.parse(JSON.stringify(v)) as? UTSJSONObject
}

@Suppress("UNCHECKED_CAST")
internal fun toUTSArray(v: Any?): UTSArray<Any?>? = when (v) {
    is UTSArray<*> -> v as UTSArray<Any?>
    is Iterable<*> -> UTSArray(v.toList())
    is Array<*> -> UTSArray(v.toList())
    else -> null
}

private val propCache = java.util.concurrent.ConcurrentHashMap<Class<*>, kotlin.collections.Map<String, KProperty1<Any, *>>>()
private val baseClasses = setOf(Any::class.java, UTSJSONObject::class.java, UTSObject::class.java, io.dcloud.uniapp.vue.UTSReactiveObject::class.java)

/**
 * The non-private Kotlin properties that the app's classes declare, in declaration order, base classes first.
 * Classes that are not Kotlin classes have none.
 */
@Suppress("UNCHECKED_CAST")
internal fun declaredProps(cls: Class<*>): kotlin.collections.Map<String, KProperty1<Any, *>> = propCache.getOrPut(cls) {
    val chain = generateSequence(cls) { it.superclass }.takeWhile { it !in baseClasses }.toList().asReversed()
    val out = LinkedHashMap<String, KProperty1<Any, *>>()
    for (c in chain) {
        if (!c.isAnnotationPresent(Metadata::class.java)) continue
        val fields = c.declaredFields.map { it.name }
        val ps = try { c.kotlin.declaredMemberProperties } catch (e: Throwable) { emptyList() }
        for (p in ps.sortedBy { fields.indexOf(it.name).let { i -> if (i < 0) Int.MAX_VALUE else i } }) {
            if (p.visibility == kotlin.reflect.KVisibility.PRIVATE || p.visibility == kotlin.reflect.KVisibility.PROTECTED) continue
            try { p.isAccessible = true } catch (e: Throwable) {}
            out[p.name] = p as KProperty1<Any, *>
        }
    }
    out
}

