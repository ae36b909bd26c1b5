package com.elrilin.lips.util

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import android.text.format.DateUtils as AndroidDateUtils

/**
 * 날짜 계산과 표시용 문자열.
 */
object DateUtils {
    /**
     * Whole calendar days from [fromTime] to [toTime], both epoch seconds, in the device zone:
     * negative when [toTime] is on an earlier day.
     */
    fun daysBetween(fromTime: Long, toTime: Long): Long {
        val zone = ZoneId.systemDefault()
        val from = Instant.ofEpochSecond(fromTime).atZone(zone).toLocalDate()
        val to = Instant.ofEpochSecond(toTime).atZone(zone).toLocalDate()
        return ChronoUnit.DAYS.between(from, to)
    }

    /** Epoch milliseconds of an ISO-8601 date-time such as "2024-05-01T10:00:00+09:00"; 0 if unparsable. */
    fun parseToMillis(dateTime: String): Long =
        parse(dateTime)?.toInstant()?.toEpochMilli() ?: 0L

    /** "5 minutes ago" style text in the device locale; empty for null. */
    fun formatRelativeTime(dateTime: ZonedDateTime?): String {
        val millis = dateTime?.toInstant()?.toEpochMilli() ?: return ""
        return AndroidDateUtils.getRelativeTimeSpanString(
            millis,
            System.currentTimeMillis(),
            AndroidDateUtils.MINUTE_IN_MILLIS,
        ).toString()
    }

    fun formatTimeAgo(dateTime: ZonedDateTime?): String = formatRelativeTime(dateTime)

    /** [formatRelativeTime] for an ISO-8601 string; empty if unparsable. */
    fun timeAgo(dateTime: String): String = formatRelativeTime(parse(dateTime))

    private fun parse(dateTime: String): ZonedDateTime? =
        runCatching { ZonedDateTime.parse(dateTime, DateTimeFormatter.ISO_DATE_TIME) }.getOrNull()
}
