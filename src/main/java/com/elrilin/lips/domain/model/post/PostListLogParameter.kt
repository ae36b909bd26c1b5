package com.elrilin.lips.domain.model.post

/**
 * The extra impression parameters of a post in a list: why it was shown and the promotion that
 * placed it, each only when present.
 */
internal fun buildPostListLogParameter(
    metaDisplayReasons: List<String>,
    postListPromotionId: Long?,
): Map<String, Any> = buildMap {
    if (metaDisplayReasons.isNotEmpty()) put("meta_display_reasons", metaDisplayReasons.joinToString(","))
    postListPromotionId?.let { put("post_list_promotion_id", it) }
}
