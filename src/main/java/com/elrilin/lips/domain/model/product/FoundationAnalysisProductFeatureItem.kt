package com.elrilin.lips.domain.model.product

import androidx.compose.runtime.Immutable

/**
 * @property centerX 中心のX座標
 * @property productId プロダクトID
 */
@Immutable
data class FoundationAnalysisProductFeatureItem(
    val centerX: Double,
    val productId: Long
)
