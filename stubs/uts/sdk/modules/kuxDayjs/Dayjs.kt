// Stand-in for the kux-dayjs plug-in: the date object the app calls, handed on to java.time
// (local time zone, the host's clock).
package uts.sdk.modules.kuxDayjs

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class Dayjs(private val time: LocalDateTime) {
    fun valueOf(): Number = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun add(value: Number, unit: String): Dayjs = Dayjs(time.plus(value.toLong(), unitOf(unit)))

    fun subtract(value: Number, unit: String): Dayjs = add(-value.toLong(), unit)

    /** Tokens YYYY, MM, DD, HH, mm, ss, SSS and A (AM/PM); other text is kept as it is. */
    fun format(pattern: String): String = TOKENS.replace(pattern) { m ->
        when (m.value) {
            "A" -> if (time.hour < 12) "AM" else "PM"
            else -> time.format(DateTimeFormatter.ofPattern(m.value.replace("YYYY", "yyyy").replace("DD", "dd")))
        }
    }

    private fun unitOf(unit: String): ChronoUnit = when (unit) {
        "year" -> ChronoUnit.YEARS
        "month" -> ChronoUnit.MONTHS
        "day" -> ChronoUnit.DAYS
        "hour" -> ChronoUnit.HOURS
        "minute" -> ChronoUnit.MINUTES
        "second" -> ChronoUnit.SECONDS
        else -> ChronoUnit.MILLIS
    }

    companion object {
        private val TOKENS = Regex("YYYY|SSS|MM|DD|HH|mm|ss|A")
    }
}

fun dayjs(): Dayjs = Dayjs(LocalDateTime.ofInstant(Instant.ofEpochMilli(io.dcloud.uts.UTSTimers.now()), ZoneId.systemDefault()))

/** Parses "YYYY-MM-DD", "YYYY-MM-DD HH:mm:ss" (or with a T) and epoch text; null or unreadable text gives now. */
fun dayjs(date: String?): Dayjs {
    val s = date?.trim() ?: return dayjs()
    s.toLongOrNull()?.let { return Dayjs(LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())) }
    val iso = s.replace(' ', 'T').replace('/', '-')
    return try {
        Dayjs(if (iso.length <= 10) java.time.LocalDate.parse(iso).atStartOfDay() else LocalDateTime.parse(iso))
    } catch (e: Exception) {
        dayjs()
    }
}
