/*
 * Converts the bulk-purchase sale response into the domain bundle list, mapping each bundle with
 * its own toEntity; an empty bundles list gives an empty result.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.data.model.commerce.BulkPurchasePickupSectionDto
import com.elrilin.lips.domain.model.commerce.CommerceBundleList

/**
 * Response of api/commerce/bulk_purchase_sales: the bundles on sale.
 */
data class CommerceBulkPurchaseSaleListDto(
    val bundles: List<BulkPurchasePickupSectionDto.CommerceBundleDto> = emptyList(),
) {
    fun toEntity(): CommerceBundleList = CommerceBundleList(
        bundles = bundles.map { it.toEntity() },
    )
}
