/*
 * Builds the selectable list for clipping a product and its patterns. The product is loaded from
 * the repository with the CLIP source type and becomes the head item. Each pattern that is not the
 * main visual becomes a pattern item. Selection flags come from the initial selection only when it
 * is the Selected case; any other value, including null, leaves every item unselected.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.bookmarkfolder.selectproduct.InitialSelection
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

internal class GetProductPatternListUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetProductPatternListUseCase {
    override suspend operator fun invoke(
        productId: Long,
        initialSelection: InitialSelection?
    ): List<ProductClipSelectionItem> {
        val productItemDomainModel = productRepository.getProductSourceList(
            productId = productId,
            sourceType = ProductSourceRequestType.CLIP
        ).product

        // The && short-circuits below keep Selected members from being read for any other case.
        val isCreateMode = initialSelection is InitialSelection.Selected
        val isProductSelected = isCreateMode && initialSelection.isProductSelected

        val productItem = ProductClipSelectionItem.ProductItem(
            product = productItemDomainModel,
            isSelected = isProductSelected
        )


        val productPatternItems = productItemDomainModel.patterns
            .filter { patternItem -> !patternItem.isProductMainVisual }
            .map { patternItem ->
                ProductClipSelectionItem.ProductPatternItem(
                    pattern = patternItem,
                    isSelected = isCreateMode &&
                        initialSelection.isPatternSelected(patternItemId = patternItem.id)
                )
            }

        // The product item always comes first, followed by the patterns in the order the
        // repository returned them.
        return listOf(productItem) + productPatternItems
    }
}
