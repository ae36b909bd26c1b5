package com.elrilin.lips.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A post template used by a draft post.
 */
@Entity(tableName = "draft_post_templates")
data class DraftPostTemplateEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0,
    @ColumnInfo(name = "draft_post_id")
    val draftPostId: Long = 0,
    @ColumnInfo(name = "post_template_id")
    val postTemplateId: Int,
)
