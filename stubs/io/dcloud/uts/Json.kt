// Stand-in for the uni-app x host's standard library (io.dcloud.uts): JSON, with typed parsing into the app's classes.
package io.dcloud.uts

import io.dcloud.uniapp.vue.IUTSReactive
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.typeOf

/**
 * JSON as JS has it. Number model (shared by parse, parseInt, parseFloat, Math and Date): an integral
 * value is an Int when it fits, else a Long up to 2^53; anything else is a Double. stringify writes
 * numbers as JS does (5.0 -> 5), reads reactive wrappers through __v_raw and app objects through their
 * declared properties; null-valued keys are kept, function-valued ones dropped.
 * parse gives null (not an exception) for bad text; typed parse also gives null when a @JsonNotNull
 * or non-null constructor parameter is missing.
 */
object JSON {
    fun stringify(value: Any?): String = StringBuilder().also { write(it, value) }.toString()

    fun parse(text: String): Any? = try { JsonReader(text).readTop() } catch (e: JsonFailure) { null }

    @JvmName("parseAs")
    inline fun <reified T> parse(text: String): T? = parseType(text, typeOf<T>()) as T?

    fun parseObject(text: String?): UTSJSONObject? = if (text == null) null else parse(text) as? UTSJSONObject

    inline fun <reified T> parseArray(text: String?): UTSArray<T>? =
        if (text == null) null else parseType(text, typeOf<UTSArray<T>>()) as UTSArray<T>?

    /** Gson-like entry point for code that parses by a TypeToken's Type. */
    val cacheParseGson: UTSGson = UTSGson()
        @JvmName("cacheParseGsonValue") get
    fun getCacheParseGson(): UTSGson = cacheParseGson

    @PublishedApi
    internal fun parseType(text: String, type: KType): Any? = try {
        convert(JsonReader(text).readTop(), type)
    } catch (e: JsonFailure) {
        null
    }

    /** Converts parsed JSON (or any value) into [type]; throws JsonFailure when it cannot. */
    @PublishedApi
    internal fun convert(value: Any?, type: KType): Any? {
        val cls = type.classifier as? KClass<*> ?: return value
        if (value == null) {
            if (type.isMarkedNullable || cls == Any::class) return null
            throw JsonFailure("null for ${type}")
        }
        val v = rawOf(value)
        val j = cls.javaObjectType
        return when {
            cls == Any::class -> v
            cls == String::class -> when (v) {
                is String -> v
                is Number, is Boolean -> jsToString(v)
                else -> stringify(v)
            }
            cls == Boolean::class -> v as? Boolean ?: mismatch(type, v)
            Number::class.java.isAssignableFrom(j) -> {
                val n = (v as? Number) ?: (v as? String)?.trim()?.toDoubleOrNull()?.let { jsNumber(it) } ?: return mismatch(type, v)
                when (cls) {
                    Int::class -> n.toInt()
                    Long::class -> n.toLong()
                    Double::class -> n.toDouble()
                    Float::class -> n.toFloat()
                    Short::class -> n.toShort()
                    Byte::class -> n.toByte()
                    else -> n
                }
            }
            cls == UTSJSONObject::class -> toJSONObject(v) ?: mismatch(type, v)
            List::class.java.isAssignableFrom(j) || j == Iterable::class.java || j == Collection::class.java -> {
                val list = toUTSArray(v) ?: return mismatch(type, v)
                val el = type.arguments.firstOrNull()?.type
                if (el == null) list else UTSArray(list.map { x: Any? -> convert(x, el) })
            }
            java.util.Map::class.java.isAssignableFrom(j) && !UTSJSONObject::class.java.isAssignableFrom(j) -> {
                val src = toJSONObject(v) ?: return mismatch(type, v)
                val vt = type.arguments.getOrNull(1)?.type
                val m = Map<Any?, Any?>()
                for (k in src.keys()) m[k] = if (vt == null) src[k] else convert(src[k], vt)
                m
            }
            cls.isInstance(v) -> v
            else -> construct(cls, toJSONObject(v) ?: return mismatch(type, v))
        }
    }

