/*
 * Reads the sheet's arguments once, at construction, and exposes the product id, the starting tag
 * and a tag map built from the element for the given skin type.
 */
package com.elrilin.lips.presentation.product.element

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.product.element.ElementListTag
import com.elrilin.lips.domain.model.product.element.ProductElement
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductElementDetailBottomSheetViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException at construction if a key is missing, so every
     * argument from newInstance is required.
     */
    val productId: Long = checkNotNull(savedStateHandle.get<Long>("product_id"))

    val selectTag: ElementListTag = checkNotNull(savedStateHandle.get<ElementListTag>("select_tag"))

    private val skinType: SkinType = checkNotNull(savedStateHandle.get<SkinType>("skin_type"))

    private val productElement: ProductElement = checkNotNull(savedStateHandle.get<ProductElement>("product_element"))

    /**
     * Built once per view model, so it is not rebuilt while the view model lives.
     */
    val elementListTagMap = productElement.getElementListTagMap(skinType)

    companion object

}
