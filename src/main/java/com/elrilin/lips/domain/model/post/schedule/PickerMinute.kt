package com.elrilin.lips.domain.model.post.schedule

/**
 * A minute of the schedule picker: its two-digit text and its value.
 */
data class PickerMinute(
    val text: String,
    val value: Int,
) {
    constructor(minute: Int) : this(minute.toString().padStart(2, '0'), minute)
}
