package com.elrilin.lips.data.database.entity

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.SocialType

/**
 * An image or movie of a draft post, by the draft's id.
 */
@Entity(tableName = "media_entities")
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0,
    @ColumnInfo(name = "uri")
    val uri: Uri,
    @ColumnInfo(name = "media_type")
    val mediaType: MediaType,
    @ColumnInfo(name = "social_type")
    val socialType: SocialType?,
    @ColumnInfo(name = "draft_post_id")
    val draftPostId: Long = 0,
)
