/*
 * Records a like or an unlike of a post with the app's analytics service, using the post id and
 * the source name. Only a like also sends a Facebook event.
 */
package com.elrilin.lips.presentation.common.analytics

import com.elrilin.lips.AppContextHolder
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.old.service.LIPSAnalyticsService

fun Post.logPostLike(
    isUndo: Boolean,
    sourceName: String,
) {
    LIPSAnalyticsService.logEvent(
        if (isUndo) LogEventType.UNLIKE_POST else LogEventType.LIKE_POST,
        id,
        sourceName,
    )
    if (!isUndo) {
        FacebookAnalyticsUseCase(AppContextHolder.getContext())
            .logEvent(FacebookAnalyticsUseCase.EventType.SUBMIT_APPLICATION, id)
    }
}