    private fun mismatch(type: KType, v: Any): Any? =
        if (type.isMarkedNullable) null else throw JsonFailure("${v.javaClass.simpleName} for $type")

    /** Builds an app object through its constructor (parameters by name), then sets its other declared properties. */
    private fun construct(cls: KClass<*>, src: UTSJSONObject): Any {
        val ctor = cls.primaryConstructor ?: cls.constructors.minByOrNull { c -> c.parameters.count { !it.isOptional } }
            ?: throw JsonFailure("no constructor for $cls")
        ctor.isAccessible = true
        val keys = src.keys().toSet()
        val args = HashMap<kotlin.reflect.KParameter, Any?>()
        for (p in ctor.parameters) {
            val name = p.name ?: throw JsonFailure("unnamed parameter of $cls")
            val required = p.annotations.any { it is JsonNotNull }
            if (name !in keys) {
                if (required) throw JsonFailure("missing $name")
                if (p.isOptional) continue
                if (!p.type.isMarkedNullable) throw JsonFailure("missing $name")
                args[p] = null
                continue
            }
            val v = convert(src[name], p.type)
            if (v == null && required) throw JsonFailure("null $name")
            args[p] = v
        }
        val obj = try { ctor.callBy(args) } catch (e: Exception) { throw JsonFailure("cannot build $cls: $e") }!!
        val used = ctor.parameters.map { it.name }.toSet()
        val props = declaredProps(obj.javaClass)
        for ((name, p) in props) {
            if (name in used) continue
            val required = p.annotations.any { it is JsonNotNull } || p.javaField?.isAnnotationPresent(JsonNotNull::class.java) == true
            if (name !in keys) {
                if (required) throw JsonFailure("missing $name")
                continue
            }
            if (p !is KMutableProperty1<Any, *>) continue
            val v = convert(src[name], p.returnType)
            if (v == null && required) throw JsonFailure("null $name")
            @Suppress("UNCHECKED_CAST")
            (p as KMutableProperty1<Any, Any?>).set(obj, v)
        }
        if (obj is UTSJSONObject) for (k in keys) if (k !in used && k !in props) obj[k] = src[k]
        return obj
    }

    private fun write(sb: StringBuilder, value: Any?) {
        when (val v = if (value == null) null else rawOf(value)) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Char -> quote(sb, v.toString())
            is Boolean -> sb.append(v)
            is Number -> sb.append(if (v.toDouble().isFinite()) jsToString(v) else "null")
            is Date -> quote(sb, v.toISOString())
            is Function<*> -> sb.append("null")
            is UTSJSONObject -> writeObject(sb, v.keys().map { it to v[it] })
            is kotlin.collections.Map<*, *> -> writeObject(sb, v.entries.map { it.key.toString() to it.value })
            is Iterable<*> -> writeArray(sb, v.toList())
            is Array<*> -> writeArray(sb, v.toList())
            else -> if (v.javaClass.isAnnotationPresent(Metadata::class.java)) {
                writeObject(sb, declaredProps(v.javaClass).map { (k, p) -> k to p.get(v) })
            } else quote(sb, v.toString())
        }
    }

    private fun writeObject(sb: StringBuilder, entries: List<Pair<String, Any?>>) {
        sb.append('{')
        var first = true
        for ((k, v) in entries) {
            if (v is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k)
            sb.append(':')
            write(sb, v)
        }
        sb.append('}')
    }

    private fun writeArray(sb: StringBuilder, items: List<Any?>) {
        sb.append('[')
        items.forEachIndexed { i, v ->
            if (i > 0) sb.append(',')
            write(sb, v)
        }
        sb.append(']')
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            '\b' -> sb.append("\\b")
            '\u000C' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }
}

/** What JSON.cacheParseGson gives: fromJson by a java.lang.reflect.Type (e.g. a TypeToken's .type). */
class UTSGson {
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String, type: java.lang.reflect.Type): T = JSON.parseType(json, kTypeOf(type)) as T

    private fun kTypeOf(t: java.lang.reflect.Type): KType = when (t) {
        is Class<*> -> t.kotlin.createType(t.kotlin.typeParameters.map { KTypeProjection.STAR })
        is java.lang.reflect.ParameterizedType ->
            (t.rawType as Class<*>).kotlin.createType(t.actualTypeArguments.map { KTypeProjection.invariant(kTypeOf(it)) })
        is java.lang.reflect.WildcardType -> kTypeOf(t.upperBounds[0])
        else -> typeOf<Any?>()
    }
}

