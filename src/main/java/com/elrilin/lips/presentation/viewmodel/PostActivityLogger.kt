/*
 * Tracks which posts in a scrolling post feed are on screen and reports analytics events through
 * LIPSAnalyticsService. The caller passes visible (index, postId) pairs: newly visible indices get
 * a start time and an impression event, and indices that leave send a POST_SHOW_LIST event with
 * how long they were shown. finishSession flushes every still-tracked index, sends one POST_SHOW
 * event timed from startVisibleTracking, and then empties the tracking map. The remaining public
 * methods send one-off interaction events built from the shared parameters in buildLogParams.
 */
package com.elrilin.lips.presentation.viewmodel

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.old.service.LIPSAnalyticsService
import java.util.UUID

class PostActivityLogger(
    private val firstPostId: Long,
    private val logSessionId: UUID,
    private val postSourceType: PostSourceType,
) {
    companion object

    /**
     * Holds the post shown at an index and the millisecond time it became visible, so its viewing
     * time can be computed when it leaves.
     */
    private data class ImpLogData(val postId: Long, val startTime: Long)

    /**
     * Keyed by list index rather than post id; an entry exists exactly while that index is treated
     * as visible.
     */
    private val impressions = HashMap<Int, ImpLogData>()
    /**
     * Only ever grows, and it is compared only against the first visible index of each update.
     */
    private var maxVisibleIndex = 0
    /**
     * startVisibleTracking must run before finishSession, because logPostShow subtracts this value
     * from the current time.
     */
    private var sessionStartTime = 0L

    private fun putProductInfo(map: HashMap<String, Any?>, item: ProductRatingItem) {
        map["product_id"] = item.product.id
        map["pattern_id"] = item.patternId
    }

    private fun recordImpression(index: Int, postId: Long) {
        impressions[index] = ImpLogData(postId, System.currentTimeMillis())
        logPostShowImpression(index, postId)
    }

    private fun buildLogParams(text: String, postId: Long): HashMap<String, Any?> {
        return hashMapOf(
            "id" to postId,
            "text" to text,
            "session_id" to logSessionId,
            "source_type" to postSourceType.logName
        )
    }

    private fun logPostShowImpression(index: Int, postId: Long) {
        // Index 0 is still timed through the impressions map but sends no impression event.
        if (index == 0) return
        val params = buildLogParams(text = "", postId = postId).apply {
            this["source_type"] = postSourceType.logName
            // post_show_type is always the RELATED name, whatever postSourceType is.
            this["post_show_type"] = PostSourceType.RELATED.logName
        }
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_IMPRESSION, params)
    }

    private fun logPostShow(productIds: List<Any>) {
        val sessionTime = System.currentTimeMillis() - sessionStartTime
        val params = buildLogParams(text = postSourceType.logName, postId = firstPostId).apply {
            this["session_time"] = sessionTime
            // The key is left out entirely for an empty list rather than sent as an empty array.
            if (productIds.isNotEmpty()) this["product_ids"] = ArrayList(productIds)
        }
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW, params)
    }

    private fun logPostShowList(index: Int) {
        // An index with no recorded start is skipped silently, so calling this twice after removal
        // sends nothing.
        val data = impressions[index] ?: return
        val sessionTime = System.currentTimeMillis() - data.startTime
        val params = buildLogParams(text = postSourceType.logName, postId = data.postId).apply {
            this["session_time"] = sessionTime
        }
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_LIST, params)
    }

    fun startVisibleTracking(visiblePosts: List<Pair<Int, Long>>) {
        sessionStartTime = System.currentTimeMillis()
        updateVisiblePosts(visiblePosts)
    }

    // Logs the viewing time of posts that left the screen and starts timing newly visible ones.
    fun updateVisiblePosts(visiblePosts: List<Pair<Int, Long>>) {
        val visibleIndices = visiblePosts.map { it.first }

        // Removals are collected into a separate list first, since removing from the map while
        // iterating its keys would throw ConcurrentModificationException.
        val removedIndices = impressions.keys.filter { it !in visibleIndices }
        removedIndices.forEach { index ->
            logPostShowList(index)
            impressions.remove(index)
        }

        // Indices already tracked are not recorded again, so their original start time keeps
        // running; index -1 is never tracked.
        visiblePosts
            .filter { it.first !in impressions.keys && it.first != -1 }
            .forEach { (index, postId) ->
                recordImpression(index, postId)
            }

        // With visible indices [5, 6, 7], maxVisibleIndex becomes 5, not 7, because only the first
        // entry is checked.
        if (visibleIndices.isNotEmpty() && maxVisibleIndex < visibleIndices.first()) {
            maxVisibleIndex = visibleIndices.first()
        }
    }

    fun finishSession(productIds: List<Any>) {
        // Each still-visible post is logged before clear, which otherwise would drop its viewing
        // time.
        impressions.keys.forEach { index ->
            logPostShowList(index)
        }
        logPostShow(productIds)
        impressions.clear()
    }

    fun logClipPost(postId: Long) {
        LIPSAnalyticsService.sendEventWithId(LogEventType.CLIP_POST, postId)
    }

    fun logCommentFromInput() {
        LIPSAnalyticsService.sendEvent(LogEventType.POST_SHOW_COMMENT_FROM_INPUT)
    }

    fun logMediaDoubleTap(postId: Long) {
        val params = buildLogParams(text = "", postId = postId)
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_MEDIA_DOUBLE_TAP, params)
    }

    fun logLikePost(postId: Long, isRelated: Boolean) {
        // The text field carries which feed the like came from rather than the post's text.
        val sourceType = if (isRelated) PostSourceType.RELATED.logName else PostSourceType.POST_SHOW.logName
        val params = buildLogParams(text = sourceType, postId = postId)
        LIPSAnalyticsService.sendEventWithParams(LogEventType.LIKE_POST, params)
    }

    fun logMaxScrollCount() {
        // The text field carries the deepest first-visible index as a string, for example "5".
        val params = buildLogParams(text = maxVisibleIndex.toString(), postId = firstPostId)
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_MAX_SCROLL_COUNT, params)
    }

    fun logContentOpen(postId: Long) {
        val params = buildLogParams(text = "", postId = postId)
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_UI_CONTENT_OPEN, params)
    }

    fun logProductImpression(postId: Long, ratingItem: ProductRatingItem) {
        val params = buildLogParams(text = "", postId = postId).apply {
            putProductInfo(this, ratingItem)
        }
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_PRODUCT_IMPRESSION, params)
    }

    fun logProductTagsImpression(postId: Long) {
        val params = buildLogParams(text = "", postId = postId)
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_SNIPPET_PRODUCT_TAGS_IMPRESSION, params)
    }

    fun logProductTagsTap(postId: Long) {
        val params = buildLogParams(text = "", postId = postId)
        LIPSAnalyticsService.sendEventWithParams(LogEventType.POST_SHOW_SNIPPET_PRODUCT_TAGS_TAP, params)
    }

    fun logProductTap(postId: Long, ratingItem: ProductRatingItem, isModal: Boolean) {
        val params = buildLogParams(text = "", postId = postId).apply {
            putProductInfo(this, ratingItem)
        }
        val eventType = if (isModal) {
            LogEventType.POST_SHOW_PRODUCT_TAG_LIST_MODAL_PRODUCT_TAP
        } else {
            LogEventType.POST_SHOW_PRODUCT_TAP
        }
        LIPSAnalyticsService.sendEventWithParams(eventType, params)
    }
}
