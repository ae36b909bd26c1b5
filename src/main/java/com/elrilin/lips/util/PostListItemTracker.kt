package com.elrilin.lips.util

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import org.json.JSONObject

/**
 * 포스트 리스트 아이템의 노출과 탭 로그. The item id is sent as the value, with the screen and
 * the item type as JSON text.
 */
class PostListItemTracker(
    private val screenId: PostSourceType,
    private val itemType: PostListItemType,
) {
    fun trackImpression(id: Long) {
        LIPSAnalyticsService.logEvent(LogEventType.POST_LIST_ITEM_IMPRESSION, id, logText())
    }

    fun trackTap(id: Long) {
        LIPSAnalyticsService.logEvent(LogEventType.POST_LIST_ITEM_TAP, id, logText())
    }

    private fun logText(): String =
        JSONObject(mapOf("source_type" to screenId.logName, "item_type" to itemType.toString())).toString()
}
