/*
 * Models the load lifecycle of one category ad request as a sealed state, where a fetched nullable
 * result becomes either Loaded or Failed.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.data.model.CategoryJackAdResult

sealed interface CategoryJackAdLoadState {
    data object Pending : CategoryJackAdLoadState
    data object Loading : CategoryJackAdLoadState
    data class Loaded(val result: CategoryJackAdResult) : CategoryJackAdLoadState
    data object Failed : CategoryJackAdLoadState

    /**
     * Loading, Loaded and Failed all count as settled; only Pending does not.
     */
    fun isSettled(): Boolean = this !is Pending

    companion object {
        fun fromResult(result: CategoryJackAdResult?): CategoryJackAdLoadState {
            return result?.let(::Loaded) ?: Failed
        }
    }
}
