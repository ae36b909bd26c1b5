/*
 * Implements ProductPatternSelectionScenario by forwarding calls to the injected use cases, adding
 * no logic, checks or state. Suspend members stay suspend and plain members stay plain, so append,
 * update, isFolderSelected, clear and getSelectedProductPatternIds run synchronously on the
 * caller's thread, while loading the list and clipped status and updating IDs suspend. Any
 * selection state is therefore held by the use cases, not by this class.
 */
package com.elrilin.lips.domain.scenario

import com.elrilin.lips.data.model.product.ClippedStatusDto
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.model.clipfolder.ProductPatternSelection
import com.elrilin.lips.domain.usecase.clipfolder.UpdateProductAndPatternIdsUseCase
import com.elrilin.lips.domain.usecase.product.GetClippedStatusUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.AppendProductClipSelectionItemUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.ClearSelectedFolderUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetIsSelectedFolderUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListInClipFolderUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetSelectedProductPatternIdsUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.RemoveProductClipSelectionItemUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.UpdateProductClipSelectionItemUseCase
import javax.inject.Inject

class ProductPatternSelectionScenarioImpl @Inject constructor(
    private val getProductPatternListInClipFolderUseCase: GetProductPatternListInClipFolderUseCase,
    private val getSelectedProductPatternIdsUseCase: GetSelectedProductPatternIdsUseCase,
    private val updateProductAndPatternIdsUseCase: UpdateProductAndPatternIdsUseCase,
    private val appendProductClipSelectionItemUseCase: AppendProductClipSelectionItemUseCase,
    private val removeProductClipSelectionItemUseCase: RemoveProductClipSelectionItemUseCase,
    private val updateProductClipSelectionItemUseCase: UpdateProductClipSelectionItemUseCase,
    private val getIsSelectedFolderUseCase: GetIsSelectedFolderUseCase,
    private val clearSelectedFolderUseCase: ClearSelectedFolderUseCase,
    private val getClippedStatusUseCase: GetClippedStatusUseCase,
) : ProductPatternSelectionScenario {

    /**
     * Suspends until the use case builds the ProductPatternSelection for the product.
     */
    override suspend fun getProductPatternList(
        productId: Long,
        clipFolderId: Long?,
    ): ProductPatternSelection {
        // Arguments go in positionally, productId first, then clipFolderId, with null passed on
        // as-is.
        return getProductPatternListInClipFolderUseCase.getProductPatternList(
            productId,
            clipFolderId
        )
    }

    override fun getSelectedProductPatternIds(
        clipFolder: ProductPatternClipFolder,
    ): Set<ProductClipSelectionItem.ID> {
        // Maps getSelectedProductPatternIds onto the use case's getSelectedPatternIds and returns
        // its Set as is.
        return getSelectedProductPatternIdsUseCase.getSelectedPatternIds(clipFolder)
    }

    override suspend fun updateProductAndPatternIds(categoryId: Long) {
        // Only a categoryId is passed down; which IDs change is up to the use case.
        updateProductAndPatternIdsUseCase.updateProductAndPatternIds(categoryId)
    }

    override fun appendSelectionItem(
        clipFolder: ProductPatternClipFolder,
        item: ProductClipSelectionItem.ID,
    ) {
        // No duplicate check happens here before the ID is handed to the append use case.
        appendProductClipSelectionItemUseCase.append(clipFolder, item)
    }

    override fun updateSelectionItem(
        clipFolder: ProductPatternClipFolder,
        selectedProductId: ProductClipSelectionItem.ID,
    ) {
        // Goes through the update use case rather than the append one; any difference between the
        // two is defined there.
        updateProductClipSelectionItemUseCase.updateSelectionItem(clipFolder, selectedProductId)
    }

    override fun isFolderSelected(
        clipFolder: ProductPatternClipFolder,
    ): Boolean {
        // Returns the use case's answer for this folder unchanged.
        return getIsSelectedFolderUseCase.isSelected(clipFolder)
    }

    override fun clear() {
        // Called through the use case's invoke operator and takes no folder, so the clear is not
        // scoped to one clip folder at this level.
        clearSelectedFolderUseCase()
    }

    override suspend fun getClippedStatus(
        productId: Long,
    ): ClippedStatusDto {
        // Suspends until the use case returns the ClippedStatusDto for productId.
        return getClippedStatusUseCase.getClippedStatus(
            productId
        )
    }
}
