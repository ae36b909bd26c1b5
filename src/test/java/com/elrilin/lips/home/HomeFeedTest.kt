package com.elrilin.lips.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.model.home.HomeSection
import com.elrilin.lips.presentation.home2024.popular.HomeTabPostListItemsFragment
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import com.elrilin.lips.util.PrefUtils
import org.junit.Test
import org.robolectric.Robolectric
import standin.long

/** The home tab of the main screen, fed by the stand-in server. */
class HomeFeedTest : ScreenTest() {

    @Test
    fun homeShowsTheServersPosts() {
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "新色のティントリップ、02コーラルが発売になりました")
        waitForText(screen, "ブライトセラムを2週間使ってみた感想")
    }

    @Test
    fun recommendedTabLoadsTheServersTrendingSection() {
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "ブライトセラムを2週間使ってみた感想")
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val tab = fragments(screen.supportFragmentManager).filterIsInstance<HomeTabPostListItemsFragment>().first()
        val state = ViewModelProvider(tab)[PostListItemsViewModel::class.java].homeSectionsUiState
        waitUntil("the trending section; seen ${state.value}") {
            (state.value?.sections?.firstOrNull() as? HomeSection.TrendingPosts)?.posts?.size == 3
        }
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
}
