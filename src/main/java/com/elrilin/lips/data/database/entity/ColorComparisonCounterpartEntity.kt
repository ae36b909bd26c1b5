package com.elrilin.lips.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The product last compared with a product on the foundation comparison screen; one row per
 * product.
 */
@Entity(tableName = "color_comparison_counterparts")
data class ColorComparisonCounterpartEntity(
    @PrimaryKey
    @ColumnInfo(name = "product_id")
    val productId: Long,
    @ColumnInfo(name = "counterpart_product_id")
    val counterpartProductId: Long,
)
