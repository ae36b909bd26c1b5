/*
 * Carries an event label's text, two color strings and optional link for the domain layer.
 */
package com.elrilin.lips.data.model.commerce

import com.elrilin.lips.domain.model.product.Product

/**
 * 판매 정보 - 이벤트 라벨
 */
data class EventLabelDto(
    val text: String,
    val colorLeft: String,
    val colorRight: String,
    val transitionUrl: String?
) {
    /**
     * Fields are passed by position, so their order must match Product.EventLabel's parameters.
     */
    fun toEntity() = Product.EventLabel(
        text,
        colorLeft,
        colorRight,
        transitionUrl
    )
}
