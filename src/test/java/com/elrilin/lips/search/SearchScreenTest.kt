package com.elrilin.lips.search

import android.app.Activity
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.presentation.view.activity.SearchActivity
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Search results for a keyword, as the search landing screen opens them. */
class SearchScreenTest : ScreenTest() {

    @Test
    fun keywordShowsTheMatchingPostsOnly() {
        logIn()
        // The search landing screen launches the results from itself.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.launch(caller, SearchConditions(keyword = "化粧水"), SearchPagerPageType.POST)
        val screen = launch(SearchActivity::class.java, shadowOf(caller).nextStartedActivity)
        waitForText(screen, "プチプラなのにしっとりする化粧水")
        assertFalse(shows(screen, "グロウファンデーションでツヤ肌に"))
    }
}
