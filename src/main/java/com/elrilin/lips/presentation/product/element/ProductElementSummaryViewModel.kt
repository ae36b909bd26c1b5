/*
 * Reads the product id and the optional summary from saved state under the keys that the
 * activity's intent sets. A missing id throws when the view model is created, while a missing
 * summary stays null.
 */
package com.elrilin.lips.presentation.product.element

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elrilin.lips.presentation.product.ProductElementSummary
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ProductElementSummaryViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  val productId = requireNotNull(savedStateHandle.get<Long>("product_id"))
  val productElementSummary = savedStateHandle.get<ProductElementSummary>("product_element_summary")
}
