/*
 * Holds an announcement as decoded from the API and converts it to the domain Announcement; the
 * three timestamps and the format have no defaults, so they must be present.
 */
package com.elrilin.lips.data.model.announcement

import com.elrilin.lips.domain.enums.AnnouncementFormatType
import com.elrilin.lips.domain.model.announcement.Announcement
import org.threeten.bp.ZonedDateTime

/**
 * An announcement of the service to its users.
 */
data class AnnouncementDto(
    val id: Long = 0,
    val title: String = "",
    val content: String = "",
    val isRead: Boolean = false,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime,
    val publishedAt: ZonedDateTime,
    val format: AnnouncementFormatType,
    val buttonTitle: String? = null,
) {
    /**
     * A field-for-field copy; both types carry the same nine properties.
     */
    fun toModel(): Announcement = Announcement(
        id = id,
        title = title,
        content = content,
        isRead = isRead,
        createdAt = createdAt,
        updatedAt = updatedAt,
        publishedAt = publishedAt,
        format = format,
        buttonTitle = buttonTitle,
    )
}
