/*
 * Handles a tapped notification: createIntent packs a Notification's ids and action data into
 * intent extras, and onCreate reads them back and picks one route. A regular notification id wins
 * over a topic id, which wins over a push-only id. Each route logs its own open event before
 * handing the action fields to the matching RedirectableView handler. An intent with none of the
 * three ids goes to handleUnknownRedirect. Only the regular route also reports the open to the
 * server, through a subscription held in disposables, which onStop hands to clearDisposables.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.Notification
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.NotificationActionType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.core.RedirectableView
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.util.FirebasePerformanceTracer

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@AndroidEntryPoint
class NotificationReceiveActivity : Hilt_NotificationReceiveActivity(), RedirectableView,
    ScreenTrackableView {

    /**
     * Delegates to the injected appIntentFactory, which Hilt fills during super.onCreate, so
     * reading this earlier throws UninitializedPropertyAccessException.
     */
    override val intentFactory: IntentFactory get() = appIntentFactory
    // Resolves to the activity's class name.
    override fun getLogName(): String = NotificationReceiveActivity::class.java.simpleName
    /**
     * Holds the server call started by markNotificationOpened, so clearing it in onStop ends that
     * subscription with the screen.
     */
    override val disposables: CompositeDisposable = CompositeDisposable()
    override val hostActivity: Activity get() = this

    @Inject
    lateinit var appIntentFactory: IntentFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendScreenLog()
        // A missing extra returns the -1 default and takeIf turns it into null, so 42 stays 42
        // while an absent extra or a stored -1 both mean no id; the topic, push-only and action
        // ids below follow the same rule.
        val notificationId = intent.getLongExtra(NOTIFICATION_ID_KEY, -1)
            .takeIf { it != -1L }
        val topicNotificationId = intent.getLongExtra(TOPIC_NOTIFICATION_ID_KEY, -1)
            .takeIf { it != -1L }
        var pushOnlyId = intent.getLongExtra(PUSH_ONLY_NOTIFICATION_ID_KEY, -1)
            .takeIf { it != -1L }
        var pushOnlyInfo = intent.getStringExtra(PUSH_ONLY_NOTIFICATION_INFO_KEY)
            .orEmpty()
        // An absent action type string becomes UNKNOWN without calling fromValue.
        var actionType = intent
            .getStringExtra(ACTION_TYPE_KEY)
            ?.let { NotificationActionType.fromValue(it) }
            ?: NotificationActionType.UNKNOWN
        var actionId = intent.getLongExtra(ACTION_ID_KEY, -1)
            .takeIf { it != -1L }
        var actionString = intent.getStringExtra(ACTION_STRING_KEY)
        // The checks run in this order, so an intent carrying both a regular and a topic id is
        // treated only as a regular notification.
        if (notificationId != null) {
            markNotificationOpened(notificationId)
            LIPSAnalyticsService.logEvent(LogEventType.NOTIFICATION_OPENED, notificationId, "")
            handleNotification(actionType, actionId, actionString, notificationId)
        } else if (topicNotificationId != null) {
            // The image type is read only on this route; a missing extra becomes an empty string,
            // which is then logged as the event's extra value.
            val imageType = if (intent.hasExtra(PUSH_IMAGE_TYPE_KEY)) {
                intent.getStringExtra(PUSH_IMAGE_TYPE_KEY).orEmpty()
            } else {
                ""
            }
            if (topicNotificationId != -1L) {
                LIPSAnalyticsService.logEvent(
                    LogEventType.TOPIC_NOTIFICATION_OPENED,
                    topicNotificationId,
                    imageType
                )
            }
            handleTopicNotification(actionType, actionId, actionString, topicNotificationId)
        } else if (pushOnlyId != null) {
            LIPSAnalyticsService.logEvent(
                LogEventType.PUSH_ONLY_NOTIFICATION_OPENED,
                pushOnlyId,
                pushOnlyInfo
            )
            handlePushOnlyNotification(actionType, actionId, actionString, pushOnlyId, pushOnlyInfo)
        } else {
            handleUnknownRedirect()
        }
    }

    override fun onDestroy() {
        // Stops the Launch trace when this activity is destroyed, before the base class teardown
        // runs.
        FirebasePerformanceTracer.stopTrace(FirebasePerformanceTracer.TraceKey.Launch)
        super.onDestroy()
    }

    override fun onStop() {
        clearDisposables()
        super.onStop()
    }

    /**
     * Runs the open call on the io scheduler and delivers its result on the main thread; adding
     * the subscription to disposables lets onStop dispose of it if the call is still pending.
     */
    private fun markNotificationOpened(notificationId: Long) {
        val disposable = Client.instance.service.openNotification(notificationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onOpenSuccess, ::onOpenError)
        disposable.addTo(disposables)
    }

    private fun onOpenSuccess() {

    }

    private fun onOpenError(throwable: Throwable) {

    }

    companion object {

        private const val NOTIFICATION_ID_KEY = "notification_id"
        private const val TOPIC_NOTIFICATION_ID_KEY = "topic_notification_id"
        const val PUSH_ONLY_NOTIFICATION_ID_KEY = "push_only_notification_id"
        const val PUSH_ONLY_NOTIFICATION_INFO_KEY = "push_only_notification_info"
        private const val ACTION_TYPE_KEY = "action_type"
        private const val ACTION_ID_KEY = "action_id"
        private const val ACTION_STRING_KEY = "action_string"
        private const val PUSH_IMAGE_TYPE_KEY = "push_image_type"

        /**
         * Writes every key that onCreate reads; the two push-only keys are public, so code outside
         * this class can read or write those extras too.
         */
        fun createIntent(context: Context, notification: Notification): Intent {
            return Intent(context, NotificationReceiveActivity::class.java).apply {
                putExtra(NOTIFICATION_ID_KEY, notification.notificationId)
                putExtra(TOPIC_NOTIFICATION_ID_KEY, notification.topicNotificationId)
                putExtra(PUSH_ONLY_NOTIFICATION_ID_KEY, notification.pushOnlyNotificationId)
                putExtra(PUSH_ONLY_NOTIFICATION_INFO_KEY, notification.pushOnlyNotificationInfo)
                // A null action type is stored as UNKNOWN's value, which onCreate passes back
                // through fromValue.
                putExtra(ACTION_TYPE_KEY, (notification.actionType ?: NotificationActionType.UNKNOWN).value)
                // A missing action id becomes a null extra, which getLongExtra reads as -1 and
                // onCreate then treats as no action id.
                putExtra(ACTION_ID_KEY, notification.actionId)
                putExtra(ACTION_STRING_KEY, notification.actionString)
                // Read back only on the topic route, as the image type given to the topic open
                // log.
                putExtra(PUSH_IMAGE_TYPE_KEY, notification.pushImageType.code)
            }
        }
    }
}
