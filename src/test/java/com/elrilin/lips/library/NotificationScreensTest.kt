/*
 * Opens the notification and announcement screens as the logged-in user and waits for texts the
 * server supplies. The last test also follows a tap into an announcement's detail and waits until
 * the server has stored the read.
 */
package com.elrilin.lips.library

import android.view.View
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.announcement.AnnouncementActivity
import com.elrilin.lips.presentation.view.activity.AnnouncementsActivity
import com.elrilin.lips.presentation.view.activity.NotificationActivity
import org.junit.Test

/** The notifications center: the user's notifications, and the announcements. */
class NotificationScreensTest : ScreenTest() {

    @Test
    fun notificationsShowMyThreads() {
        logIn()
        val screen = launch(NotificationActivity::class.java, NotificationActivity.createIntent(app))
        waitForText(screen, "あなたの投稿にいいねしました")
        waitForText(screen, "あなたをフォローしました")
    }

    @Test
    fun announcementsShowTheServersAnnouncements() {
        logIn()
        val screen = launch(AnnouncementsActivity::class.java, AnnouncementsActivity.createIntent(app))
        waitForText(screen, "アプリをアップデートしました")
        waitForText(screen, "クリップフォルダが新しくなりました")
    }

    @Test
    fun announcementOpensItsDetailAndIsReadOnTheServer() {
        logIn()
        val screen = launch(AnnouncementsActivity::class.java, AnnouncementsActivity.createIntent(app))
        waitForText(screen, "クリップフォルダが新しくなりました")
        // The text's own view may not take clicks, so the walk climbs through its parents to the
        // first clickable one and clicks that.
        generateSequence<View>(viewWithText(screen, "クリップフォルダが新しくなりました")) { it.parent as? View }.first { it.isClickable }.performClick()
        // The list starts the detail screen, so its intent is waited for and then launched.
        val detail = launch(AnnouncementActivity::class.java, waitForStart(AnnouncementActivity::class.java))
        waitForText(detail, "フォルダの並び替えができるようになりました。")
        // The server must hold a read_announcement entry for the pair 1 and 2.
        waitUntil("the read on the server") { server.store.has("read_announcement", 1, 2) }
    }
}
