// Stands in for the housing estate's backend: a small RuoYi-style HTTP server on loopback whose answers are
// {code, msg, data|rows|token}. State lives in memory, seeded from seed.json beside this file; verification codes
// go to stdout (the SMS / e-mail gateway's stand-in). Paths: those of the app's RequestApi.kt.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A failed request: answered as HTTP 200 with {code, msg} (RuoYi style). */
class Fail(val code: Int, msg: String) : Exception(msg)

private typealias J = UTSJSONObject

class StubServer private constructor(seed: J, port: Int) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    private val community = seed.getJSON("community")!!
    private val rooms = LinkedHashMap<String, J>()
    private val accounts = list(seed, "accounts")
    private val orders = list(seed, "orders")
    private val invoices = list(seed, "invoices")
    private val notices = list(seed, "notices")
    private val version = seed.getJSON("version")!!
    private val pages = seed.getJSON("pages")!!
    private val tokens = HashMap<String, Int>()
    private val codes = HashMap<String, Triple<String, String, LocalDateTime>>() // uuid -> (phone|email, code, sent)
    private val tickets = HashMap<String, J>() // QR authorisation tickets by uuid
    private val files = HashMap<String, ByteArray>() // served under /profile/...
    private val apk: ByteArray
    private var seq = 100

    init {
        list(community, "buildings").forEach { b -> list(b, "rooms").forEach { rooms[it.getString("houseId")!!] = it } }
        accounts.forEach { a -> bindings(a).forEach { it["id"] = ++seq } }
        for (path in accounts.map { it.getString("avatar")!! } + rooms.values.flatMap { r -> list(r, "replacements").flatMap { listOf(it.getString("pictureOld")!!, it.getString("pictureNew")!!) } })
            if (path.isNotEmpty()) files[path] = png(path.hashCode())
        // The app.apk served here is a ZIP holding one stored classes.dex of patterned filler
        // bytes, apkSize bytes long. Unlike a real APK it has no AndroidManifest.xml and no
        // signature, so Android's package installer cannot install it. A download still comes to
        // that size plus the ZIP headers.
        apk = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z ->
                val body = ByteArray(num(version["apkSize"]).toInt()) { (it * 31 + 7).toByte() }
                z.putNextEntry(ZipEntry("classes.dex").apply { method = ZipEntry.STORED; size = body.size.toLong(); crc = CRC32().also { it.update(body) }.value })
                z.write(body)
            }
        }.toByteArray()
        http.createContext("/") { ex -> synchronized(this) { serve(ex) } }
    }

    fun stop() = http.stop(0)

    /** For tests: whether the announced version is a forced update (isForce 1) or not (0). */
    fun forceUpdate(isForce: Int) = synchronized(this) { version["isForce"] = isForce }

    /** For tests: the version the server announces. */
    fun announceVersion(edition: String) = synchronized(this) { version["edition"] = edition }

    // ---------------------------------------------------------------- HTTP plumbing

    private class Call(val ex: HttpExchange, val params: J, val tail: String)

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        try {
            if (ex.requestMethod == "GET" && (path.startsWith("/static/") || pages[path] != null || path.startsWith("/profile/") || path.startsWith("/common/download"))) return file(ex, path)
            val params = params(ex)
            val key = "${ex.requestMethod} $path"
            val route = routes[key]?.let { it to "" } ?: routes["${key.substringBeforeLast('/')}/*"]?.let { it to path.substringAfterLast('/') }
                ?: return send(ex, 404, mapOf("code" to 404, "msg" to "请求地址不存在: $path"))
            send(ex, 200, route.first(Call(ex, params, route.second)))
        } catch (f: Fail) {
            send(ex, 200, mapOf("code" to f.code, "msg" to f.message))
        } catch (e: Exception) {
            println("[server] $path: $e")
            send(ex, 200, mapOf("code" to 500, "msg" to "服务器内部错误"))
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: Any?, type: String = "application/json;charset=utf-8") {
        val bytes = if (body is ByteArray) body else JSON.stringify(body).toByteArray()
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Query string and body (JSON, form or multipart) merged into one object; repeated keys become arrays. */
    private fun params(ex: HttpExchange): J {
        val p = J()
        fun form(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = dec(it.substringBefore('=')).removeSuffix("[]")
            val v = dec(it.substringAfter('=', ""))
            p[k] = when (val old = p[k]) { null -> v; is UTSArray<*> -> UTSArray(old + v); else -> UTSArray(listOf(old, v)) }
        }
        form(ex.requestURI.rawQuery)
        val raw = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("multipart/") -> multipart(raw, type.substringAfter("boundary=").trim('"'), p)
            raw.isEmpty() -> {}
            type.contains("x-www-form-urlencoded") -> form(String(raw))
            else -> (JSON.parse(String(raw)) as? J)?.let { b -> b.keys().forEach { p[it] = b[it] } }
        }
        return p
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun multipart(raw: ByteArray, boundary: String, p: J) {
        val text = String(raw, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            p[name] = if (head.contains("filename=")) content else String(content, Charsets.UTF_8)
        }
    }

    private fun file(ex: HttpExchange, path: String) {
        val q = ex.requestURI.rawQuery?.split('&')?.associate { dec(it.substringBefore('=')) to dec(it.substringAfter('=', "")) } ?: emptyMap()
        when {
            path == "/common/download/app.apk" -> send(ex, 200, apk, "application/vnd.android.package-archive")
            path.startsWith("/static/") || pages[path] != null -> (pages[path] as? String)?.let { send(ex, 200, it.toByteArray(), if (path.endsWith(".js")) "text/javascript;charset=utf-8" else "text/html;charset=utf-8") }
                ?: send(ex, 404, mapOf("code" to 404, "msg" to "文件不存在"))
            path.startsWith("/profile/") -> files[path]?.let { send(ex, 200, it, "image/png") } ?: send(ex, 404, mapOf("code" to 404, "msg" to "文件不存在"))
            else -> { // /common/download?fileName=...: a contract or invoice of one of the caller's rooms
                val u = user(ex)
                val name = q["fileName"] ?: ""
                val mine = bindings(u).mapNotNull { rooms[it.getString("houseId")] }
                val doc = (mine.flatMap { list(it, "contracts") } + invoices.filter { i -> mine.any { it["houseId"] == i["houseid"] } })
                    .firstOrNull { it["pdfDownPath"] == name } ?: throw Fail(500, "文件不存在")
                send(ex, 200, pdf("${doc["pdfDownPath"]} ${doc["createTime"]}" + (doc.getString("sign")?.let { " signed (${it.length} chars)" } ?: "")), "application/pdf")
            }
        }
    }

    // ---------------------------------------------------------------- state helpers

    private fun list(o: J, key: String): MutableList<J> = @Suppress("UNCHECKED_CAST") (o.getArray(key) as MutableList<J>)
    private fun bindings(a: J) = list(a, "rooms")
    private fun num(v: Any?): Double = when (v) { is Number -> v.toDouble(); is String -> v.toDoubleOrNull() ?: 0.0; else -> 0.0 }
    private fun str(v: Any?): String = when (v) { null -> ""; is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString(); else -> v.toString() }
    private fun money(v: Double) = String.format(Locale.ROOT, "%.2f", v)
    private fun r2(v: Double) = Math.round(v * 100) / 100.0
    private val timeFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    // the host's clock (the wall clock plus what the console's `wait` skipped), so orders run out on both sides alike
    private fun now() = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(io.dcloud.uts.UTSTimers.now()), java.time.ZoneId.systemDefault()).withNano(0)
    private fun stamp(t: LocalDateTime = now()) = t.format(timeFmt)
    private fun time(s: Any?) = LocalDateTime.parse(str(s), timeFmt)
    private fun ok(data: Any?) = mapOf("code" to 200, "msg" to "操作成功", "data" to data)
    private fun done(msg: String = "操作成功") = mapOf("code" to 200, "msg" to msg)
    private fun J.s(k: String) = str(this[k]).trim()
    private fun uuid() = UUID.randomUUID().toString().replace("-", "")

    private fun user(ex: HttpExchange): J {
        // The whole Authorization header is taken as the token and looked up as it is. RuoYi's
        // token service strips a "Bearer " prefix first, and its tokens lapse after a configured
        // idle time. These tokens stay valid until a password change or an account cancellation
        // removes them, or the server stops.
        val id = tokens[ex.requestHeaders.getFirst("Authorization") ?: ""] ?: throw Fail(401, "认证失败，无法访问系统资源")
        return accounts.firstOrNull { num(it["userId"]).toInt() == id } ?: throw Fail(401, "认证失败，无法访问系统资源")
    }
    private val Call.user get() = user(ex)
    private val Call.binding: J get() {
        val id = ex.requestHeaders.getFirst("houseId") ?: ""
        return bindings(user).firstOrNull { it["houseId"] == id } ?: throw Fail(500, "请先绑定房间")
    }
    private val Call.room: J get() = rooms[binding.getString("houseId")]!!
    private fun Call.p(k: String) = params.s(k)
    /** The caller's binding of the chosen room, which must be the householder's. */
    private val Call.ownBinding: J get() = binding.also { if (it["role"] != "房主") throw Fail(500, "您不是户主") }
    /** RuoYi's permission check: the caller's account must hold [perm]. */
    private fun Call.permit(perm: String) { if (user.getArray("permissions")?.contains(perm) != true) throw Fail(403, "没有权限，请联系管理员授权") }

    private fun roomView(r: J) = linkedMapOf("houseno" to r["houseno"], "houseId" to r["houseId"], "houseHolderPhone" to r["houseHolderPhone"],
        "houseHolderCardNo" to r["houseHolderCardNo"], "houseHolderName" to r["houseHolderName"], "communityName" to community["communityName"],
        "houseArea" to r["houseArea"], "warmArea" to r["warmArea"], "communityId" to community["communityId"], "simpleId" to r["simpleId"])

    private fun sendCode(to: String, what: String): Map<String, Any?> {
        val uuid = uuid()
        val code = (1000 + (Math.random() * 9000).toInt()).toString()
        codes[uuid] = Triple(to, code, now())
        println("[server] $what to $to: verification code $code (uuid $uuid, valid 5 minutes)")
        return mapOf("code" to 200, "msg" to "验证码已发送", "uuid" to uuid)
    }

    private fun checkCode(params: J, to: String) {
        val sent = codes[params.s("uuid")]
        if (sent == null || sent.third.plusMinutes(5).isBefore(now())) throw Fail(500, "验证码已失效")
        if (sent.first != to) throw Fail(500, "验证码与账号不符")
        if (sent.second != params.s("code")) throw Fail(500, "验证码错误")
        codes.remove(params.s("uuid"))
    }

    private val phoneRule = Regex("^1\\d{10}$")

    // meters: devname "1" electric, "2" water; a day's use follows the meter's seeded pattern, "reading" is today's; deductions start on "since" when it is set
    private fun meter(r: J, devname: String) = r.getJSON("meters.$devname") ?: throw Fail(500, "未知表具: $devname")
    private fun price(devname: String) = num(community.getAny("prices.$devname.price"))
    private fun use(m: J, d: LocalDate): Double = m.getArray("pattern")!!.let { num(it[(d.toEpochDay() % it.size).toInt()]) }
    private fun readingAt(m: J, d: LocalDate): Double {
        var r = num(m["reading"]); var x = LocalDate.now()
        while (x.isAfter(d)) { r -= use(m, x); x = x.minusDays(1) }
        return r2(r)
    }
    private fun days(from: LocalDate, to: LocalDate) = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()
    private fun paid(r: J, vararg names: String) = orders.filter { it["houseid"] == r["houseId"] && it["paystate"] == "支付完成" && (names.isEmpty() || it["commodityname"] in names) }
    private fun balanceAfter(r: J, devname: String, d: LocalDate): Double {
        val m = meter(r, devname)
        val later = days(d.plusDays(1), LocalDate.now()).sumOf { use(m, it) } * price(devname)
        val topUps = paid(r, if (devname == "1") "电费" else "水费").filter { time(it["successtime"]).toLocalDate().isAfter(d) }.sumOf { num(it["shouldamount"]) }
        return num(m["balance"]) + later - topUps
    }

    /** The timeSlot parameter's values: repeated keys, or one JSON-like list "[a,b]", or one value. */
    private fun Call.timeSlot() = when (val t = params["timeSlot"]) { is List<*> -> t.map { str(it) }; null -> emptyList(); else -> str(t).trim('[', ']').split(',').map { it.trim('"', ' ') } }
        .filter { it.isNotEmpty() }
    /** The chosen room's paid orders of [year] (this year when empty), of the commodityname asked for or all. */
    private fun Call.paidIn(year: String) = paid(room, *listOfNotNull(p("commodityname").ifEmpty { null }).toTypedArray())
        .filter { it.s("successtime").startsWith(year.ifEmpty { LocalDate.now().year.toString() }) }

    private fun expire() = orders.filter { it["paystate"] == "待支付" && time(it["cedatetime"]).plusMinutes(30).isBefore(now()) }.forEach { it["paystate"] = "订单超时" }
    private fun order(c: Call, find: (J) -> Boolean): J { expire(); return orders.firstOrNull { it["houseid"] == c.room["houseId"] && find(it) } ?: throw Fail(500, "订单不存在") }

    /** The payment is through: the order is paid and what it paid for is credited to the room. */
    fun settle(outtradeno: String, transactionid: String = "") = synchronized(this) {
        // Only an order still awaiting payment (待支付) is settled, so a repeated notice fails with
        // 订单不存在或已处理. No signature is checked here, whereas real Alipay and WeChat Pay notices are
        // signed and the receiver verifies them.
        val o = orders.firstOrNull { it["outtradeno"] == outtradeno && it["paystate"] == "待支付" } ?: throw Fail(500, "订单不存在或已处理")
        val r = rooms[o.getString("houseid")]!!
        o["paystate"] = "支付完成"; o["successtime"] = stamp(); o["payertotal"] = o["shouldamount"]; o["transactionid"] = transactionid
        val warm = r.getJSON("warm")!!
        when (o["commodityname"]) {
            "电费", "水费" -> meter(r, if (o["commodityname"] == "电费") "1" else "2").let { it["balance"] = r2(num(it["balance"]) + num(o["shouldamount"])) }
            "物业费" -> list(r, "propertyFees").forEach { it["paystate"] = "1" }
            "取暖费", "停止取暖" -> { list(warm, "unpaid").clear(); warm["balance"] = "0.00"; warm["lateFeeTotal"] = "0.00"; warm["canStop"] = if (o["commodityname"] == "取暖费") 1 else 2 }
        }
    }

    /** A QR authorisation ticket lasts 60 minutes. */
    private fun expired(ticket: J) = (ticket["created"] as LocalDateTime).plusMinutes(60).isBefore(now())

    private fun warmSeasonStart(): LocalDateTime = LocalDate.now().let { d -> LocalDate.of(if (d.monthValue >= 11) d.year else d.year - 1, 11, 1) }.atStartOfDay()

    // ---------------------------------------------------------------- routes

    private infix fun String.via(f: (Call) -> Any?) = this to f

    private val routes: Map<String, (Call) -> Any?> = mapOf(
        "POST /login" via { c ->
            val a = accounts.firstOrNull { (it["userName"] == c.p("username") || it["phonenumber"] == c.p("username")) }
            // Passwords are held and compared as the plain text from the seed. RuoYi stores BCrypt
            // hashes and can also require a captcha and count failed tries, and none of that
            // happens here.
            if (a == null || a["password"] != c.p("password")) throw Fail(500, "用户不存在/密码错误")
            val token = uuid()
            tokens[token] = num(a["userId"]).toInt()
            mapOf("code" to 200, "msg" to "操作成功", "token" to token)
        },
        "GET /getInfo" via { c -> ok(c.user["permissions"]) },
        "GET /system/user/profile" via { c -> ok(c.user.let { u -> listOf("userId", "sex", "avatar", "email", "nickName", "userName", "phonenumber").associateWith { u[it] } }) },
        "PUT /system/user/profile" via { c ->
            val u = c.user
            if (c.params["nickName"] != null) u["nickName"] = c.p("nickName").ifEmpty { throw Fail(500, "昵称不能为空") }
            if (c.params["sex"] != null) u["sex"] = c.p("sex").takeIf { it in listOf("0", "1", "2") } ?: throw Fail(500, "性别不正确")
            done()
        },
        "POST /system/user/profile/avatar" via { c ->
            val u = c.user
            val bytes = c.params["avatarfile"] as? ByteArray ?: throw Fail(500, "上传图片异常，请联系管理员")
            val path = "/profile/avatar/${u["userId"]}-${++seq}.png"
            files[path] = bytes; u["avatar"] = path
            mapOf("code" to 200, "msg" to "操作成功", "imgUrl" to path)
        },
        "PUT /system/user/profile/updatePwd" via { c ->
            val a = accounts.firstOrNull { it["phonenumber"] == c.p("phone") } ?: throw Fail(500, "账号不存在")
            if (c.p("newPassword").length !in 5..20) throw Fail(500, "密码长度必须在5到20个字符之间")
            if (c.p("newPassword") != c.p("affirmPassword")) throw Fail(500, "两次输入的密码不一致")
            checkCode(c.params, c.p("phone"))
            a["password"] = c.p("newPassword")
            tokens.values.removeAll { it == num(a["userId"]).toInt() }
            done("修改成功")
        },
        "GET /app/sms/code" via { c ->
            if (!phoneRule.matches(c.p("phone"))) throw Fail(500, "手机号格式不正确")
            sendCode(c.p("phone"), "SMS")
        },
        "GET /app/email/code" via { c ->
            if (!Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(c.p("email"))) throw Fail(500, "邮箱格式不正确")
            sendCode(c.p("email"), "E-mail")
        },
        "POST /register" via { c ->
            val phone = c.p("username")
            if (!phoneRule.matches(phone)) throw Fail(500, "手机号格式不正确")
            if (accounts.any { it["userName"] == phone || it["phonenumber"] == phone }) throw Fail(500, "注册账号'$phone'失败，账号已存在")
            if (c.p("password").length !in 5..20) throw Fail(500, "密码长度必须在5到20个字符之间")
            checkCode(c.params, phone)
            accounts += J(mapOf("userId" to (accounts.maxOf { num(it["userId"]).toInt() } + 1), "userName" to phone, "phonenumber" to phone,
                "password" to c.p("password"), "nickName" to "用户" + phone.takeLast(4), "sex" to "0", "email" to "", "avatar" to "",
                "permissions" to UTSArray(listOf("community:water", "community:power")), "rooms" to UTSArray<J>()))
            done("注册成功")
        },
        "POST /app/user/cancel" via { c ->
            val u = c.user
            if (c.p("username") != u["userName"]) throw Fail(500, "只能注销当前登录的账号")
            checkCode(c.params, u.s("phonenumber"))
            accounts.remove(u)
            tokens.values.removeAll { it == num(u["userId"]).toInt() }
            done("注销成功")
        },
        "PUT /app/user/email" via { c ->
            val u = c.user
            checkCode(c.params, c.p("email"))
            u["email"] = c.p("email")
            done("绑定成功")
        },
        "GET /app/room/list" via { c -> ok(bindings(c.user).map { roomView(rooms[it.getString("houseId")]!!) }) },
        "DELETE /app/room" via { c -> bindings(c.user).remove(c.binding); done("解绑成功") },
        "POST /app/room" via { c ->
            val u = c.user
            val r = rooms.values.firstOrNull { str(it["simpleId"]) == c.p("simpleId") } ?: throw Fail(500, "房间不存在，请核对房间ID")
            if (c.p("phone") != r["houseHolderPhone"]) throw Fail(500, "手机号与户主预留手机号不一致")
            checkCode(c.params, c.p("phone"))
            if (bindings(u).any { it["houseId"] == r["houseId"] }) throw Fail(500, "您已绑定该房间")
            bindings(u) += J(mapOf("houseId" to r["houseId"], "role" to "房主", "datetime" to stamp(), "id" to ++seq))
            done("绑定成功")
        },
        "GET /app/room/simple" via { c ->
            c.user
            val no = c.params.s("houseNo").ifEmpty { c.p("HouseNo") }
            val phone = c.params.s("householderPhone").ifEmpty { c.p("HouseholderPhone") }
            val r = rooms.values.firstOrNull { it["houseno"] == no && it["houseHolderPhone"] == phone } ?: throw Fail(500, "未查询到该房间，请核对房间号和户主手机号")
            ok(mapOf("simpleId" to r["simpleId"]))
        },
        "GET /app/room/role" via { c -> ok(mapOf("role" to c.binding["role"], "state" to "正常")) },
        "GET /app/room/useInfo" via { c ->
            val r = c.room
            val week = days(LocalDate.now().minusDays(6), LocalDate.now())
            ok(mapOf("water" to week.map { r2(use(meter(r, "2"), it)) }, "power" to week.map { r2(use(meter(r, "1"), it)) },
                "xzhou" to week.map { it.format(DateTimeFormatter.ofPattern("MM-dd")) }))
        },
        "GET /app/version" via { c ->
            if (c.p("app").isNotEmpty() && c.p("app") != "用户端app") throw Fail(500, "未知应用")
            ok(mapOf("edition" to version["edition"], "isForce" to version["isForce"], "updateMes" to version["updateMes"], "url" to "/common/download/app.apk"))
        },
        "GET /system/notice/list" via { _ ->
            val rows = notices.sortedByDescending { it.s("createTime") }.map { n -> listOf("noticeId", "noticeTitle", "stitle", "createTime").associateWith { n[it] } }
            mapOf("code" to 200, "msg" to "查询成功", "rows" to rows, "total" to rows.size)
        },
        "GET /system/notice/*" via { c -> ok(notices.firstOrNull { str(it["noticeId"]) == c.tail } ?: throw Fail(500, "公告不存在")) },
        "GET /app/charge" via { c ->
            val m = meter(c.room, c.p("devname"))
            ok(mapOf("balance" to money(num(m["balance"])), "resdata" to str(num(m["reading"])), "datetime" to stamp(LocalDate.now().atTime(8, 0))))
        },
        "GET /app/charge/predict" via { c ->
            val today = LocalDate.now()
            val spent = listOf("1", "2").sumOf { d -> days(today.withDayOfMonth(1), today).sumOf { use(meter(c.room, d), it) } * price(d) }
            ok(mapOf("costTotal" to money(spent), "expCost" to money(spent / today.dayOfMonth * today.lengthOfMonth())))
        },
        "GET /app/expense/chart" via { c ->
            val devname = c.p("devname"); val m = meter(c.room, devname)
            val month = runCatching { YearMonth.parse(c.p("endDate").take(7)) }.getOrElse { YearMonth.now() }
            val ds = if (month.isAfter(YearMonth.now())) emptyList() else days(month.atDay(1), minOf(month.atEndOfMonth(), LocalDate.now()))
            val dosage = ds.map { r2(use(m, it)) }
            var sum = 0.0
            ok(mapOf("xAxis" to ds.map { it.dayOfMonth }, "dosage" to dosage, "series" to dosage.map { r2(it * price(devname)) },
                "total" to dosage.map { sum += it * price(devname); r2(sum) }))
        },
        "GET /app/expense/ladder" via { c ->
            meter(c.room, c.p("devname"))
            ok(community.getArray("prices.${c.p("devname")}.ladder")!!.toList().map { mapOf("rateThreshold" to it) })
        },
        "GET /app/expense/detail" via { c ->
            val devname = c.p("devname"); val m = meter(c.room, devname)
            val slot = c.timeSlot().map { YearMonth.parse(it.take(7)) }.ifEmpty { listOf(YearMonth.now()) }
            var id = 0
            ok(generateSequence(slot.max()) { it.minusMonths(1) }.takeWhile { it >= slot.min() }.mapNotNull { ym ->
                val ds = days(maxOf(ym.atDay(1), m.getString("since")?.let { LocalDate.parse(it) } ?: LocalDate.MIN), minOf(ym.atEndOfMonth(), LocalDate.now())).reversed()
                if (ds.isEmpty()) return@mapNotNull null
                val rows = ds.map { d -> mapOf("id" to ++id, "price" to str(price(devname)), "takeOutPrice" to money(use(m, d) * price(devname)),
                    "takeOutValue" to str(r2(use(m, d))), "takeOutLaterValur" to str(readingAt(m, d)), "takeOutLaterBalance" to money(balanceAfter(c.room, devname, d)),
                    "takeOutDatatime" to stamp(d.atTime(23, 59, 59))) }
                mapOf("timer" to ym.toString(), "total" to money(rows.sumOf { num(it["takeOutPrice"]) }), "list" to rows)
            }.toList())
        },
        "GET /app/meter/replace" via { c -> ok(list(c.room, "replacements").filter { c.p("devname").isEmpty() || it["devname"] == c.p("devname") }) },
        "GET /app/pay/chart" via { c ->
            val mine = c.paidIn(c.p("year"))
            ok(mapOf("xAxis" to (1..12).map { "${it}月" }, "series" to (1..12).map { mo -> money(mine.filter { time(it["successtime"]).monthValue == mo }.sumOf { num(it["shouldamount"]) }) }))
        },
        "GET /app/pay/bear" via { c ->
            val mine = c.paidIn(c.timeSlot().firstOrNull() ?: "")
            ok(mine.groupBy { it.s("successtime").take(7) }.toSortedMap(reverseOrder()).map { (month, os) ->
                mapOf("timer" to month, "total" to money(os.sumOf { num(it["shouldamount"]) }), "list" to os.map { o ->
                    listOf("commodityname", "shouldamount", "paystate", "successtime", "cedatetime", "houseid", "outtradeno").associateWith { o[it] } + ("payway" to o["quota"]) })
            })
        },
        "GET /app/order/list" via { c ->
            val r = c.room; expire()
            val all = orders.filter { it["houseid"] == r["houseId"] && (c.p("paystate").isEmpty() || it["paystate"] == c.p("paystate")) && it.s("commodityname").contains(c.p("commodityname")) }
                .sortedByDescending { it.s("cedatetime") }
            val size = c.p("pageSize").toIntOrNull() ?: 10; val page = c.p("pageNum").toIntOrNull() ?: 1
            all.forEach { it["time"] = if (it["paystate"] == "待支付") maxOf(0L, 1800 - java.time.Duration.between(time(it["cedatetime"]), now()).seconds) else 0 }
            mapOf("code" to 200, "msg" to "查询成功", "rows" to all.drop((page - 1) * size).take(size), "total" to all.size)
        },
        "PUT /app/order/cancel/*" via { c ->
            val o = order(c) { str(it["id"]) == c.tail }
            if (o["paystate"] != "待支付") throw Fail(500, "当前订单状态为${o["paystate"]}，无法取消")
            o["paystate"] = "订单取消"; done()
        },
        "PUT /app/order/invoice" via { c ->
            val o = order(c) { str(it["id"]) == c.p("id") }
            if (o["paystate"] != "支付完成") throw Fail(500, "订单未支付，无法申请发票")
            if (o["fapiaoState"] in listOf("2", "4")) throw Fail(500, "发票已申请")
            o["fapiaoState"] = c.p("fapiaoState").ifEmpty { "4" }
            invoices += J(mapOf("id" to ++seq, "orderId" to o["id"], "houseid" to o["houseid"], "pdfName" to "${o["commodityname"]}发票-${o["outtradeno"]}.pdf",
                "pdfDownPath" to "/invoice/${o["outtradeno"]}.pdf", "createTime" to stamp()))
            done("申请成功")
        },
        "POST /app/order" via { c ->
            val r = c.room; expire()
            val name = c.p("paytypes")
            if (name !in listOf("电费", "水费", "物业费", "取暖费", "停止取暖")) throw Fail(500, "未知缴费类型: $name")
            // heating is charged less the room's balance, so an order the balance covers comes to 0 (paid inside)
            val amount = c.p("amount").toDoubleOrNull()?.takeIf { it > 0 || (it == 0.0 && name in listOf("取暖费", "停止取暖")) } ?: throw Fail(500, "缴费金额不正确")
            orders.firstOrNull { it["houseid"] == r["houseId"] && it["paystate"] == "待支付" && it["commodityname"] == name }
                ?.let { return@via mapOf("code" to 601, "msg" to "存在未支付订单", "data" to it) }
            val t = now()
            val o = J(mapOf("id" to ++seq, "outtradeno" to "T" + t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + seq, "houseid" to r["houseId"],
                "shouldamount" to money(amount), "payertotal" to money(amount), "cedatetime" to stamp(t), "paystate" to "待支付", "commodityname" to name, "fapiaoState" to "0", "time" to 1800))
            orders += o
            ok(o)
        },
        "POST /app/pay" via { c ->
            val o = order(c) { it["outtradeno"] == c.p("outtradeno") || str(it["id"]) == c.p("id") }
            if (o["paystate"] != "待支付") throw Fail(500, "当前订单状态为${o["paystate"]}，无法支付")
            val n = uuid()
            o["quota"] = c.p("quota")
            val notify = "$baseUrl/app/pay/notify?outtradeno=${o["outtradeno"]}"
            // These answers only copy the providers' formats. app_id, appid and partnerid are
            // fixed values, and sign is the random nonce (upper-cased for WeChat Pay). Alipay
            // expects an RSA2 signature there, and WeChat Pay a signature computed over these
            // fields, so the real Alipay or WeChat Pay SDKs would refuse them.
            when (c.p("quota")) {
                "alipay" -> ok(mapOf("body" to "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content=" +
                    JSON.stringify(mapOf("out_trade_no" to o["outtradeno"], "total_amount" to o["shouldamount"], "subject" to o["commodityname"])) + "&notify_url=" + java.net.URLEncoder.encode(notify, "UTF-8") + "&sign=$n"))
                "wxpay" -> ok(mapOf("appid" to "wx0000000000000000", "noncestr" to n, "package" to "Sign=WXPay", "partnerid" to "1600000000",
                    "prepayid" to "wx" + o["outtradeno"], "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to n.uppercase(), "notify_url" to notify))
                else -> throw Fail(500, "不支持的支付方式")
            }
        },
        "POST /app/pay/inside" via { c ->
            val o = order(c) { it["outtradeno"] == c.p("orderno") }
            if (num(o["shouldamount"]) > 0) throw Fail(500, "请选择支付方式")
            settle(o.s("outtradeno")); done("支付成功")
        },
        // the payment provider's notice that a payment went through (what the billing stand-in's success stands for)
        "POST /app/pay/notify" via { c -> settle(c.p("outtradeno"), c.p("transactionid")); done() },
        "GET /app/contract/list" via { c -> c.permit("community:file"); ok(list(c.room, "contracts").filter { c.p("type").isEmpty() || it["type"] == c.p("type") }.map { it.toMap() }) },
        "GET /app/contract/verdict" via { c -> done(if (list(c.room, "contracts").any { it["type"] == c.p("type") }) "已签订" else "未签订") },
        "POST /app/contract/sign" via { c ->
            val r = c.room
            val type = c.p("type").ifEmpty { "取暖" }
            if (!c.p("sign").startsWith("data:image")) throw Fail(500, "请先签字")
            list(r, "contracts") += J(mapOf("id" to ++seq, "type" to type, "pdfName" to "${type}合同-${r["houseno"]}.pdf",
                "pdfDownPath" to "/contract/${r["houseno"]}/$type-$seq.pdf", "createTime" to stamp(), "sign" to c.p("sign")))
            done("签订成功")
        },
        "GET /app/invoice/list" via { c -> c.permit("community:file"); ok(invoices.filter { it["houseid"] == c.room["houseId"] }.map { it.toMap() }) },
        "GET /app/estate" via { c -> ok(mapOf("propertyTotal" to money(list(c.room, "propertyFees").filter { it["paystate"] == "0" }.sumOf { num(it["total"]) }))) },
        "GET /app/fees/detail" via { c ->
            ok(list(c.room, "propertyFees").filter { (c.p("type").isEmpty() || it["paytype"] == c.p("type")) && (c.p("paystate").isEmpty() || it["paystate"] == c.p("paystate")) })
        },
        "GET /app/warm/stop" via { c -> ok(mapOf("canStop" to c.room.getJSON("warm")!!["canStop"])) },
        "GET /app/warm" via { c ->
            val r = c.room; val w = r.getJSON("warm")!!
            val original = num(community["warmRate"]) * num(r["warmArea"])
            val paidNow = paid(r, "取暖费", "停止取暖").filter { !time(it["successtime"]).isBefore(warmSeasonStart()) }
            val thisYear = if (paidNow.isEmpty()) original else 0.0
            val warmTotal = when { paidNow.isNotEmpty() -> 0.0; c.p("type") == "stop" -> original * num(community["stopRatio"]); else -> original - num(w["discountTotal"]) }
            val history = list(w, "unpaid").sumOf { num(it["total"]) }
            val pay = maxOf(0.0, warmTotal + history + num(w["lateFeeTotal"]) - num(w["balance"]))
            ok(mapOf("balance" to money(num(w["balance"])), "warmTotal" to money(warmTotal), "warmRate" to str(community["warmRate"]), "originalTotal" to money(original),
                "warmTotalThisYear" to money(thisYear), "warmTotalHistory" to money(history), "paytotal" to money(pay), "lateFeeTotal" to money(num(w["lateFeeTotal"])),
                "discountTotal" to money(num(w["discountTotal"])), "hpmsamoutInfos" to mapOf("hpmsamoutInfoNoPay" to w["unpaid"],
                    "horderDetailHavePay" to paid(r, "取暖费", "停止取暖").map { mapOf("id" to it["id"], "paytype" to it["commodityname"], "totalThisYear" to it["shouldamount"],
                        "totalHistory" to "0.00", "total" to it["shouldamount"], "cedatetime" to it["cedatetime"], "balancePay" to "0.00", "updateTime" to it["successtime"]) },
                    "horderDetailsHaveRefund" to w["refunds"])))
        },
        "GET /app/impower/qrcode" via { c ->
            val b = c.ownBinding
            val uuid = uuid()
            val text = JSON.stringify(mapOf("bussiness" to "binding", "data" to mapOf("uuid" to uuid, "authorizationCode" to b["houseId"])))
            tickets[uuid] = J(mapOf("houseId" to b["houseId"], "created" to now(), "usedBy" to null))
            ok(mapOf("qrBase" to Base64.getEncoder().encodeToString(Qr.png(text)), "uuid" to uuid, "url" to text, "openId" to uuid))
        },
        "GET /app/impower/qrcode/state" via { c ->
            c.user
            val t = tickets[c.params.s("uuid").ifEmpty { c.p("openId") }]
            ok(mapOf("state" to when {
                t == null -> "二维码不存在"
                t["usedBy"] != null -> "二维码已被使用"
                expired(t) -> "二维码已过期"
                else -> "正常"
            }))
        },
        "POST /app/impower/scan" via { c ->
            val u = c.user
            val t = tickets[c.p("uuid")]
            if (t == null || t["houseId"] != c.p("houseId")) throw Fail(500, "二维码无效")
            if (t["usedBy"] != null || expired(t)) throw Fail(500, "二维码已失效")
            if (bindings(u).any { it["houseId"] == t["houseId"] }) throw Fail(500, "您已绑定该房间")
            bindings(u) += J(mapOf("houseId" to t["houseId"], "role" to "家属", "datetime" to stamp(), "id" to ++seq))
            t["usedBy"] = u["userId"]
            done("绑定成功")
        },
        "GET /app/impower/list" via { c ->
            val r = c.room
            c.ownBinding
            ok(accounts.flatMap { a -> bindings(a).filter { it["houseId"] == r["houseId"] && it["role"] != "房主" }.map { b ->
                mapOf("id" to b["id"], "userId" to a["userId"], "houseno" to r["houseno"], "role" to b["role"], "nickName" to a["nickName"],
                    "houseId" to r["houseId"], "phone" to a["phonenumber"], "datetime" to b["datetime"]) } })
        },
        "DELETE /app/impower" via { c ->
            val r = c.room
            c.ownBinding
            val owner = accounts.firstOrNull { a -> bindings(a).any { str(it["id"]) == c.p("id") && it["houseId"] == r["houseId"] && it["role"] != "房主" } } ?: throw Fail(500, "授权记录不存在")
            bindings(owner).removeAll { str(it["id"]) == c.p("id") }
            done("解除成功")
        },
    )

    private fun J.toMap() = keys().filter { it != "sign" && it != "houseid" && it != "orderId" && it != "type" }.associateWith { this[it] }

    companion object {
        /** Starts the server on loopback; [port] 0 takes any free port (see [port] afterwards). */
        fun start(port: Int = Integer.getInteger("server.port", 0), seed: File = File(System.getProperty("server.seed", "stubs/server/seed.json"))): StubServer =
            StubServer(JSON.parse(seed.readText()) as J, port).also { it.http.start() }

        /** For the start command and tests: unless `app.baseUrl` already names a running server, starts one and points the app at it. */
        fun startForApp(): StubServer? {
            if (!System.getProperty("app.baseUrl").isNullOrEmpty()) return null
            return start().also { System.setProperty("app.baseUrl", it.baseUrl) }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toInt() ?: Integer.getInteger("server.port", 0))
            println("[server] listening on ${s.baseUrl}")
        }

        /** A 64x64 placeholder picture, two-coloured checks in a colour taken from [seed]. */
        private fun png(seed: Int): ByteArray = Qr.png(64, 64) { x, y -> if ((x / 8 + y / 8) % 2 == 0) seed and 0xFFFFFF else 0xFFFFFF }

        private fun pdf(line: String): ByteArray {
            val text = line.filter { it.code in 32..126 }.replace("(", "").replace(")", "")
            val stream = "BT /F1 12 Tf 50 780 Td ($text) Tj ET"
            val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
            val sb = StringBuilder("%PDF-1.4\n"); val offs = ArrayList<Int>()
            objs.forEachIndexed { i, o -> offs += sb.length; sb.append("${i + 1} 0 obj\n$o\nendobj\n") }
            val xref = sb.length
            sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n"); offs.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
            sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return sb.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }
}
