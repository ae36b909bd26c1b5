package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.element.ElementFeatureCategoryList
import com.elrilin.lips.domain.model.product.element.ElementList
import com.elrilin.lips.domain.model.product.element.ElementListForSkinType
import com.elrilin.lips.domain.model.product.element.ProductElement

/**
 * Response of api/products/{productId}/product_element_list: the product's ingredients, those
 * that may cause allergies, those good or bad for each skin type and by feature.
 */
data class ProductElementResultDto(
    val allElementList: ElementList,
    val allergyCausingElementList: ElementList,
    val elementListForSkinTypeList: List<ElementListForSkinType> = emptyList(),
    val categoryElementList: List<ElementFeatureCategoryList> = emptyList(),
    val caution: String = "",
) {
    fun toModel(): ProductElement = ProductElement(
        allElementList = allElementList,
        allergyCausingElementList = allergyCausingElementList,
        elementListForSkinTypeList = elementListForSkinTypeList,
        categoryElementList = categoryElementList,
        caution = caution,
    )
}
