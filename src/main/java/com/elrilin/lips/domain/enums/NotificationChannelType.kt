package com.elrilin.lips.domain.enums

import android.app.NotificationManager
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

/**
 * A notification channel of the app; id is the channel id, title and description its labels.
 */
enum class NotificationChannelType(
    val id: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val importance: Int,
) {
    GENERAL(
        "general",
        R.string.notification_channel_general_title,
        R.string.notification_channel_general_description,
        NotificationManager.IMPORTANCE_DEFAULT,
    );

    companion object {
        /**
         * Every channel id, in declaration order.
         */
        val allChannelIds: List<String>
            get() = entries.map { it.id }

        fun fromValue(id: String): NotificationChannelType? = entries.firstOrNull { it.id == id }
    }
}
