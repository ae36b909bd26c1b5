package com.elrilin.lips.data.model.commerce

/**
 * The kind of a pickup section of the shop, as the API names it in "type".
 */
enum class PickupSectionType(val value: String) {
    BULK_PURCHASE_SALE("bulk_purchase_sale"),
}
