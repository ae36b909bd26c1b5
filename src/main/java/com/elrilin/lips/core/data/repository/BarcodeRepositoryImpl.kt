/*
 * Looks up a product by its JAN barcode through the network API and turns the reply into a domain
 * search result.
 */
package com.elrilin.lips.core.data.repository

import com.elrilin.lips.core.data.api.LipsNetworkApi
import com.elrilin.lips.domain.model.barcode.BarcodeSearchResult
import com.elrilin.lips.domain.repository.BarcodeRepository
import javax.inject.Inject

internal class BarcodeRepositoryImpl @Inject constructor(
  private val api: LipsNetworkApi,
) : BarcodeRepository {
  override suspend fun searchByJanCode(janCode: String): BarcodeSearchResult {
    val dto = api.getBarcodeResult(janCode)
    val product = dto.product
    // A present product takes priority: its ID is widened to Long and its patterns are mapped.
    // Otherwise the reply's text is returned, or an empty string if it is null.
    return if (product != null) {
      BarcodeSearchResult.ProductFound(
        productId = product.id.toLong(),
        productPatternId = dto.productPatternId,
        patterns = product.patterns.map { it.toModel() },
      )
    } else {
      BarcodeSearchResult.TextFallback(text = dto.text.orEmpty())
    }
  }
}
