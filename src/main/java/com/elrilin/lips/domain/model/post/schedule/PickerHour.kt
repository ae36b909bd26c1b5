package com.elrilin.lips.domain.model.post.schedule

/**
 * An hour of the schedule picker: its two-digit text and its value.
 */
data class PickerHour(
    val text: String,
    val value: Int,
) {
    constructor(hour: Int) : this(hour.toString().padStart(2, '0'), hour)
}
