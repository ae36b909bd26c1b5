/*
 * Feeds a like notification's data into the messaging service and checks that it posts exactly one
 * notification carrying that text, whose tap intent targets NotificationReceiveActivity. Launching
 * that intent must mark thread 1 in the server store as opened and end with a PostActivity start
 * for post 1. The user is logged in first, and each check depends on the step before it.
 */
package com.elrilin.lips.push

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.old.service.MyFirebaseMessagingService
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.post.show.PostViewModel
import com.elrilin.lips.presentation.view.activity.NotificationReceiveActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message shows a notification, and its tap marks it read and opens the post it names. */
class PushNotificationTest : ScreenTest() {

    @Test
    fun tappedPushOpensItsPost() {
        logIn()
        // The notification_id of 1 matches thread 1, read from the store below. The action_id of 1
        // is the post id the final check expects.
        val data = Bundle().apply {
            putString("notification_id", "1")
            putString("content", "ゆきさんがあなたの投稿にいいねしました")
            putString("action_type", "post_show")
            putString("action_id", "1")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(data))

        // single() fails if the service posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("ゆきさんがあなたの投稿にいいねしました", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationReceiveActivity::class.java.name, tap.component!!.className)

        launch(NotificationReceiveActivity::class.java, tap)
        val thread = server.store.get("notification_threads", 1)
        // The flag is read while holding the store's monitor, so each poll sees writes made under
        // the same lock.
        waitUntil("the notification marked opened") { synchronized(server.store) { thread.get("was_opened").asBoolean } }
        // Drains the started intents in order until none is left. Other screens may start around
        // the post, so the last PostActivity start is the one checked.
        val screens = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val post = screens.lastOrNull { it.component?.className == PostActivity::class.java.name }
            ?: throw AssertionError("no post screen in $screens")
        // A missing extra yields the default 0, which fails the check against 1.
        assertEquals(1L, post.getLongExtra(PostViewModel.KEY_POST_ID, 0))
    }
}
