package com.elrilin.lips.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.cardview.widget.CardView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.R
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.home2024.HomePagerFragment
import com.elrilin.lips.presentation.home2024.popular.FollowingHomeTabPostsFragment
import com.elrilin.lips.presentation.home2024.popular.HomeTabPostListItemsFragment
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.PersonalizedPostsActivity
import com.elrilin.lips.presentation.view.fragment.ArticlesFragment
import com.elrilin.lips.presentation.view.fragment.UserRankingsFragment
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import com.elrilin.lips.util.PrefUtils
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.long
import standin.obj
import standin.set

/** The home tab of the main screen, fed by the stand-in server. */
class HomeFeedTest : ScreenTest() {

    /** At a phone's size: the trending section comes under the banner carousel and the point-mission card, on the first screen only at that height. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun homeShowsTheServersPosts() {
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The recommended tab's posts come below its sections: scroll down to them.
        waitForText(screen, "いま話題の投稿")
        val list = fragments(screen.supportFragmentManager).filterIsInstance<HomeTabPostListItemsFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        for (text in listOf("新色のティントリップ、02コーラルが発売になりました", "ブライトセラムを2週間使ってみた感想")) {
            waitUntil("\"$text\" further down") { list.scrollBy(0, list.height / 2); shows(screen, text) }
        }
    }

    /** The post card (z3) lays the post's text and its author apart, not one over the other. */
    @Test
    fun postCardShowsTextAndAuthorApart() {
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "rosee_official")
        val text = viewWithText(screen, "新色のティントリップ、02コーラルが発売になりました #リップ")
        val card = generateSequence(text as View) { it.parent as? View }.first { it is CardView } as ViewGroup
        val author = views(card).filterIsInstance<TextView>().first { it.text.toString() == "rosee_official" }
        val textBox = box(text)
        val authorBox = box(author)
        assertTrue("text $textBox, author $authorBox", !textBox.isEmpty && !authorBox.isEmpty)
        assertFalse("text $textBox overlaps author $authorBox", Rect.intersects(textBox, authorBox))
    }

    /** The header's calendar, bookmark and notification buttons each draw their own word, not one circle thrice. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun headerButtonsDrawApart() {
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(main, "Product calendar")
        val screen = Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888)
        main.window.decorView.draw(Canvas(screen))
        val drawn = listOf("Product calendar", "Bookmark", "Notifications").map { label ->
            val box = nodes(main).first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
            // The middle third of each button: clear of its shape's edge and of the bell's unread mark.
            val third = box.deflate(box.width / 3)
            (third.left.toInt() until third.right.toInt()).flatMap { x -> (third.top.toInt() until third.bottom.toInt()).map { y -> screen.getPixel(x, y) } }
        }
        assertEquals(3, drawn.distinct().size)
    }

    /** The server's floating notification shows over the home tab. */
    @Test
    fun homeShowsTheServersFloatingNotification() {
        server.store.insert("home_floating_button_notifications", obj(
            "color_left" to "#FF7A9C", "color_right" to "#FFB07A", "text" to "春のキャンペーン開催中", "url" to "https://beauty.example/presents",
        ))
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "春のキャンペーン開催中")
        // The home's later tests start without it.
        server.store.all("home_floating_button_notifications").clear()
    }

    /** The article tab, reached by its tab, plays the newest article's eyecatch movie. */
    @Test
    fun articleTabPlaysTheNewestArticlesMovie() {
        val article = server.store.get("articles", 3).set("eyecatch_movie", obj(
            "url" to "/media/article-3.mp4", "thumb_url" to "/media/article-3.png", "thumb_movie_url" to "", "width" to 720, "height" to 720, "order" to 0,
        ))
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "記事")
        val tabs = fragments(screen.supportFragmentManager).filterIsInstance<HomePagerFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "記事" }.select()
        waitUntil("the movie playing") {
            fragments(screen.supportFragmentManager).filterIsInstance<ArticlesFragment>().flatMap { views(it.view ?: return@flatMap emptyList()) }
                .any { it is VideoView && it.isPlaying }
        }
        // The home's later tests start without it.
        article.remove("eyecatch_movie")
    }

    @Test
    fun personalizedPostsOpenWithTheServersPosts() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PersonalizedPostsActivity.launch(host)
        val screen = launch(PersonalizedPostsActivity::class.java, shadowOf(host).nextStartedActivity)
        waitForText(screen, "新色のティントリップ、02コーラルが発売になりました")
    }

    /** The recommended tab shows the server's trending section, and its "more" link opens the personalized posts. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun recommendedTabShowsTheServersTrendingSection() {
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "いま話題の投稿")
        assertEquals(3, texts(screen).count { it == "Postの画像" })
        tap(screen, "See all")
        waitForStart(PersonalizedPostsActivity::class.java)
    }

    @Test
    fun bellMarkFollowsTheServersUnreadCount() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val unread = { ViewModelProvider(main.get())[MainViewModel::class.java].notification().value?.totalUnreadCount }
        waitUntil("the seeded unread count") { (unread() ?: 0) > 0 }
        // All read on the server: the screen's next resume shows no mark.
        server.store.all("notification_threads").forEach { it.addProperty("was_opened", true) }
        server.store.all("announcements").forEach { server.store.relate("read_announcement", PrefUtils.getUserId(), it.long("id")) }
        main.pause().resume()
        waitUntil("no unread count; seen ${unread()}") { unread() == 0L }
    }

    @Test
    fun followingAndPopularUsersTabsShowTheServersContent() {
        // The seed's tabs have no popular users; the server offers it as a sixth tab.
        server.store.insert("tabs", server.store.get("tabs", 4).deepCopy().set("title", "人気ユーザー").set("code", "user_ranking"))
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "人気ユーザー")
        val tabs = fragments(screen.supportFragmentManager).filterIsInstance<HomePagerFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        fun select(title: String) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        fun textsOf(type: Class<out Fragment>) = fragments(screen.supportFragmentManager).filter { type.isInstance(it) }
            .flatMap { views(it.view ?: return@flatMap emptyList()) }.filterIsInstance<TextView>().map { it.text.toString() }
        // Following: the posts of yuki, whom hanako follows, and not the newer one of ROSÉE, whom she doesn't.
        select("フォロー")
        waitUntil("yuki's post in the following tab; seen ${textsOf(FollowingHomeTabPostsFragment::class.java)}") {
            textsOf(FollowingHomeTabPostsFragment::class.java).any { "リップバームを塗ってから" in it }
        }
        assertFalse(textsOf(FollowingHomeTabPostsFragment::class.java).any { "新色のティントリップ" in it })
        // Popular users: the week's user ranking.
        select("人気ユーザー")
        waitUntil("the ranked users; seen ${textsOf(UserRankingsFragment::class.java)}") {
            textsOf(UserRankingsFragment::class.java).any { "ゆき" in it }
        }
    }

    /** With no tabs from the server, the home tab offers its retry instead of loading for good. */
    @Test
    fun homeWithoutTabsOffersARetry() {
        val tabs = server.store.all("tabs").toList()
        server.store.all("tabs").clear()
        try {
            logIn()
            val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
            val home = fragments(screen.supportFragmentManager).filterIsInstance<HomePagerFragment>().single()
            waitUntil("the retry") { views(home.requireView()).any { it is TextView && it.text == app.getString(R.string.common_retry) } }
        } finally {
            server.store.all("tabs").addAll(tabs)
        }
    }

    private fun box(view: View): Rect =
        IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
}
