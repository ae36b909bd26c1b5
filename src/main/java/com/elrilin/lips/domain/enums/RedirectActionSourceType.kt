package com.elrilin.lips.domain.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a redirect action came from; logName is the analytics value, and getLogInfo adds the
 * source's own ids to the redirect log.
 */
sealed class RedirectActionSourceType(val logName: String) : Parcelable {
    @Parcelize
    object DynamicLink : RedirectActionSourceType("dynamic_link")

    @Parcelize
    data class Intent(val intentSourceType: IntentSourceType) : RedirectActionSourceType("intent")

    @Parcelize
    data class TransitionInApp(val screenName: String) : RedirectActionSourceType("transition_in_app")

    @Parcelize
    object WebRedirect : RedirectActionSourceType("web_redirect")

    @Parcelize
    data class PushOnlyNotification(
        val pushId: Long,
        val pushOnlyNotificationInfo: String
    ) : RedirectActionSourceType("push_only_notification")

    @Parcelize
    data class Notification(val pushId: Long) : RedirectActionSourceType("notification")

    @Parcelize
    data class TopicNotification(val pushId: Long) : RedirectActionSourceType("topic_notification")

    @Parcelize
    data class Message(val messageId: Long) : RedirectActionSourceType("message")

    @Parcelize
    object Unknown : RedirectActionSourceType("unknown")

    /**
     * The app-link source of an intent, read from its applink_source query value; an unknown or
     * missing value reads as OTHERS.
     */
    enum class IntentSourceType(val value: String) {
        ONE_LINK("onelink"),
        WEB("web"),
        OTHERS("others");

        companion object {
            val OneLink: IntentSourceType get() = ONE_LINK

            fun fromValue(value: String?): IntentSourceType = entries.firstOrNull { it.value == value } ?: OTHERS
        }
    }

    /**
     * E.g. Notification(5) gives source_type "notification" and source_id "5".
     */
    fun getLogInfo(): Map<String, String> = mapOf("source_type" to logName) + when (this) {
        is Intent -> mapOf("source_id" to intentSourceType.value)
        is TransitionInApp -> mapOf("source_id" to screenName)
        is PushOnlyNotification -> mapOf("source_id" to pushId.toString(), "source_info" to pushOnlyNotificationInfo)
        is Notification -> mapOf("source_id" to pushId.toString())
        is TopicNotification -> mapOf("source_id" to pushId.toString())
        is Message -> mapOf("source_id" to messageId.toString())
        DynamicLink, WebRedirect, Unknown -> emptyMap()
    }
}
