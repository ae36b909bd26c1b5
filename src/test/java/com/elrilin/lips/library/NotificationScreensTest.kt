package com.elrilin.lips.library

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.view.activity.AnnouncementsActivity
import com.elrilin.lips.presentation.view.activity.NotificationActivity
import org.junit.Test

/** The notifications center (job 16): the user's notifications, and the announcements. */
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
}
