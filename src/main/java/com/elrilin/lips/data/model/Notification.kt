package com.elrilin.lips.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.enums.NotificationActionType
import com.elrilin.lips.domain.enums.NotificationChannelType
import com.elrilin.lips.domain.enums.NotificationCodeType

/**
 * One notification, as listed in a notification thread or received as a push message (whose data
 * map is bound to the same fields). actionType with actionId or actionString says what a tap
 * opens; the three ids say which kind of notification was sent, for the received logs.
 */
data class Notification(
    val id: Long = 0,
    val content: String = "",
    val subContent: String? = null,
    val code: NotificationCodeType? = null,
    val contentType: ContentType? = null,
    val actionType: NotificationActionType? = null,
    val actionId: Long? = null,
    val actionString: String? = null,
    val noticeableId: Long = 0,
    val postId: Long? = null,
    val user: User? = null,
    val mainImg: String? = null,
    val webviewUrl: String = "",
    val largeImageUrl: String? = null,
    val smallImageUrl: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    val notificationId: Long? = null,
    val topicNotificationId: Long? = null,
    val pushOnlyNotificationId: Long? = null,
    val pushOnlyNotificationInfo: String? = null,
    val pushImageType: PushImageType = PushImageType.NONE,
) {
    /** The id a shown push notification and its tap intent are kept under. */
    val uniqueId: Int
        get() = (notificationId ?: topicNotificationId ?: pushOnlyNotificationId ?: id).toInt()

    /** The Android channel the push goes to; an unknown or missing id uses the general one. */
    val channel: NotificationChannelType
        get() = NotificationChannelType.fromValue(channelId.orEmpty()) ?: NotificationChannelType.GENERAL

    /** The text shown: the content, with the sender's nickname in front when there is one. */
    fun createContent(): String {
        val nickname = user?.nickname
        return if (nickname.isNullOrEmpty()) content else "$nickname $content"
    }

    /** What the notification is about, logged with it. */
    enum class ContentType(val value: String) {
        @SerializedName("post")
        POST("post"),

        @SerializedName("user")
        USER("user"),

        @SerializedName("product")
        PRODUCT("product"),

        @SerializedName("other")
        OTHER("other"),
    }

    /** Which images a push carries, logged with a received topic notification. */
    enum class PushImageType(val code: String) {
        @SerializedName("none")
        NONE("none"),

        @SerializedName("large")
        LARGE("large"),

        @SerializedName("small")
        SMALL("small"),

        @SerializedName("both")
        BOTH("both"),
    }
}
