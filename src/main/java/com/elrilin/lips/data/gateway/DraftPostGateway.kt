/*
 * Converts drafts between domain models and database entities, and reads and writes them through
 * DraftPostDao. The create and update paths turn the models into one
 * DraftPostWithMediasAndProductTags bundle and pass it to the dao on IO. They then rebuild the
 * returned DraftPost from those same in-memory entities through toDraftPostModel instead of
 * reading the database again. The read paths fetch bundles on IO and map each one through
 * toDraftPostModel. A product tag's selected patterns are stored as a Gson JSON string, written on
 * save and parsed on load.
 */
package com.elrilin.lips.data.gateway

import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.elrilin.lips.data.database.LipsDatabase
import com.elrilin.lips.data.database.dao.DraftPostDao
import com.elrilin.lips.data.database.dto.DraftPostWithMediasAndProductTags
import com.elrilin.lips.data.database.entity.DraftPostEntity
import com.elrilin.lips.data.database.entity.DraftPostTemplateEntity
import com.elrilin.lips.data.database.entity.MediaEntity
import com.elrilin.lips.data.database.entity.ProductTagEntity
import com.elrilin.lips.data.model.DraftMediaItem
import com.elrilin.lips.data.model.DraftPost
import com.elrilin.lips.data.model.DraftProductRatingItem
import com.elrilin.lips.data.model.PostTemplatePost
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.ProductRatingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * When no dao is passed in, the one from the LipsDatabase singleton is used.
 */
