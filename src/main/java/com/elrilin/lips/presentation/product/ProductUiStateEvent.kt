/*
 * Inputs that drive the product state machine: start loading, finish with data, replace only the
 * color-diagnosis product, or fail.
 */
package com.elrilin.lips.presentation.product

import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis
import com.elrilin.lips.domain.model.product.element.ProductElement
import com.elrilin.lips.domain.model.user.User

sealed class ProductUiStateEvent {
    object OnLoad : ProductUiStateEvent()

    /**
     * Unlike LoadSuccess, every field here is non-null, so a state built from this event always
     * has a user and an initial pattern id.
     */
    data class OnLoadSuccess(
        val productWithColorDiagnosis: ProductWithColorDiagnosis,
        val element: ProductElement,
        val me: User,
        val tieUpArticleList: List<Any>,
        val initialPatternId: Int,
        val showCompareFoundationButton: Boolean
    ) : ProductUiStateEvent()

    data class UpdateProductWithColorDiagnosis(
        val productWithColorDiagnosis: ProductWithColorDiagnosis
    ) : ProductUiStateEvent()

    object OnError : ProductUiStateEvent()
}
