/*
 * Supplies a default that logs a post-list impression with the given size as value, labelled by
 * the implementing class's simple name joined to the posts type's log name.
 */
package com.elrilin.lips.presentation.view.core

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.old.service.LIPSAnalyticsService

interface PostListTrackableView {

    fun getPostsType(): PostsType

    fun trackPostListImpression(size: Long) {
        LIPSAnalyticsService.logImpression(
            LogEventType.POST_LIST_IMPRESSION,
            size,
            "${javaClass.simpleName}_${getPostsType().logName}"
        )
    }
}
