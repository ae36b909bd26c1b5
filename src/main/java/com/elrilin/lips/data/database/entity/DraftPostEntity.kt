package com.elrilin.lips.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrilin.lips.domain.enums.PostFormatType

/**
 * A draft post. An id of 0 lets the database assign the next id on insert.
 */
@Entity(tableName = "draft_posts")
data class DraftPostEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0,
    @ColumnInfo(name = "body")
    val body: String,
    @ColumnInfo(name = "is_comment_allowed")
    val isCommentAllowed: Boolean,
    @ColumnInfo(name = "post_format")
    val postFormat: PostFormatType,
    @ColumnInfo(name = "referenced_post_id")
    val referencedPostId: Long?,
)
