package com.elrilin.lips.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ViewAnimator
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.R
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.article.ArticlesActivity
import com.elrilin.lips.presentation.discovery.DiscoveryFragment
import com.elrilin.lips.presentation.discovery.DiscoveryViewModel
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.post.show.PostViewModel
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import java.time.Duration
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.child
import standin.long
import standin.obj
import standin.set
import standin.str

/** The main screen's bottom tabs and drawer show the server's content; back goes through the tab history; Discover stops at its last page. */
class MainTabsTest : ScreenTest() {

    /** Frames come only as the clock runs; else a loading spinner keeps idle() busy for ever. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The frames a test leaves owed are drawn: Compose's one UI dispatcher for the whole run would wait for good on a dropped one. */
    @After
    fun drawOwedFrames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun tapTab(main: MainActivity, label: Int) {
        val shown: View = viewWithText(main, main.getString(label))
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun tabsAndDrawerShowTheServersContent() {
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val pages = main.findViewById<ViewAnimator>(R.id.view_animator)!!
        waitForText(main, "いま話題の投稿")
        // The video tab plays the server's movie posts.
        tapTab(main, com.elrilin.lips.resource.R.string.tab_movie)
        assertEquals(2, pages.displayedChild)
        waitForText(main, "朝の5分メイク動画です")
        tapTab(main, com.elrilin.lips.resource.R.string.tab_discovery)
        assertEquals(1, pages.displayedChild)
        tapTab(main, com.elrilin.lips.resource.R.string.tab_ranking)
        assertEquals(3, pages.displayedChild)
        // The ranking tab lists the server's products by category.
        waitForText(main, "モイストローション")
        tapTab(main, com.elrilin.lips.resource.R.string.tab_commerce)
        assertEquals(4, pages.displayedChild)
        // Back returns to the tab shown before.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(3, pages.displayedChild)
        // The drawer shows the logged-in user.
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        waitForText(main, "はなこ")
    }

    /** With the phone in dark mode, the views and the Compose parts take the same mode: the home tab's trending header, the drawer's name and a profile's name read on what lies behind them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-night-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inDarkModeTheTrendingHeaderAndTheDrawersNameRead() {
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Under the text's bounds, the lightest and darkest pixels (the fill and the text) lie far apart.
        fun reads(label: String, on: Activity = main): Boolean {
            // The frames that lay out and draw what has loaded.
            repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            val screen = Bitmap.createBitmap(on.window.decorView.width, on.window.decorView.height, Bitmap.Config.ARGB_8888)
            on.window.decorView.draw(Canvas(screen))
            val text = views(on.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }.boundsInWindow
            val under = (text.left.toInt() until text.right.toInt()).flatMap { x -> (text.top.toInt() until text.bottom.toInt()).map { y -> screen.getPixel(x, y) } }
                .map { (Color.red(it) + Color.green(it) + Color.blue(it)) / 3 }
            return under.max() - under.min() > 85
        }
        waitForText(main, "いま話題の投稿")
        assertTrue("the trending header reads on the home tab", reads("いま話題の投稿"))
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        waitForText(main, "はなこ")
        assertTrue("the user's name reads on the drawer", reads("はなこ"))
        val profile = launch(UserActivity::class.java, UserActivity.createIntentWithUserId(app, 3))
        waitForText(profile, "プチプラ派")
        // The nickname, then the slot of its badges (みお has none).
        assertTrue("a profile's name reads on the page", reads("みお\uFFFD", profile))
    }

    /** A long press on a tab opens it once: the server hears of one tab tap, not of a second one on release. */
    @Test
    fun longPressOnATabSelectsItOnce() {
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(main, "いま話題の投稿")
        val shown: View = viewWithText(main, main.getString(com.elrilin.lips.resource.R.string.tab_ranking))
        val tab = generateSequence(shown) { it.parent as? View }.first { it.isClickable }
        // The server's log holds the taps of the class's earlier tests too.
        fun taps() = server.store.events.count { it.str("name") == "home_navigation_button_tap" && it.child("params")?.str("text") == "ranking" }
        val before = synchronized(server.store) { taps() }
        val at = IntArray(2).also { tab.getLocationInWindow(it) }
        val (x, y) = at[0] + tab.width / 2f to at[1] + tab.height / 2f
        val time = SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Held in steps: the press shows after the tap time, and only then the long press is timed.
        repeat(ViewConfiguration.getLongPressTimeout() / 50 + 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, main.findViewById<ViewAnimator>(R.id.view_animator)!!.displayedChild)
        waitUntil("the tap logged") { taps() > before }
        // Time for a second log to come in.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(before + 1, synchronized(server.store) { taps() })
    }

    @Test
    fun discoveryScrolledToItsEndStopsAtAnEmptyPage() {
        logIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = screen.get()
        waitForText(main, "いま話題の投稿")
        tapTab(main, com.elrilin.lips.resource.R.string.tab_discovery)
        val discovery = fragments(main.supportFragmentManager).filterIsInstance<DiscoveryFragment>().single()
        val model = ViewModelProvider(discovery)[DiscoveryViewModel::class.java]
        // The server's few posts show whole, so the grid's end is on screen (laid out on each look) and it reads on to an empty page.
        waitUntil("the last page read") {
            texts(main)
            (model.uiStateLiveData.value as? DiscoveryViewModel.DiscoveryUiState.Success)?.canLoadMore == false
        }
        val rows = (model.uiStateLiveData.value as DiscoveryViewModel.DiscoveryUiState.Success).gridRowList
        assertEquals(rows.size, rows.map { it.id }.distinct().size)
        // Closed, the screen releases the grid's movie players, which would play on into the next test.
        screen.pause().stop().destroy()
    }

    @Test
    fun drawersArticlesListTheServersArticles() {
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        waitForText(main, "はなこ")
        tap(main, main.getString(com.elrilin.lips.resource.R.string.drawer_menu_article))
        val articles = launch(ArticlesActivity::class.java, waitForStart(ArticlesActivity::class.java))
        // The newest article's image header takes most of the screen: scroll down to the others.
        waitUntil("the articles") { views(articles.window.decorView).any { it is RecyclerView && it.childCount > 1 } }
        views(articles.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height) }
        waitForText(articles, "春の新作リップまとめ")
        assertFalse(shows(articles, main.getString(com.elrilin.lips.resource.R.string.error_network)))
    }

