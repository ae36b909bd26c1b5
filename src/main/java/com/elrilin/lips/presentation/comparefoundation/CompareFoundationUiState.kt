/*
 * Models the compare screen's states as a sealed hierarchy in which every state carries the base
 * product. The product header can therefore render while loading or after a failure. Only Success
 * holds analysis data.
 */
package com.elrilin.lips.presentation.comparefoundation

import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeature
import kotlinx.collections.immutable.ImmutableList

/**
 * [CompareFoundationRoute] の UI 状態.
 *
 * [baseProduct]は基本的にLoading, Error, Success状態で値を持つ
 */
sealed class CompareFoundationUiState {
    /**
     * This is abstract, so each subclass must supply it. Callers can read it without first
     * checking which state they hold.
     */
    abstract val baseProduct: CompareFoundationBaseProduct

    data class Loading(override val baseProduct: CompareFoundationBaseProduct) :
        CompareFoundationUiState()

    data class Error(
        override val baseProduct: CompareFoundationBaseProduct,
        val exception: Exception,
    ) : CompareFoundationUiState()

    /**
     * targetProductPattern may be null, as in the success preview. The lists are ImmutableList, so
     * the state's contents cannot be changed after it is built.
     */
    data class Success(
        override val baseProduct: CompareFoundationBaseProduct,
        val targetProductPattern: TargetProductPattern?,
        /**
         * ファンデーションの色情報リスト.
         */
        val colorMaps: ImmutableList<FoundationAnalysisColorMap>,
        /**
         * ファンデーションの特徴.
         */
        val productFeatures: ImmutableList<FoundationAnalysisProductFeature>,
        /**
         * 分析情報の表示フラグ.
         */
        val showAnalysisInfo: Boolean,
    ) : CompareFoundationUiState()
}
