/*
 * Handles Firebase Cloud Messaging traffic for the app. Messages that Braze claims are left to
 * Braze; every other message has its data map converted to JSON and parsed into a Notification,
 * which is then posted as a system notification. New push tokens are handed to a registration use
 * case. Before each post, syncNotificationChannels brings the registered channels into line with
 * NotificationChannelType. showNotification then builds a tap intent, adds any images, posts under
 * the notification's uniqueId and logs one received event for each id field that is present.
 */
package com.elrilin.lips.old.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elrilin.lips.data.model.Notification
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.NotificationChannelType
import com.elrilin.lips.domain.usecase.DeviceTokenRegistrationUseCase
import com.elrilin.lips.domain.usecase.DeviceTokenRegistrationUseCaseData
import com.elrilin.lips.presentation.view.activity.NotificationReceiveActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Builds a channel whose id, name and description come from type but whose importance, sound,
     * vibration, lights, lockscreen visibility and badge settings are copied from the given
     * channel.
     */
    private fun createChannelFrom(
        type: NotificationChannelType,
        channel: NotificationChannel,
    ): NotificationChannel = NotificationChannel(
        type.id,
        getString(type.title),
        channel.importance,
    ).apply {
        description = getString(type.description)
        setSound(channel.sound, channel.audioAttributes)
        enableVibration(channel.shouldVibrate())
        vibrationPattern = channel.vibrationPattern
        enableLights(channel.shouldShowLights())
        lightColor = channel.lightColor
        lockscreenVisibility = channel.lockscreenVisibility
        setShowBadge(channel.canShowBadge())
    }

    private fun syncNotificationChannels() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        val allIds = NotificationChannelType.allChannelIds
        // Registered channels are compared as ordered id lists, so the same ids in another order
        // skip this return but leave both set differences empty.
        val registered = manager.notificationChannels
        val registeredIds = registered.map { it.id }
        if (allIds == registeredIds) return

        // A registered channel with an empty id, if there is one; it is only used below as the
        // settings source for GENERAL.
        val deviceDefaultChannel = registered.firstOrNull { it.id == "" }

        // Create missing channels
        for (id in allIds - registeredIds) {
            // Ids that fromValue cannot map to a type are skipped and not created.
            val type = NotificationChannelType.fromValue(id) ?: continue
            val channel = if (type == NotificationChannelType.GENERAL && deviceDefaultChannel != null) {
                // Carry over the settings of the existing channel
                createChannelFrom(type, deviceDefaultChannel)
            } else {
                NotificationChannel(
                    type.id,
                    getString(type.title),
                    type.importance,
                ).apply {
                    description = getString(type.description)
                }
            }
            manager.createNotificationChannel(channel)
        }

        // Delete removed channels
        for (id in registeredIds - allIds) {
            // A failed deletion is logged and the loop carries on, so one bad id does not stop the
            // remaining deletions.
            runCatching { manager.deleteNotificationChannel(id) }
                .onFailure { Timber.w(it, "deleteNotificationChannel failed: id=$id") }
        }
    }

    private fun showNotification(notification: Notification) {
        val intent = NotificationReceiveActivity.createIntent(this, notification)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is uniqueId, so notifications with different ids keep separate pending
        // intents. FLAG_UPDATE_CURRENT makes a repeated id refresh the extras of the existing
        // intent.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                notification.uniqueId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        // Runs before building so the channel named by notification.channel.id is registered when
        // the notification is posted.
        syncNotificationChannels()

        val builder =
            NotificationCompat.Builder(this, notification.channel.id)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentText(notification.createContent())
                .setSubText(notification.subContent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification.createContent()).setSummaryText(notification.subContent))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        // Add large thumbnail
        val largeImageUrl = notification.largeImageUrl ?: ""
        val largeImage = ImageUtils.fetchThumbnail(Uri.parse(largeImageUrl))
        if (largeImage != null) {
            // A builder holds only one style, so when a large image loads this BigPictureStyle
            // replaces the BigTextStyle set above.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(largeImage))
        }

        // Add small thumbnail
        val smallImageUrl = notification.smallImageUrl ?: ""
        val smallImage = ImageUtils.fetchThumbnail(Uri.parse(smallImageUrl))
        if (smallImage != null) {
            builder.setLargeIcon(smallImage)
        }

        // Notify
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting with the same uniqueId replaces a notification that is already shown under that
        // id.
        manager.notify(notification.uniqueId, builder.build())

        // Log
        notification.notificationId?.let {
            // Each present id field logs its own event, so one message can log up to three events.
            LIPSAnalyticsService.logEvent(LogEventType.NOTIFICATION_RECEIVED, it, "")
        }

        notification.topicNotificationId?.let {
            LIPSAnalyticsService.logEvent(LogEventType.TOPIC_NOTIFICATION_RECEIVED, it, notification.pushImageType.code)
        }

        notification.pushOnlyNotificationId?.let {
            LIPSAnalyticsService.logEvent(
                LogEventType.PUSH_ONLY_NOTIFICATION_RECEIVED,
                it,
                notification.pushOnlyNotificationInfo ?: "",
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // When Braze reports that it handled the message, nothing below runs.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) return

        // The data map is serialised to JSON and read back as a Notification, so the map's keys
        // must match the Notification fields under the GsonFactory configuration.
        val gson = GsonFactory.createGsonBuilder().create()
        remoteMessage.data?.let { map ->
            gson.toJson(map)?.let { jsonStr ->
                try {
                    // Show push notification
                    val notification = gson.fromJson(jsonStr, Notification::class.java)
                    showNotification(notification)
                } catch (e: Exception) {
                    // Any parse or display exception is logged and the message is dropped.
                    Timber.e(e)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Each call creates a new IO-dispatcher scope, so token registration runs off the calling
        // thread. Nothing in this class cancels that scope.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            DeviceTokenRegistrationUseCase().execute(DeviceTokenRegistrationUseCaseData(token, this@MyFirebaseMessagingService))
        }
    }
}
