package com.elrilin.lips.domain.model.post.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The local date and time a post is scheduled for; by default the start of the next hour.
 */
@Parcelize
data class SchedulePostDateTime(
    val value: LocalDateTime = LocalDateTime.now().plusHours(1).withMinute(0).withSecond(0).withNano(0),
) : Parcelable {
    /**
     * The time with this device's offset, as the API takes it.
     */
    fun toOffsetDateTime(): OffsetDateTime = value.atZone(ZoneId.systemDefault()).toOffsetDateTime()

    /**
     * The time as shown, e.g. "2024/05/01 09:00".
     */
    fun format(): String = value.format(FORMATTER)

    private companion object {
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
    }
}
