/*
 * Serves clip-folder data from the remote service and keeps an in-memory record of which products
 * and product patterns the user has picked in each folder. The selection methods only read and
 * write that record. updateProductAndPatternIds later turns the record into one service request
 * per folder, so selections must be made before it runs, and clear wipes them. Rx results are
 * awaited as coroutines, and some calls move to the injected IO dispatcher while others run in the
 * caller's context.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.di.CoroutineDispatcherIO
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.request.ProductClipParam
import com.elrilin.lips.data.model.request.UpdateClipFoldersParam
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.enums.LikeableType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.TotalBookmarkCount
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.model.clipfolder.ProductAndPatternIds
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.repository.ClipFolderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ClipFolderRepositoryImpl @Inject constructor(
    private val service: ElrilinService,
    @CoroutineDispatcherIO private val dispatcher: CoroutineDispatcher,
) : ClipFolderRepository {
    /**
     * Created per repository instance and kept only in memory, so every caller sharing this object
     * sees the same selections until clear runs.
     */
    private val selectionStore: ProductClipSelectionStore = ProductClipSelectionStore()

    // Select / unselect
    override fun getClipFolderSelections(): List<ProductPatternClipFolder> =
        selectionStore.getFoldersWithSelections()

    override fun addProductClip(
        folder: ProductPatternClipFolder,
        item: ProductClipSelectionItem.ID,
    ) {
        selectionStore.addSelection(folder, item)
    }

    override fun getClippedProductPatterns(
        folder: ProductPatternClipFolder
    ): Set<ProductClipSelectionItem.ID> =
        selectionStore.getSelections(folder)

    /**
     * True when the store holds at least one selected item for the folder; an empty set gives
     * false.
     */
    override fun containsProductPatternClip(folder: ProductPatternClipFolder): Boolean =
        getClippedProductPatterns(folder).isNotEmpty()

    override fun removeProductClip(
        folder: ProductPatternClipFolder,
        item: ProductClipSelectionItem.ID
    ) {
        selectionStore.removeSelection(folder, item)
    }

    /**
     * A null status sends null as the filter, and the data-layer ClipFolder list is returned
     * without mapping.
     */
    override suspend fun getBookmarkFolders(
        userId: Long,
        status: BookmarkFolderStatusType?,
        page: Int,
        pageSize: Int,
    ): List<ClipFolder> = service.clipFolders(userId, page, pageSize, status?.value)

    /**
     * Page size is fixed at 20, no status filter is sent, and each folder is mapped to the
     * product/pattern folder model.
     */
    override suspend fun getClipFolderPage(userId: Long, page: Int): List<ProductPatternClipFolder> =
        service.clipFolders(userId, page, 20, null)
            .map { it.toProductPatternClipFolderModel() }


    override suspend fun getClipFolderProducts(
        folderId: Long,
        page: Int,
        size: Int,
    ): List<PostForList> =
        withContext(dispatcher) {
            // The viewed-posts response becomes post models first, then each model is turned into
            // its list form.
            service.getClippableViewedPosts(folderId, page, size)
                .toPostModels()
                .map { it.toPostForList() }
        }


    override suspend fun getClipFolderPatterns(
        folderId: Long,
        page: Int,
        size: Int
    ): List<PostForList> =
        withContext(dispatcher) {
            // Same two-step mapping as above, applied to the folder's user posts.
            service.getClippableUserPosts(folderId, page, size)
                .toPostModels()
                .map { it.toPostForList() }
        }

    override suspend fun getClipFolderPatternsPage(
        folderId: Long,
        page: Int,
        size: Int
    ): List<PostForList> =
        withContext(dispatcher) {
            // Same mapping, applied to the folder's liked posts.
            service.getClippableLikedPosts(folderId, page, size)
                .toPostModels()
                .map { it.toPostForList() }
        }

    override suspend fun getClipFolderItems(
        folderId: Long,
        types: List<Long>,
        page: Int,
        pageSize: Int
    ) =
        service.clippedProductsAndPatterns(folderId, types, page, pageSize).toModel()


    override suspend fun getClipFolderCount(): TotalBookmarkCount =
        withContext(dispatcher) {
            service.getMyClipCounts().toModel()
        }

    override suspend fun getClippedProducts(
        page: Int,
        pageSize: Int
    ) =
        service.allClippedProductsAndPatterns(page, pageSize).toModel()

    override suspend fun getClipFolder(folderId: Long): Boolean =
        withContext(dispatcher) {
            // Sends a delete-like request for a clip-folder likeable and returns the ok flag once
            // the Rx result completes.
            service.deleteLike(LikeableType.CLIP_FOLDER.value, folderId).await().ok
        }


    override suspend fun getClipFolderDetail(
        folderId: Long
    ): List<ClippableObject> =
        withContext(dispatcher) {
            // Returns the service's deleteClipFolder result for this id directly as the
            // clippable-object list.
            service.deleteClipFolder(folderId)
        }

    override suspend fun getClippedCount(
        type: ClippableType,
        id: Long
    ) {
        withContext(dispatcher) {
            // Waits for the clip request to finish; the response is discarded, so callers get only
            // completion or an exception.
            service.postClip(type.value, id).await()
        }
    }

    override suspend fun deleteClipFolder(
        folderId: Long
    ): Boolean =
        withContext(dispatcher) {
            // Sends a like request for the clip folder and returns the response's ok flag.
            service.postLike(LikeableType.CLIP_FOLDER.value, folderId).await().ok
        }

    override suspend fun updateProductAndPatternIds(
        productId: Long,
    ) {
        // coroutineScope waits for every async request, and if any one fails, the rest are
        // cancelled and the failure is rethrown; the requests run in the caller's context, not on
        // the IO dispatcher.
        coroutineScope {
            // One request per folder that has selections, sent in parallel
            selectionStore.getFolders().map { folder ->
                val products = mutableSetOf<Long>()
                val patterns = mutableSetOf<Long>()
                // Splits the folder's selections by type, with sets dropping repeated ids: Product
                // 5, ProductPattern 9, Product 7 give products [5, 7] and patterns [9], kept in
                // insertion order.
                selectionStore.getSelections(folder).forEach {
                    when (it.itemType) {
                        ProductClipSelectionItem.ItemType.Product ->
                            products += it.itemId

                        ProductClipSelectionItem.ItemType.ProductPattern ->
                            patterns += it.itemId
                    }
                }
                val param = ProductClipParam(
                    products.toList(),
                    patterns.toList(),
                )
                // Each request carries the same product id with that folder's own id and lists.
                async { service.updateProductAndPatternIds(folder.id, productId, param) }
            }.awaitAll()

        }
    }
    /**
     * Sends every given folder's id, display order and status in one updateClipFolders request; an
     * empty list still sends a request with an empty list.
     */
    override suspend fun deleteClipFolders(clips: List<BookmarkFolder>) {
        service.let { service ->
            withContext(dispatcher) {
                val params = UpdateClipFoldersParam(
                    clips.map {
                        UpdateClipFoldersParam.ClipFolders(
                            it.id.value,
                            it.displayOrder,
                            it.status.value,
                        )
                    }
                )
                service.updateClipFolders(params)
            }
        }
    }

    override suspend fun addClipFolderItem(
        folder: ProductPatternClipFolder,
        productId: Long
    ): ProductAndPatternIds {
        val dto = service.getProductAndPatternIds(
            folder.id,
            productId
        )
        // The returned folder is mapped from the response, not the folder argument, and is paired
        // with the response's product and pattern ids.
        return ProductAndPatternIds(dto.clipFolder.toProductPatternClipFolderModel(), dto.products, dto.productPatterns)
    }

    /**
     * Drops all stored selections, including any that updateProductAndPatternIds has not yet sent.
     */
    override fun clear() = selectionStore.clear()
}
