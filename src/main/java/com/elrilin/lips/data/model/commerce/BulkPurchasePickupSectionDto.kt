/*
 * Maps the bulk-purchase pickup section from the API into domain objects. The section's toEntity
 * maps each bundle, and each bundle maps its products, so one call converts the whole tree.
 */
package com.elrilin.lips.data.model.commerce

import com.elrilin.lips.domain.model.commerce.BulkPurchaseSalePickupSection
import com.elrilin.lips.domain.model.commerce.CommerceBundle
import com.elrilin.lips.domain.model.commerce.CommerceProduct

/**
 * A pickup section of bundles that are cheaper bought together.
 */
data class BulkPurchasePickupSectionDto(
    override val type: PickupSectionType = PickupSectionType.BULK_PURCHASE_SALE,
    val title: String = "",
    val items: List<CommerceBundleDto>? = null,
) : PickupSectionDto() {
    /**
     * One bundle and the products it groups.
     */
    data class CommerceBundleDto(
        val bundleId: Long = 0,
        val title: String = "",
        val products: List<CommerceProductDto> = emptyList(),
        val url: String? = null,
    ) {
        /**
         * Products keep the order the API sent them in.
         */
        fun toEntity(): CommerceBundle = CommerceBundle(
            bundleId = bundleId,
            title = title,
            products = products.map { it.toEntity() },
            url = url,
        )
    }

    data class CommerceProductDto(
        val id: Long = 0,
        val name: String = "",
        val imageUrl: String = "",
        val price: Int? = null,
    ) {
        /**
         * A null price stays null and is passed through.
         */
        fun toEntity(): CommerceProduct = CommerceProduct(id = id, name = name, imageUrl = imageUrl, price = price)
    }

    /**
     * A null items list stays null rather than becoming empty, so a missing list and an empty one
     * stay distinct.
     */
    fun toEntity(): BulkPurchaseSalePickupSection = BulkPurchaseSalePickupSection(
        title = title,
        items = items?.map { it.toEntity() },
    )
}