class DraftPostGateway(
    private val dao: DraftPostDao = LipsDatabase.getInstance().draftPostDao(),
) {

    /**
     * Builds a DraftPost from one draft row and its related rows on Dispatchers.Default. This
     * mapping is shared by every read path and by both write paths. The result can hold fewer
     * media items than there are media rows.
     */
    private suspend fun toDraftPostModel(
        draftPostEntity: DraftPostEntity,
        medias: List<MediaEntity>,
        productTags: List<ProductTagEntity>,
        templates: List<DraftPostTemplateEntity>,
    ) = withContext(Dispatchers.Default) {
        DraftPost(
            id = DraftPost.Id(draftPostEntity.id),
            text = draftPostEntity.body,
            isCommentAllowed = draftPostEntity.isCommentAllowed,
            draftMediaItems = medias.mapNotNull { media ->
                val uri = media.uri ?: return@mapNotNull null
                DraftMediaItem(
                    mediaType = media.mediaType,
                    uri = uri,
                )
            },
            draftProductRatingItems = productTags.map { productTag ->
                val patternsType = object : TypeToken<List<Pattern>>() {}.type

                // This parses the JSON string that createDraftPost or updateDraftPost produced
                // from selectedPatterns. A new Gson is built for each tag.
                val patterns = GsonFactory.createGsonBuilder()
                    .create()
                    .fromJson<List<Pattern>>(productTag.selectedPatterns, patternsType)


                DraftProductRatingItem(
                    rating = productTag.rating,
                    channel = productTag.channelType,
                    provider = productTag.providerType,
                    providerName = productTag.providerName,
                    productId = productTag.productId,
                    productName = productTag.productName,
                    thumbnailUrl = productTag.thumbnailUrl,
                    brandName = productTag.brandName,
                    selectedPatterns = patterns,
                )
            },
            draftPostTemplates = templates.map { template ->
                PostTemplatePost(
                    // The table stores the template id as an Int.
                    postTemplateId = template.postTemplateId.toLong(),
                )
            },
            postFormat = draftPostEntity.postFormat,
            referencedPostId = draftPostEntity.referencedPostId,
        )
    }

    /**
     * Builds entities for a new draft that has no id yet and inserts the draft and all related
     * rows in a single dao call. It then returns the model carrying the id that the insert
     * produced.
     */
    suspend fun createDraftPost(
        text: String,
        isCommentAllowed: Boolean,
        mediaItems: List<MediaItem>,
        productRatings: List<ProductRatingItem>,
        templates: List<PostTemplatePost>,
        postFormat: PostFormatType,
        referencedPostId: Long?,
    ): DraftPost = withContext(Dispatchers.Default) {
        val draftPostEntity = DraftPostEntity(
            body = text,
            isCommentAllowed = isCommentAllowed,
            postFormat = postFormat,
            referencedPostId = referencedPostId
        )

        val mediaEntities = mediaItems.mapNotNull { mediaItem ->
            // Videos are stored by their movie URL, everything else by its own URI.
            val movie = mediaItem.movie
            // A VIDEO that has a movie uses the parsed movie URL. Every other item, including a
            // VIDEO whose movie is null, falls back to its uri. If that uri is null, the item is
            // skipped.
            val mediaUri = (
                if (mediaItem.mediaType == MediaType.VIDEO && movie != null) Uri.parse(
                    movie.url
                )
                else mediaItem.uri
            ) ?: return@mapNotNull null

            MediaEntity(
                uri = mediaUri,
                mediaType = mediaItem.mediaType,
                socialType = mediaItem.socialType,
            )
        }

        val productTagEntities = productRatings.map { productRatingItem ->

            val selectedPatterns = GsonFactory.createGsonBuilder()
                .create()
                .toJson(productRatingItem.selectedPatterns)

            ProductTagEntity(
                rating = productRatingItem.rating,
                channelType = productRatingItem.channel,
                providerType = productRatingItem.provider,
                providerName = productRatingItem.providerName,
                productId = productRatingItem.product.id,
                productName = productRatingItem.product.name,
                thumbnailUrl = productRatingItem.product.thumbnailUrl,
                brandName = productRatingItem.product.brandName,
                selectedPatterns = selectedPatterns,
            )
        }

        val templateEntities = templates.map { template ->
            DraftPostTemplateEntity(postTemplateId = template.postTemplateId.toInt())
        }

        val data = DraftPostWithMediasAndProductTags(
            draftPost = draftPostEntity,
            medias = mediaEntities,
            productTags = productTagEntities,
            templates = templateEntities,
        )

        // The insert returns the new draft's id. Only the draft entity is copied with it below,
        // and the media, tag and template entities are passed back as they were built here.
        val draftPostEntityId = withContext(Dispatchers.IO) {
            dao.insertDraftWithRelations(data)
        }

        // The model is built from the entities in memory, so it reflects the skipped media items
        // but not any values the database filled in beyond the id.
        toDraftPostModel(
            draftPostEntity = draftPostEntity.copy(id = draftPostEntityId),
            medias = mediaEntities,
            productTags = productTagEntities,
            templates = templateEntities,
        )
    }

    /**
     * Runs three separate dao deletes in one IO block, removing drafts, then media, then product
     * tags.
     */
    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            dao.deleteAllDrafts()
            dao.deleteAllMedia()
            dao.deleteAllProductTags()
        }
    }

    suspend fun deleteAllByIds(ids: Array<DraftPost.Id>) {
        withContext(Dispatchers.IO) {
            // Unwraps each Id to its Long value and spreads the values as a vararg. An empty array
            // passes no ids.
            dao.deleteDraftsByIds(*ids.map { it.value }.toLongArray())
        }
    }

    /**
     * The query runs on IO, and each bundle is then mapped in turn through toDraftPostModel on
     * Default.
     */
    suspend fun getAllDraftPosts(): List<DraftPost> {
        val drafts = withContext(Dispatchers.IO) {
            dao.getAllDrafts()
        }

        return drafts.map { data ->
            toDraftPostModel(
                draftPostEntity = data.draftPost,
                medias = data.medias,
                productTags = data.productTags,
                templates = data.templates,
            )
        }
    }

    /**
     * The drafts are read again each time the draft_posts table changes. distinctUntilChanged
     * suppresses a new emission when the read yields a list equal to the previous one. flowOn moves only the upstream query to IO, and collection stays in the
     * caller's context.
     */
    fun observeAllDraftPosts(): Flow<List<DraftPostWithMediasAndProductTags>> {
        // The count emitted by observeDraftCount only triggers the reload, and its value is
        // discarded. The flow emits raw bundles, not DraftPost models.
        return dao.observeDraftCount()
            .map { dao.getAllDrafts() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The !! throws a NullPointerException when no draft with this id exists, so callers must pass
     * an id that is known to exist.
     */
    suspend fun getDraftPost(id: DraftPost.Id): DraftPost {
        val draft = withContext(Dispatchers.IO) {
            dao.getDraftWithRelations(id.value)
        }!!

        return toDraftPostModel(
            draftPostEntity = draft.draftPost,
            medias = draft.medias,
            productTags = draft.productTags,
            templates = draft.templates,
        )
    }

    /**
     * Rebuilds every entity with the existing id, and gives each related row draftPostId =
     * post.id.value. The whole bundle is then handed to the dao's upsert.
     */
    suspend fun updateDraftPost(post: DraftPost): DraftPost = withContext(Dispatchers.Default) {
        val draftPostEntity = DraftPostEntity(
            id = post.id.value,
            body = post.text,
            isCommentAllowed = post.isCommentAllowed,
            postFormat = post.postFormat,
            referencedPostId = post.referencedPostId
        )

        // Unlike createDraftPost, nothing is filtered out here, because every DraftMediaItem
        // already holds a uri.
        val mediaEntities = post.draftMediaItems.map { mediaItem ->
            MediaEntity(
                uri = mediaItem.uri,
                mediaType = mediaItem.mediaType,
                socialType = mediaItem.socialType,
                draftPostId = post.id.value,
            )
        }

        val productTagEntities = post.draftProductRatingItems.map { productRatingItem ->

            val selectedPatterns = GsonFactory.createGsonBuilder()
                .create()
                .toJson(productRatingItem.selectedPatterns)

            ProductTagEntity(
                rating = productRatingItem.rating,
                channelType = productRatingItem.channel,
                providerType = productRatingItem.provider,
                providerName = productRatingItem.providerName,
                productId = productRatingItem.productId,
                productName = productRatingItem.productName,
                thumbnailUrl = productRatingItem.thumbnailUrl,
                brandName = productRatingItem.brandName,
                draftPostId = post.id.value,
                selectedPatterns = selectedPatterns,
            )
        }

        val templateEntities = post.draftPostTemplates.map { template ->
            DraftPostTemplateEntity(
                draftPostId = post.id.value,
                postTemplateId = template.postTemplateId.toInt(),
            )
        }

        val data = DraftPostWithMediasAndProductTags(
            draftPost = draftPostEntity,
            medias = mediaEntities,
            productTags = productTagEntities,
            templates = templateEntities,
        )

        // The upsert's result is not used, because draftPostEntity already carries the draft's id.
        withContext(Dispatchers.IO) {
            dao.upsertDraftWithRelations(data)
        }

        // The returned model is rebuilt from the entities just written, so its patterns go through
        // the JSON round trip.
        toDraftPostModel(
            draftPostEntity = draftPostEntity,
            medias = mediaEntities,
            productTags = productTagEntities,
            templates = templateEntities,
        )
    }
}
