/*
 * Stores drafts with their media, product tags and templates, each linked to its draft through
 * draft_post_id. A new draft is written with insertDraftWithRelations and an existing one with
 * upsertDraftWithRelations. Both pass the children through insertRelations, which stamps each
 * child with the draft's id before inserting it. Each write runs in one Room transaction, so an
 * exception part way rolls back the whole write. Reads return drafts with their children gathered
 * by Room's relations.
 */
package com.elrilin.lips.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.elrilin.lips.data.database.dto.DraftPostWithMediasAndProductTags
import com.elrilin.lips.data.database.entity.DraftPostEntity
import com.elrilin.lips.data.database.entity.DraftPostTemplateEntity
import com.elrilin.lips.data.database.entity.MediaEntity
import com.elrilin.lips.data.database.entity.ProductTagEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DraftPostDao {

    /**
     * Inserts the draft, then its media, product tags and templates under the draft's new id.
     * Returns that id.
     */
    @Transaction
    open fun insertDraftWithRelations(draftWithRelations: DraftPostWithMediasAndProductTags): Long {
        // The children can only be stamped after this insert returns the draft's row id. For
        // example, if the draft gets id 7, every child is written with draftPostId 7.
        val draftId = insertDraft(draftWithRelations.draftPost)
        insertRelations(draftId, draftWithRelations)
        return draftId
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDraft(draft: DraftPostEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMedia(vararg entities: MediaEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTemplates(vararg entities: DraftPostTemplateEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductTags(vararg entities: ProductTagEntity)

    /**
     * Updates the draft and replaces its media, product tags and templates with the given ones.
     */
    @Transaction
    open fun upsertDraftWithRelations(draftWithRelations: DraftPostWithMediasAndProductTags) {
        // The id comes from the entity itself, so this path expects a draft that already has its
        // row; @Update matches by primary key.
        val draftId = draftWithRelations.draftPost.id
        updateDraft(draftWithRelations.draftPost)
        // Clearing all three child tables for this draft first makes the given lists replace the
        // stored ones. A child absent from the new lists is gone afterwards, and one that is
        // present is not written twice.
        deleteMediaByDraftId(draftId)
        deleteProductTagsByDraftId(draftId)
        deleteTemplatesByDraftId(draftId)
        insertRelations(draftId, draftWithRelations)
    }

    private fun insertRelations(draftId: Long, draftWithRelations: DraftPostWithMediasAndProductTags) {
        // copy changes only draftPostId and keeps each child's other fields, its own id included;
        // an empty list inserts nothing.
        insertMedia(*draftWithRelations.medias.map { it.copy(draftPostId = draftId) }.toTypedArray())
        insertProductTags(*draftWithRelations.productTags.map { it.copy(draftPostId = draftId) }.toTypedArray())
        insertTemplates(*draftWithRelations.templates.map { it.copy(draftPostId = draftId) }.toTypedArray())
    }

    @Update
    abstract fun updateDraft(draft: DraftPostEntity)

    /**
     * Room expands the vararg into one bound placeholder per id, so several drafts are removed in
     * one statement.
     */
    @Query("delete from draft_posts where _id in (:draftId)")
    abstract fun deleteDraftsByIds(vararg draftId: Long)

    @Query("delete from media_entities where draft_post_id = :draftId")
    abstract fun deleteMediaByDraftId(draftId: Long)

    @Query("delete from draft_post_templates where draft_post_id = :draftId")
    abstract fun deleteTemplatesByDraftId(draftId: Long)

    @Query("delete from product_tags where draft_post_id = :draftId")
    abstract fun deleteProductTagsByDraftId(draftId: Long)

    @Query("delete from draft_posts")
    abstract fun deleteAllDrafts()

    @Query("delete from media_entities")
    abstract fun deleteAllMedia()

    @Query("delete from product_tags")
    abstract fun deleteAllProductTags()

    @Transaction
    @Query("select * from draft_posts where _id = :draftId limit 1")
    abstract fun getDraftWithRelations(draftId: Long): DraftPostWithMediasAndProductTags?

    @Transaction
    @Query("select * from draft_posts order by _id desc")
    abstract fun getAllDrafts(): List<DraftPostWithMediasAndProductTags>

    /**
     * Room runs the count again whenever draft_posts changes and emits the new value.
     */
    @Query("select count(*) from draft_posts")
    abstract fun observeDraftCount(): Flow<Long>
}
