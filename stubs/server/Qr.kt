// Part of the estate backend's stand-in (StubServer.kt): draws the PNG images it serves, among them the QR codes
// of room authorisation tickets (byte mode, error correction L, versions 1-10, mask 0).
package stubs.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object Qr {
    private val ecLen = intArrayOf(7, 10, 15, 20, 26, 18, 20, 24, 30, 18)
    private val blocks = intArrayOf(1, 1, 1, 1, 1, 2, 2, 2, 2, 4)
    private val raw = intArrayOf(26, 44, 70, 100, 134, 172, 196, 242, 292, 346)
    private val align = listOf(listOf(), listOf(6, 18), listOf(6, 22), listOf(6, 26), listOf(6, 30), listOf(6, 34),
        listOf(6, 22, 38), listOf(6, 24, 42), listOf(6, 26, 46), listOf(6, 28, 50))

    /** The QR code of [text] as a PNG, [scale] pixels a module, with a 4-module quiet zone. */
    fun png(text: String, scale: Int = 6): ByteArray {
        val m = matrix(text.toByteArray())
        val n = m.size + 8
        return png(n * scale, n * scale) { x, y ->
            val c = x / scale - 4; val r = y / scale - 4
            if (r in m.indices && c in m.indices && m[r][c]) 0 else 0xFFFFFF
        }
    }

    fun matrix(data: ByteArray): Array<BooleanArray> {
        val v = (1..10).firstOrNull { v -> (raw[v - 1] - ecLen[v - 1] * blocks[v - 1]) * 8 >= 4 + (if (v < 10) 8 else 16) + data.size * 8 }
            ?: throw IllegalArgumentException("text too long for a QR code here")
        val capacity = raw[v - 1] - ecLen[v - 1] * blocks[v - 1]
        // bit stream: mode 0100, length, bytes, terminator, padding
        val bits = ArrayList<Boolean>()
        fun put(value: Int, n: Int) = (n - 1 downTo 0).forEach { bits += (value ushr it) and 1 == 1 }
        put(4, 4); put(data.size, if (v < 10) 8 else 16); data.forEach { put(it.toInt() and 255, 8) }
        put(0, minOf(4, capacity * 8 - bits.size)); while (bits.size % 8 != 0) bits += false
        val codewords = ArrayList<Int>()
        for (i in bits.indices step 8) codewords += (0 until 8).fold(0) { a, j -> a shl 1 or (if (bits[i + j]) 1 else 0) }
        var pad = 0xEC; while (codewords.size < capacity) { codewords += pad; pad = pad xor 0xEC xor 0x11 }
        // blocks with Reed-Solomon error correction, interleaved
        val ec = ecLen[v - 1]; val nb = blocks[v - 1]; val short = nb - raw[v - 1] % nb; val shortLen = raw[v - 1] / nb - ec
        val div = divisor(ec)
        var k = 0
        val dataBlocks = (0 until nb).map { b -> codewords.subList(k, k + shortLen + (if (b < short) 0 else 1)).toList().also { k += it.size } }
        val out = ArrayList<Int>()
        for (i in 0..shortLen) dataBlocks.forEach { if (i < it.size) out += it[i] }
        val ecBlocks = dataBlocks.map { remainder(it, div) }
        for (i in 0 until ec) ecBlocks.forEach { out += it[i] }
        // function patterns
        val size = 17 + 4 * v
        val m = Array(size) { BooleanArray(size) }; val fn = Array(size) { BooleanArray(size) }
        fun set(x: Int, y: Int, dark: Boolean) { m[y][x] = dark; fn[y][x] = true }
        for (i in 0 until size) { set(6, i, i % 2 == 0); set(i, 6, i % 2 == 0) }
        for ((fx, fy) in listOf(3 to 3, size - 4 to 3, 3 to size - 4))
            for (dy in -4..4) for (dx in -4..4) if (fx + dx in 0 until size && fy + dy in 0 until size)
                maxOf(Math.abs(dx), Math.abs(dy)).let { set(fx + dx, fy + dy, it != 2 && it != 4) }
        val al = align[v - 1]
        for (i in al.indices) for (j in al.indices) if (!(i == 0 && j == 0 || i == 0 && j == al.size - 1 || i == al.size - 1 && j == 0))
            for (dy in -2..2) for (dx in -2..2) set(al[i] + dx, al[j] + dy, maxOf(Math.abs(dx), Math.abs(dy)) != 1)
        // format bits (level L = 01, mask 0)
        val fd = 1 shl 3; var rem = fd
        repeat(10) { rem = (rem shl 1) xor ((rem ushr 9) * 0x537) }
        val f = (fd shl 10 or rem) xor 0x5412
        fun bit(x: Int, i: Int) = (x ushr i) and 1 == 1
        for (i in 0..5) set(8, i, bit(f, i))
        set(8, 7, bit(f, 6)); set(8, 8, bit(f, 7)); set(7, 8, bit(f, 8))
        for (i in 9..14) set(14 - i, 8, bit(f, i))
        for (i in 0..7) set(size - 1 - i, 8, bit(f, i))
        for (i in 8..14) set(8, size - 15 + i, bit(f, i))
        set(8, size - 8, true)
        if (v >= 7) {
            var r = v; repeat(12) { r = (r shl 1) xor ((r ushr 11) * 0x1F25) }
            val vb = v shl 12 or r
            for (i in 0..17) { set(size - 11 + i % 3, i / 3, bit(vb, i)); set(i / 3, size - 11 + i % 3, bit(vb, i)) }
        }
        // data in the zigzag, then mask 0
        var i = 0; var right = size - 1
        while (right >= 1) {
            if (right == 6) right = 5
            for (vert in 0 until size) for (j in 0..1) {
                val x = right - j; val y = if ((right + 1) and 2 == 0) size - 1 - vert else vert
                if (!fn[y][x] && i < out.size * 8) { m[y][x] = bit(out[i ushr 3], 7 - (i and 7)); i++ }
            }
            right -= 2
        }
        for (y in 0 until size) for (x in 0 until size) if (!fn[y][x] && (x + y) % 2 == 0) m[y][x] = !m[y][x]
        return m
    }

    private fun mul(x: Int, y: Int): Int {
        var z = 0
        for (i in 7 downTo 0) { z = (z shl 1) xor ((z ushr 7) * 0x11D); z = z xor (((y ushr i) and 1) * x) }
        return z
    }

    private fun divisor(degree: Int): IntArray {
        val r = IntArray(degree); r[degree - 1] = 1
        var root = 1
        repeat(degree) {
            for (j in 0 until degree) { r[j] = mul(r[j], root); if (j + 1 < degree) r[j] = r[j] xor r[j + 1] }
            root = mul(root, 2)
        }
        return r
    }

    private fun remainder(data: List<Int>, div: IntArray): IntArray {
        val r = IntArray(div.size)
        for (b in data) {
            val factor = b xor r[0]
            System.arraycopy(r, 1, r, 0, r.size - 1); r[r.size - 1] = 0
            for (i in r.indices) r[i] = r[i] xor mul(div[i], factor)
        }
        return r
    }

    /** An RGB PNG of [w] x [h] pixels coloured by [rgb] (0xRRGGBB). */
    fun png(w: Int, h: Int, rgb: (Int, Int) -> Int): ByteArray {
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { z ->
            for (y in 0 until h) { z.write(0); for (x in 0 until w) rgb(x, y).let { z.write(it shr 16 and 255); z.write(it shr 8 and 255); z.write(it and 255) } }
        }
        val out = ByteArrayOutputStream(); val d = DataOutputStream(out)
        fun chunk(type: String, body: ByteArray) {
            val td = type.toByteArray() + body
            d.writeInt(body.size); d.write(td); d.writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
