package com.elrilin.lips.data.database.dto

import androidx.room.Embedded
import androidx.room.Relation
import com.elrilin.lips.data.database.entity.DraftPostEntity
import com.elrilin.lips.data.database.entity.DraftPostTemplateEntity
import com.elrilin.lips.data.database.entity.MediaEntity
import com.elrilin.lips.data.database.entity.ProductTagEntity

/**
 * A draft post with the rows of the other tables that carry its id.
 */
data class DraftPostWithMediasAndProductTags(
    @Embedded
    val draftPost: DraftPostEntity,
    @Relation(parentColumn = "_id", entityColumn = "draft_post_id")
    val medias: List<MediaEntity>,
    @Relation(parentColumn = "_id", entityColumn = "draft_post_id")
    val productTags: List<ProductTagEntity>,
    @Relation(parentColumn = "_id", entityColumn = "draft_post_id")
    val templates: List<DraftPostTemplateEntity>,
)
