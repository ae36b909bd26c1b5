/*
 * Removes the selected posts, products and product patterns from a bookmark folder, as a suspend
 * extension of the detail view model. It sends one removal request and, if that returns false,
 * shows a failure toast and stops. On success it fires a delete log and builds the new product
 * list: Best Cosme folders are fetched again from the first page, and other types are filtered
 * locally. It then writes reduced counts and cleared selections into the state flow and clears the
 * view model's selection. Any exception ends in the same failure toast.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail

import com.elrilin.lips.data.model.clipfolder.RemoveClipsFromFolderRequestData
import com.elrilin.lips.data.model.clipfolder.SendClipFolderLogRequestData
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.presentation.bookmarkfolder.common.extension.distinctProducts
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BookmarkFolderDetailUiState
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Products
import com.elrilin.lips.resource.R
import kotlinx.coroutines.flow.update

internal suspend fun BookmarkFolderDetailViewModel.deleteProductsAndPosts(currentState: BookmarkFolderDetailUiState) {
    try {
        // The cast throws for any state other than Success, and the catch below turns that into
        // the failure toast. After it, currentState is smart-cast to Success.
        currentState as BookmarkFolderDetailUiState.Success
        val folder = currentState.folder
        val folderId = folder.id
        val posts = currentState.posts
        val products = currentState.products

        // Posts may be null, so their ids fall back to an empty list. Pattern ids are converted to
        // Long for the request.
        val isSuccess = removeClipsFromFolderUseCase.execute(
            RemoveClipsFromFolderRequestData(
                folderId = folderId.value,
                postsIds = posts?.selectedPostIds.orEmpty(),
                productIds = products.selectedProductIds,
                productPatternIds = products.selectedProductPatternIds.map { it.toLong() }
            )
        )
        if (!isSuccess) {
            _events.emit(BookmarkFolderDetailViewModel.UiEvent.ShowToast(R.string.bookmark_folder_delete_failed))
            return
        }

        // The log is sent only after a successful removal, and its result is not read here.
        sendClipFolderLogUseCase.performExecution(
            SendClipFolderLogRequestData(
                event = LogEventType.CLIP_FOLDER_DELETE,
                folderId = folderId.value,
                postCount = folder.postCount,
                productCount = folder.productCount,
                clipPostCount = posts?.selectedPostIds.orEmpty().size,
                clipProductCount = products.selectedProductIds.size
            )
        ).subscribe()

        val newProductsState =
            if (folder.folderType == BookmarkFolderType.BestCosme) {
                // Best Cosme folders are fetched again instead of removing the selection locally
                resetPaging()
                // resetPaging runs before the fetch, so the list restarts at DEFAULT_PAGE with
                // PAGE_SIZE items. The rebuilt category search has no selected category.
                val fetchResult = fetchProducts(folderId.value, null, BookmarkFolderDetailViewModel.DEFAULT_PAGE, BookmarkFolderDetailViewModel.PAGE_SIZE)
                val products = fetchResult.component1()
                val cosmeSelectCategories = fetchResult.component2()
                Products(
                    items = products.distinctProducts(),
                    searchCategory = SearchCategoryUiState.fromCategories(
                        categories = cosmeSelectCategories,
                        selectedCategoryId = null,
                    ),
                )
            } else {
                // Other folder types drop the selected items locally below, without a new request.
                null
            }

        _uiState.update { state ->
            val latest = state as? BookmarkFolderDetailUiState.Success ?: return@update state
            // Counts drop by the size of the captured selection. For example, a folder with 10
            // posts and 3 selected posts ends with 7. Products and patterns are reduced the same
            // way.
            val newPostCount = latest.folder.postCount - posts?.selectedPostIds.orEmpty().size
            val newProductCount = latest.folder.productCount - products.selectedProductIds.size
            val newProductPatternCount = latest.folder.productPatternCount - products.selectedProductPatternIds.size
            // This copies the flow's current value, so changes made to the state flow since the
            // call began are kept; the items removed are those of the captured selection.
            latest.copy(
                folder = latest.folder.copy(
                    postCount = newPostCount,
                    productCount = newProductCount,
                    productPatternCount = newProductPatternCount,
                ),
                products = newProductsState ?: latest.products.copy(items = latest.products.items.filterNot(products::isSelected)).withoutSelection(),
                posts = latest.posts?.let { it.copy(items = it.items.filterNot { post -> posts?.isSelected(post.id) == true }).withoutSelection() },
            )
        }
        // This is reached only after a successful request. On a false result or an exception the
        // selection is kept.
        clearSelection()
    } catch (e: Exception) {
        // The same toast covers a failed cast, request or refetch, so the user sees one message
        // for every failure path.
        _events.emit(BookmarkFolderDetailViewModel.UiEvent.ShowToast(R.string.bookmark_folder_delete_failed))
    }
}
