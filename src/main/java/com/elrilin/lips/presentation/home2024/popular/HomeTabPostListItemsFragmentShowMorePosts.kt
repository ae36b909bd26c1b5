/*
 * Wraps the fragment's see-more action as a no-argument function object, so a list item can take
 * it as its click callback.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.activity.PersonalizedPostsActivity
import kotlin.jvm.internal.Lambda

internal class HomeTabPostListItemsFragmentShowMorePosts(
    private val fragment: HomeTabPostListItemsFragment
)  : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Logs the tap before starting the screen. requireActivity throws if the fragment is detached.
     */
    fun showMorePosts(
    ) {
        LIPSAnalyticsService.logEvent(LogEventType.TRENDING_POST_SEE_MORE_BUTTON_TAP)
        PersonalizedPostsActivity.launch(this.fragment.requireActivity())
    }

    /**
     * Calling the object runs showMorePosts, which logs the tap and opens the personalized posts
     * screen from the fragment's activity.
     */
    override fun invoke(
    ) {
        return showMorePosts(
        )
    }

}
