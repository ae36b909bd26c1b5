/*
 * Logs one elements-impression analytics event keyed by the loaded product's id, read from the
 * success state's product with color diagnosis.
 */
package com.elrilin.lips.presentation.product.component.header

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.product.ProductUiState

fun logProductElementsShown(success: ProductUiState.LoadSuccess) {
    LIPSAnalyticsService.logEvent(LogEventType.PRODUCT_SHOW_ELEMENTS_IMP, success.productWithColorDiagnosis.product.id)
}
