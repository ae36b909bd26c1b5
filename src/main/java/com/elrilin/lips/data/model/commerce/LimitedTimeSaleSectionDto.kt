/*
 * Holds a time-limited sale's period, point percentages, optional extra info and product, and
 * converts it to the domain LimitedTimeSaleSection with both colors parsed to ints.
 */
package com.elrilin.lips.data.model.commerce

import android.graphics.Color
import com.elrilin.lips.domain.model.commerce.LimitedTimeSaleSection
import com.elrilin.lips.domain.model.product.Product
import org.threeten.bp.ZonedDateTime

/**
 * 판매 정보 - 타임 세일
 */
data class LimitedTimeSaleSectionDto(
    val id: Long,
    val color1: String,
    val color2: String,
    val startAt: ZonedDateTime,
    val endAt: ZonedDateTime,
    val usualPointInPercent: Int,
    val additionalPointInPercent: Int,
    val additionalInfoLabel: String?,
    val additionalInfoTransitionUrl: String?,
    val product: Product
) {
    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
     * otherwise, so one bad color string makes the whole conversion fail.
     */
    fun toEntity() = LimitedTimeSaleSection(
        id,
        Color.parseColor(color1),
        Color.parseColor(color2),
        startAt,
        endAt,
        usualPointInPercent,
        additionalPointInPercent,
        additionalInfoLabel,
        additionalInfoTransitionUrl,
        product
    )
}
