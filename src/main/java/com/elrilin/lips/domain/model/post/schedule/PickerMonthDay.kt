package com.elrilin.lips.domain.model.post.schedule

import org.threeten.bp.LocalDate

/**
 * A day of the schedule picker: its label and date.
 */
data class PickerMonthDay(
    val text: String,
    val localDate: LocalDate,
) {
    constructor(day: LocalDate) : this(day.toString(), day)
}
