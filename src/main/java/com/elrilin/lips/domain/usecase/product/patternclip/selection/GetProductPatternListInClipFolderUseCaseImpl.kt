/*
 * Builds the clip-selection data for one product. It fetches the product's clip sources and
 * registers the product in a folder at the same time, then copies the returned product and pattern
 * IDs into the repository's selection state. Finally it reads that state back to mark which rows
 * are selected. The repository's selection set is shared state, so appendSelectionItems must run
 * before buildSelection reads it.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.data.model.clipfolder.toClipFolderDto
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.clipfolder.ProductAndPatternIds
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.model.clipfolder.ProductPatternSelection
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.repository.ClipFolderRepository
import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetProductPatternListInClipFolderUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository,
    private val clipFolderRepository: ClipFolderRepository,
) : GetProductPatternListInClipFolderUseCase {
    /**
     * getCompleted is experimental API, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getProductPatternList(
        productId: Long,
        selectedFolderId: Long?,
    ): ProductPatternSelection = coroutineScope {
        // Both requests start at once inside coroutineScope. If either one fails, the scope
        // cancels the other and the exception reaches the caller.
        val productDeferred = async {
            productRepository.getProductSourceList(
                productId = productId,
                sourceType = ProductSourceRequestType.CLIP
            )
        }
        // A null selectedFolderId goes to the factory unchanged. The folder used later comes from
        // the repository's reply, not from this factory result.
        val idsDeferred = async {
            clipFolderRepository.addClipFolderItem(
                folder = ProductPatternClipFolder.factory(selectedFolderId),
                productId = productId,
            )
        }
        // Suspends until both requests finish, which makes the getCompleted calls below valid;
        // getCompleted throws on a Deferred that is not yet complete.
        listOf(productDeferred, idsDeferred).awaitAll()
        val product = productDeferred.getCompleted().product
        val ids = idsDeferred.getCompleted()
        val folder = ids.productPatternClipFolder
        // Must come before buildSelection, because buildSelection reads this folder's clipped
        // items back from the repository.
        appendSelectionItems(ids, folder)
        buildSelection(folder, product)
    }

    /**
     * Registers each returned ID under the folder, product IDs as Product items and pattern IDs as
     * ProductPattern items. Each ID is converted with toLong, so 42 becomes 42L.
     */
    private fun appendSelectionItems(
        ids: ProductAndPatternIds,
        folder: ProductPatternClipFolder,
    ) {
        ids.productIds.forEach {
            clipFolderRepository.addProductClip(
                folder = folder,
                item = ProductClipSelectionItem.ID(
                    itemType = ProductClipSelectionItem.ItemType.Product,
                    itemId = it.toLong()
                )
            )
        }
        ids.productPatternIds.forEach {
            clipFolderRepository.addProductClip(
                folder = folder,
                item = ProductClipSelectionItem.ID(
                    itemType = ProductClipSelectionItem.ItemType.ProductPattern,
                    itemId = it.toLong()
                )
            )
        }
    }

    /**
     * Builds one product row, then one row for each pattern that is not the main visual.
     */
    private fun buildProductItems(
        selectableItems: Set<ProductClipSelectionItem.ID>,
        clippedIds: List<Long>,
        product: Product
    ):List<ProductClipSelectionItem> {
        // selectableItems holds both item types, and only Product entries decide the product row;
        // for example, {Product 5, ProductPattern 9} yields [5], which selects product 5.
        val clippedProductIds = selectableItems
            .filter { it.itemType == ProductClipSelectionItem.ItemType.Product }
            .map { it.itemId }
        val productItem = ProductClipSelectionItem.ProductItem(
            product = product,
            isSelected = clippedProductIds.contains(product.id),
        )
        // Patterns flagged isProductMainVisual are dropped, so three patterns with one main visual
        // give two pattern rows, each selected when its ID converted to Long is in clippedIds.
        val patternItems: List<ProductClipSelectionItem> = product.patterns
            .filterNot { it.isProductMainVisual }
            .map { pattern ->
                ProductClipSelectionItem.ProductPatternItem(
                    pattern = pattern,
                    isSelected = clippedIds.contains(pattern.id.toLong()),
                )
            }
        // The product row always comes first, so the result is never empty.
        return listOf(productItem) + patternItems
    }

    /**
     * Reads back whatever the repository holds for the folder, including the IDs that
     * appendSelectionItems just added.
     */
    private fun buildSelection(
        folder: ProductPatternClipFolder,
        product: Product
    ):ProductPatternSelection{
        val selectableItems = clipFolderRepository.getClippedProductPatterns(folder)
        // Only ProductPattern entries count toward the pattern IDs that mark pattern rows as
        // selected.
        val clippedIds = selectableItems
            .filter { it.itemType == ProductClipSelectionItem.ItemType.ProductPattern }
            .map { it.itemId }
        val items = buildProductItems(selectableItems,clippedIds,product)
        // The folder counts as selectable only when the repository's current folder selections
        // contain it.
        val isSelectable = clipFolderRepository.getClipFolderSelections()
            .contains(folder)
        // The third ClipFolderListData argument is true when the product has at least one
        // hasIdPatterns entry.
        return ProductPatternSelection(
            clipFolderListData = ClipFolderListData(
                folder.toClipFolderDto(),
                isSelectable,
                !product.hasIdPatterns.isEmpty()
            ),
            items = items
        )
    }

}
