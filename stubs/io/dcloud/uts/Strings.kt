// Stand-in for the uni-app x host's standard library (io.dcloud.uts): RegExp and JS String methods.
package io.dcloud.uts

/** A JS RegExp; flags "g" (all matches in replace), "i" and "m" are honoured. */
class UTSRegExp(val source: String, val flags: String = "") {
    internal val regex: Regex = Regex(source, buildSet {
        if ('i' in flags) add(RegexOption.IGNORE_CASE)
        if ('m' in flags) add(RegexOption.MULTILINE)
    })
    val global: Boolean get() = 'g' in flags

    fun test(string: String): Boolean = regex.containsMatchIn(string)

    override fun toString(): String = "/$source/$flags"
}

/** JS replace: $1..$n, $& and $$ in the replacement; only the first match unless the RegExp has "g". */
fun String.replace(regExp: UTSRegExp, replacement: String): String {
    val matches = if (regExp.global) regExp.regex.findAll(this).toList() else listOfNotNull(regExp.regex.find(this))
    if (matches.isEmpty()) return this
    val sb = StringBuilder()
    var last = 0
    for (m in matches) {
        sb.append(this, last, m.range.first)
        var i = 0
        while (i < replacement.length) {
            val c = replacement[i]
            val next = replacement.getOrNull(i + 1)
            when {
                c == '$' && next == '$' -> { sb.append('$'); i += 2 }
                c == '$' && next == '&' -> { sb.append(m.value); i += 2 }
                c == '$' && next != null && next.isDigit() -> {
                    val two = replacement.getOrNull(i + 2)
                    val n2 = if (two != null && two.isDigit()) "$next$two".toInt() else -1
                    if (n2 in 1 until m.groupValues.size) {
                        sb.append(m.groups[n2]?.value ?: ""); i += 3
                    } else if (next - '0' in 1 until m.groupValues.size) {
                        sb.append(m.groups[next - '0']?.value ?: ""); i += 2
                    } else { sb.append(c); i++ }
                }
                else -> { sb.append(c); i++ }
            }
        }
        last = m.range.last + 1
    }
    sb.append(this, last, length)
    return sb.toString()
}

/** JS split: "" splits into characters. */
fun String.split(separator: String): UTSArray<String> =
    if (separator.isEmpty()) UTSArray(map { it.toString() })
    else UTSArray(split(separator, ignoreCase = false, limit = 0))

/** JS slice: negative positions count from the end. */
fun String.slice(start: Number, end: Number? = null): String {
    val from = jsIndex(start.toInt(), length)
    val to = if (end == null) length else jsIndex(end.toInt(), length)
    return if (from >= to) "" else subSequence(from, to).toString()
}

/** JS substring: negatives count as 0, and the ends are swapped when start > end. */
fun String.substring(start: Number, end: Number? = null): String {
    val a = start.toInt().coerceIn(0, length)
    val b = (end?.toInt() ?: length).coerceIn(0, length)
    return subSequence(minOf(a, b), maxOf(a, b)).toString()
}

fun String.indexOf(searchString: String, position: Number = 0): Number =
    (this as CharSequence).indexOf(searchString, position.toInt().coerceAtLeast(0))

fun String.lastIndexOf(searchString: String): Number = (this as CharSequence).lastIndexOf(searchString)

fun String.toLowerCase(): String = lowercase()

/** JS encodeURIComponent: UTF-8 %XX for every character but A-Z a-z 0-9 - _ . ! ~ * ' ( ). */
fun encodeURIComponent(str: String): String? = java.net.URLEncoder.encode(str, "UTF-8").replace("+", "%20")
    .replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~")
