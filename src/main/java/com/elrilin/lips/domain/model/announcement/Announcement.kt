/*
 * Holds one announcement's text, read flag, timestamps and display format, and derives two strings
 * from them: a relative publish time and a web URL built from the id.
 */
package com.elrilin.lips.domain.model.announcement

import com.elrilin.lips.domain.enums.AnnouncementFormatType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.util.DateUtils
import org.threeten.bp.ZonedDateTime

data class Announcement(
    val id: Long,
    val title: String,
    val content: String,
    var isRead: Boolean,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime,
    val publishedAt: ZonedDateTime,
    val format: AnnouncementFormatType,
    val buttonTitle: String?,
) {
    /**
     * Recomputed from publishedAt on every access, so the text follows the current clock instead
     * of being fixed when the object was made.
     */
    val timeAgo: String
        get() = DateUtils.formatRelativeTime(publishedAt)

    /**
     * The web page of a WEB_VIEW announcement, with the user's token when it needs one.
     */
    val webviewUrl: String
        get() = LipsWebUri.createAnnouncementPath(id).getUrlWithAuthToken().toString()
}
