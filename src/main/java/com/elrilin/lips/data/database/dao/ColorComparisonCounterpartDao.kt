/*
 * Room data access for the counterpart kept per product: insert stores it and findByProductId
 * reads it back by product id.
 */
package com.elrilin.lips.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrilin.lips.data.database.entity.ColorComparisonCounterpartEntity

@Dao
interface ColorComparisonCounterpartDao {
    /**
     * A row for the same product replaces the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ColorComparisonCounterpartEntity)

    /**
     * limit 1 returns at most one row; product_id is the primary key, so no product has more than
     * one row.
     */
    @Query("select * from color_comparison_counterparts where product_id = :productId limit 1")
    suspend fun findByProductId(productId: Long): ColorComparisonCounterpartEntity?
}