    @Test
    fun drawersPresentsAndPointsOpenTheirBannersPages() {
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val pages = listOf(
            com.elrilin.lips.resource.R.string.drawer_menu_present to "https://beauty.example/presents",
            com.elrilin.lips.resource.R.string.point to "https://beauty.example/points",
        )
        for ((item, url) in pages) {
            main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
            waitForText(main, "はなこ")
            tap(main, main.getString(item))
            assertEquals(url, waitForStart(WebViewActivity::class.java).getStringExtra("url"))
        }
    }

    @Test
    fun inAppMessageShowsAndItsButtonOpensItsPost() {
        server.store.insert("messages", obj(
            "code" to "lips_content", "image" to obj("url" to "/media/message-1.png", "width" to 600, "height" to 800),
            "resource_type" to "Post", "resource_id" to 2, "action_text" to "投稿を見る", "dismiss_text" to "閉じる",
        ))
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(main, "投稿を見る")
        tap(main, "投稿を見る")
        assertEquals(2L, waitForStart(PostActivity::class.java).getLongExtra(PostViewModel.KEY_POST_ID, 0))
        // The main screen's later tests start without it.
        server.store.all("messages").clear()
    }

    /** Closing the first of two in-app messages shows the second, and the server hears of the second's impression once. */
    @Test
    fun nextInAppMessagesImpressionIsLoggedOnce() {
        server.store.insert("messages", obj(
            "code" to "lips_content", "image" to obj("url" to "/media/message-1.png", "width" to 600, "height" to 800),
            "resource_type" to "Post", "resource_id" to 2, "action_text" to "投稿を見る", "dismiss_text" to "閉じる",
        ))
        val second = server.store.insert("messages", obj(
            "code" to "lips_content", "image" to obj("url" to "/media/message-2.png", "width" to 600, "height" to 800),
            "resource_type" to "Post", "resource_id" to 3, "action_text" to "次の投稿を見る", "dismiss_text" to "あとで",
        ))
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(main, "投稿を見る")
        tap(main, "閉じる")
        waitForText(main, "次の投稿を見る")
        // The id is new to the server's log (the store numbers messages on).
        fun impressions() = server.store.events.count { it.str("name") == "message_banner_imp" && it.child("params")?.long("id") == second.long("id") }
        waitUntil("the second message's impression logged") { impressions() > 0 }
        // Time for a second log to come in.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(1, synchronized(server.store) { impressions() })
        // The main screen's later tests start without them.
        server.store.all("messages").clear()
    }

    @Test
    fun aCouponEndingInThreeDaysShowsItsBalloon() {
        logIn()
        // hanako holds a coupon that ends three days from now.
        server.store.get("users", 1).set("_coupons", listOf(obj("expired_at" to ZonedDateTime.now().plusDays(3).toOffsetDateTime().toString())))
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(main, "いま話題の投稿")
        waitForText(main, main.getString(com.elrilin.lips.resource.R.string.coupon_balloon_three_days_left))
        // The main screen's later tests start without it.
        server.store.get("users", 1).remove("_coupons")
    }
}
