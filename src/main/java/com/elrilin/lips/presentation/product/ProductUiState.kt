/*
 * Screen states for a product page: not yet requested, loading, loaded with product data, or
 * failed. Only the loaded state carries data, and from it derives an element summary that combines
 * the element with the viewer's skin type.
 */
package com.elrilin.lips.presentation.product

import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis
import com.elrilin.lips.domain.model.product.element.ProductElement
import com.elrilin.lips.domain.model.user.User

sealed class ProductUiState {
    object NotRequested : ProductUiState()

    object Loading : ProductUiState()

    /**
     * Only the product and element are required; when me is left null, the summary uses the
     * fallback skin type.
     */
    data class LoadSuccess(
        val productWithColorDiagnosis: ProductWithColorDiagnosis,
        val element: ProductElement,
        val me: User? = null,
        val tieUpArticleList: List<Any> = emptyList(),
        val initialPatternId: Int? = null,
        val commerceButton: CommerceButton? = null,
        val showCompareFoundationButton: Boolean = false
    ) : ProductUiState() {
        /**
         * Built once per instance; copy() creates a new instance, so a changed element or me shows
         * up in the new summary.
         */
        private val productElementSummary = ProductElementSummary(
            element = element,
            skinType = resolveSkinType()
        )

        val elementSummary: ProductElementSummary
            get() = productElementSummary

        val shouldShowElementList: Boolean
            get() = element.hasShowElementList()

        // Falls back to SKIN_TYPE_0 when the user or their skin type is unknown.
        private fun resolveSkinType(): SkinType {
            return me?.userFeatures?.skinType?.value ?: SkinType.SKIN_TYPE_0
        }
    }

    object LoadFailed : ProductUiState()
}
