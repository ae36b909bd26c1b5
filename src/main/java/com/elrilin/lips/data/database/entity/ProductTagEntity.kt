package com.elrilin.lips.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType

/**
 * A product rated in a draft post. selectedPatterns holds the chosen patterns as JSON.
 */
@Entity(tableName = "product_tags")
data class ProductTagEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0,
    @ColumnInfo(name = "rating")
    val rating: Float,
    @ColumnInfo(name = "channel_type")
    val channelType: ChannelType?,
    @ColumnInfo(name = "provider_type")
    val providerType: ProviderType?,
    @ColumnInfo(name = "provider_name")
    val providerName: String?,
    @ColumnInfo(name = "product_id")
    val productId: Long,
    @ColumnInfo(name = "product_name")
    val productName: String,
    @ColumnInfo(name = "thumbnail_url")
    val thumbnailUrl: String,
    @ColumnInfo(name = "brand_name")
    val brandName: String,
    @ColumnInfo(name = "draft_post_id")
    val draftPostId: Long = 0,
    @ColumnInfo(name = "selected_patterns")
    val selectedPatterns: String,
)
