package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.user_feature.AgeType
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

// A birth date is kept as an ISO date string ("2000-04-01"), as the API sends it.

private val displayFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

private fun String?.toLocalDateOrNull(): LocalDate? =
    this?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

/** The birth date of a picked day. */
fun ZonedDateTime.toBirthDate(): String = toLocalDate().toString()

/** The start of the birth day in the device's zone, or null when there is no valid date. */
fun String?.toZonedDateTime(): ZonedDateTime? = toLocalDateOrNull()?.atStartOfDay(ZoneId.systemDefault())

/** The birth date as shown ("2000/04/01"), or "" when there is none. */
fun String?.toDisplayFormat(): String = toLocalDateOrNull()?.format(displayFormatter).orEmpty()

/** The age group of someone born on this date, as of today; AGE_TYPE_0 without a date. */
fun String?.toAgeType(): AgeType {
    val birthDate = toLocalDateOrNull() ?: return AgeType.AGE_TYPE_0
    val age = Period.between(birthDate, LocalDate.now()).years
    return when {
        age < 20 -> AgeType.AGE_TYPE_1
        age < 25 -> AgeType.AGE_TYPE_2
        age < 30 -> AgeType.AGE_TYPE_3
        age < 40 -> AgeType.AGE_TYPE_4
        age < 50 -> AgeType.AGE_TYPE_5
        else -> AgeType.AGE_TYPE_6
    }
}
