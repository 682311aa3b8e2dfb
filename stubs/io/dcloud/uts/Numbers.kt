// Stand-in for the uni-app x host's standard library (io.dcloud.uts): JS number semantics over kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

private const val MAX_SAFE = 9007199254740992.0 // 2^53

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte
private fun Number.isSmallInt() = this is Int || this is Short || this is Byte

/** The number model: integral values are Int when they fit, else Long up to 2^53; the rest Double. */
internal fun jsNumber(d: Double): Number = when {
    d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d) || kotlin.math.abs(d) > MAX_SAFE -> d
    d == 0.0 && 1.0 / d < 0 -> d // -0 stays a Double
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    else -> d.toLong()
}

internal fun jsNumber(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

/** JS number formatting: 5.0 -> "5", 1e21 -> "1e+21", NaN -> "NaN". */
internal fun jsNumberString(n: Number): String {
    if (n.isIntegral()) return n.toLong().toString()
    val d = n.toDouble()
    return when {
        d.isNaN() -> "NaN"
        d.isInfinite() -> if (d > 0) "Infinity" else "-Infinity"
        d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21 -> BigDecimal(d).toPlainString()
        else -> {
            val s = if (n is Float) n.toString() else d.toString()
            if (!s.contains('E')) s
            else {
                val (m, e) = s.split('E')
                m.removeSuffix(".0") + "e" + (if (e.startsWith("-")) e else "+$e")
            }
        }
    }
}

/** String form of any value as JS string conversion gives it. */
internal fun jsToString(v: Any?): String = when (v) {
    null -> "null"
    is Number -> jsNumberString(v)
    else -> v.toString()
}

/** JS == between numbers (Int 1 equals Double 1.0); other values by equals. */
fun numberEquals(a: Any?, b: Any?): Boolean = when {
    a is Number && b is Number ->
        if (a.isIntegral() && b.isIntegral()) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()
    else -> a == b
}

operator fun Number.compareTo(other: Number): Int =
    if (isIntegral() && other.isIntegral()) toLong().compareTo(other.toLong())
    else toDouble().compareTo(other.toDouble())

/** Integer operands stay integral (Int when both are Int-sized and the result fits), else Double. */
private inline fun arith(a: Number, b: Number, exact: (Long, Long) -> Long, real: (Double, Double) -> Double): Number {
    if (a.isIntegral() && b.isIntegral()) {
        val r = try { exact(a.toLong(), b.toLong()) } catch (e: ArithmeticException) { return real(a.toDouble(), b.toDouble()) }
        return if (a.isSmallInt() && b.isSmallInt() && r >= Int.MIN_VALUE && r <= Int.MAX_VALUE) r.toInt() else r
    }
    return real(a.toDouble(), b.toDouble())
}

operator fun Number.plus(other: Number): Number = arith(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.minus(other: Number): Number = arith(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = arith(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }

/** JS + with a string: concatenation, the number JS-formatted. */
operator fun Number.plus(other: String): String = jsNumberString(this) + other

/** Always floating division, as in JS: 7 / 2 is 3.5. */
operator fun Number.div(other: Number): Number = toDouble() / other.toDouble()

operator fun Number.inc(): Number = this + 1

fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (r == 10) return jsNumberString(this)
    val d = toDouble()
    return if (isIntegral() || d == kotlin.math.floor(d)) java.lang.Long.toString(toLong(), r) else jsNumberString(this)
}

fun Any?.toString_number_nullable(radix: Number = 10): String = if (this is Number) toString(radix) else jsToString(this)

fun Number.toFixed(digits: Number = 0): String {
    val d = toDouble()
    if (!d.isFinite()) return jsNumberString(d)
    return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

/** JS parseInt: leading blanks, a sign, the longest run of digits of the radix ("12.5" -> 12); NaN when none. */
fun parseInt(string: String, radix: Number = 10): Number {
    var s = string.trim()
    var sign = 1
    if (s.startsWith("-") || s.startsWith("+")) {
        if (s[0] == '-') sign = -1
        s = s.substring(1)
    }
    var r = radix.toInt()
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) {
        s = s.substring(2)
        r = 16
    }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    val digits = s.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = java.math.BigInteger(digits, r).toDouble() * sign
    return jsNumber(v)
}

/** JS parseFloat: the longest leading decimal literal ("3.5kg" -> 3.5); NaN when none. */
fun parseFloat(string: String): Number {
    val m = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)").find(string.trimStart()) ?: return Double.NaN
    val t = m.value
    return jsNumber(if (t.endsWith("Infinity")) (if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY) else t.toDouble())
}

object Math {
    fun ceil(x: Number): Number = jsNumber(kotlin.math.ceil(x.toDouble()))
    fun floor(x: Number): Number = jsNumber(kotlin.math.floor(x.toDouble()))
    fun max(vararg values: Number): Number = values.fold<Number, Number>(Double.NEGATIVE_INFINITY) { a, b -> if (b.toDouble().isNaN() || a.toDouble().isNaN()) Double.NaN else if (b > a) b else a }
    fun min(vararg values: Number): Number = values.fold<Number, Number>(Double.POSITIVE_INFINITY) { a, b -> if (b.toDouble().isNaN() || a.toDouble().isNaN()) Double.NaN else if (b < a) b else a }
    fun random(): Number = kotlin.random.Random.nextDouble()
}
