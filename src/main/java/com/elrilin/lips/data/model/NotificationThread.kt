package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.NotificationThreadType
import com.elrilin.lips.domain.model.user.User as UserModel
import com.elrilin.lips.util.DateUtils
import org.threeten.bp.ZonedDateTime

/**
 * Notifications of one kind grouped together (for example every like of one post). post is
 * filled in later by the list when the thread refers to a post.
 */
data class NotificationThread(
    val id: Long = 0,
    val notificationThreadType: NotificationThreadType? = null,
    val notifications: List<Notification> = emptyList(),
    val postId: Long? = null,
    var post: Post? = null,
    val wasOpened: Boolean = false,
    val timestamp: ZonedDateTime? = null,
) {
    val timeAgo: String
        get() = DateUtils.formatTimeAgo(timestamp)

    fun hasPost(): Boolean = postId != null

    /** The text of the newest notification, or "" for an empty thread. */
    fun content(): String = notifications.firstOrNull()?.createContent().orEmpty()

    /** The senders, newest first, each once. */
    fun users(): List<UserModel> = notifications.mapNotNull { it.user }.distinctBy { it.id }.map { it.toModel() }
}
