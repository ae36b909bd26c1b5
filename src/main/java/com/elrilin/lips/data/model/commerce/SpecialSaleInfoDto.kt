/*
 * Wraps an optional event label and time sale, and converts the time sale alone or both together
 * to domain form.
 */
package com.elrilin.lips.data.model.commerce

import com.elrilin.lips.domain.model.commerce.LimitedTimeSaleSection
import com.elrilin.lips.domain.model.product.Product

/**
 * 스페셜 판매 정보
 */
data class SpecialSaleInfoDto(
    val label: EventLabelDto?,
    val commerceLimitedTimeSale: LimitedTimeSaleSectionDto? = null
) {
    /**
     * Builds a new entity on each call and returns null when there is no time sale.
     */
    fun getTimeSale(): LimitedTimeSaleSection? = commerceLimitedTimeSale?.toEntity()

    /**
     * A missing label or time sale stays null in the result.
     */
    fun toEntity() = Product.SpecialSaleInfo(
        label?.toEntity(),
        commerceLimitedTimeSale?.toEntity()
    )
}