@PublishedApi
internal class JsonFailure(message: String) : RuntimeException(message)

/** A reactive wrapper stands for its raw object. */
internal fun rawOf(v: Any): Any = if (v is IUTSReactive<*>) v.__v_raw ?: v else v

/** Objects become map-backed UTSJSONObjects, arrays UTSArrays, numbers follow the JSON number model. */
private class JsonReader(private val s: String) {
    private var i = 0

    fun readTop(): Any? {
        val v = read()
        skipWs()
        if (i != s.length) fail()
        return v
    }

    private fun fail(): Nothing = throw JsonFailure("bad JSON at $i")

    private fun skipWs() {
        // Whitespace between tokens is tested with Char.isWhitespace, so Unicode spaces such as
        // U+00A0 are skipped here, whereas JS JSON.parse allows only space, tab, line feed and
        // carriage return and throws on any other.
        while (i < s.length && s[i].isWhitespace()) i++
    }

    private fun read(): Any? {
        skipWs()
        if (i >= s.length) fail()
        return when (s[i]) {
            '{' -> {
                i++
                val m = LinkedHashMap<String, Any?>()
                skipWs()
                if (s.getOrNull(i) == '}') { i++; return UTSJSONObject.over(m) }
                while (true) {
                    skipWs()
                    if (s.getOrNull(i) != '"') fail()
                    val k = readString()
                    skipWs()
                    if (s.getOrNull(i++) != ':') fail()
                    m[k] = read()
                    skipWs()
                    when (s.getOrNull(i++)) {
                        ',' -> continue
                        '}' -> return UTSJSONObject.over(m)
                        else -> fail()
                    }
                }
                @Suppress("UNREACHABLE_CODE") null
            }
            '[' -> {
                i++
                val a = UTSArray<Any?>()
                skipWs()
                if (s.getOrNull(i) == ']') { i++; return a }
                while (true) {
                    a.add(read())
                    skipWs()
                    when (s.getOrNull(i++)) {
                        ',' -> continue
                        ']' -> return a
                        else -> fail()
                    }
                }
                @Suppress("UNREACHABLE_CODE") null
            }
            '"' -> readString()
            't' -> word("true", true)
            'f' -> word("false", false)
            'n' -> word("null", null)
            else -> readNumber()
        }
    }

    private fun word(w: String, v: Any?): Any? {
        if (!s.startsWith(w, i)) fail()
        i += w.length
        return v
    }

    private fun readNumber(): Number {
        val m = Regex("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?").matchAt(s, i) ?: fail()
        i = m.range.last + 1
        val t = m.value
        val asLong = if (m.groupValues[2].isEmpty() && m.groupValues[3].isEmpty()) t.toLongOrNull() else null
        return if (asLong != null) jsNumber(asLong) else jsNumber(t.toDouble())
    }

    private fun readString(): String {
        i++
        val sb = StringBuilder()
        while (true) {
            if (i >= s.length) fail()
            // A raw control character inside a string, such as an unescaped tab or newline, is
            // kept as it is, whereas JS JSON.parse throws a SyntaxError for unescaped characters
            // below U+0020.
            val c = s[i++]
            when (c) {
                '"' -> return sb.toString()
                '\\' -> {
                    if (i >= s.length) fail()
                    when (val e = s[i++]) {
                        'n' -> sb.append('\n')
                        't' -> sb.append('\t')
                        'r' -> sb.append('\r')
                        'b' -> sb.append('\b')
                        'f' -> sb.append('\u000C')
                        'u' -> {
                            if (i + 4 > s.length) fail()
                            sb.append(s.substring(i, i + 4).toIntOrNull(16)?.toChar() ?: fail())
                            i += 4
                        }
                        else -> sb.append(e)
                    }
                }
                else -> sb.append(c)
            }
        }
    }
}
