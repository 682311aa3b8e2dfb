// Stand-in for the uni-app x host (io.dcloud.uniapp.vue.shared): template helpers for style/class bindings and v-if truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** A style binding as one map of property → value (kebab-case keys camelized): from maps, "a:b;c:d" strings or arrays of those. */
fun normalizeStyle(value: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> for (decl in v.split(';')) {
                val i = decl.indexOf(':')
                if (i > 0) out[camel(decl.substring(0, i).trim())] = decl.substring(i + 1).trim()
            }
            is kotlin.collections.Map<*, *> -> for ((k, x) in v) out[camel(k.toString())] = x
            is UTSJSONObject -> for (k in v.keys()) out[camel(k)] = v[k]
            is Iterable<*> -> v.forEach { add(it) }
        }
    }
    add(value)
    return out
}

private fun camel(s: String): String = if (s.startsWith("--") || '-' !in s) s else
    s.split('-').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercaseChar() } }.joinToString("")

/** A class binding as a space-separated string: strings, arrays, and maps of class → condition. */
fun normalizeClass(value: Any?): String {
    val parts = ArrayList<String>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> parts.addAll(v.split(' ').filter { it.isNotBlank() })
            is kotlin.collections.Map<*, *> -> for ((k, c) in v) if (isTrue(c)) parts.add(k.toString())
            is UTSJSONObject -> for (k in v.keys()) if (isTrue(v[k])) parts.add(k)
            is Iterable<*> -> v.forEach { add(it) }
        }
    }
    add(value)
    return parts.joinToString(" ")
}

/** JavaScript truthiness: null, false, 0, NaN and "" are false. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}
