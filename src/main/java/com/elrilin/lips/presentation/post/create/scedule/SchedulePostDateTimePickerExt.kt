/*
 * Converts a LocalDateTime into the hour, minute and day values used by the schedule picker, each
 * taking only the field it needs.
 */
package com.elrilin.lips.presentation.post.create.scedule

import com.elrilin.lips.domain.model.post.schedule.PickerHour
import com.elrilin.lips.domain.model.post.schedule.PickerMinute
import com.elrilin.lips.domain.model.post.schedule.PickerMonthDay

import org.threeten.bp.LocalDateTime

internal fun LocalDateTime.toPickerHour(): PickerHour {
    return PickerHour(hour = hour)
}

internal fun LocalDateTime.toPickerMinute(): PickerMinute {
    return PickerMinute(minute = minute)
}

internal fun LocalDateTime.toPickerMonthDay(): PickerMonthDay {
    // Keeps the whole date (year, month and day) and drops only the time of day.
    return PickerMonthDay(day = toLocalDate())
}
