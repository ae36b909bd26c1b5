package com.elrilin.lips.presentation.search.recommend

import com.elrilin.lips.domain.model.post.Post

/**
 * 검색 추천 화면에서 발생하는 일회성 이벤트를 정의합니다.
 */
sealed interface SearchRecommendEvent {
    /** 상품 상세 화면으로 이동합니다. */
    data class MoveToProductDetail(val productId: Long) : SearchRecommendEvent

    /** 게시물 상세 화면으로 이동합니다. */
    data class MoveToPostDetail(val post: Post) : SearchRecommendEvent
}
