/*
 * Turns ProductUiStateEvent values into ProductUiState transitions held in a MutableStateFlow and
 * exposes them to the UI as LiveData. Each handleEvent call derives the next state from the
 * current one and writes it back.
 */
package com.elrilin.lips.presentation.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged

import kotlinx.coroutines.flow.MutableStateFlow

class ProductUiStateMachine(
    initialState: ProductUiState = ProductUiState.NotRequested
) {
    private val stateFlow = MutableStateFlow(initialState)
    /**
     * Because the states are data classes or objects, an equal LoadSuccess sent twice does not
     * notify observers a second time.
     */
    val liveState: LiveData<ProductUiState> = stateFlow.asLiveData().distinctUntilChanged()

    fun handleEvent(event: ProductUiStateEvent) {
        var nextState = stateFlow.value

        when (event) {
            is ProductUiStateEvent.OnLoad -> {
                nextState = ProductUiState.Loading
            }

            is ProductUiStateEvent.OnLoadSuccess -> {
                // commerceButton is not set here, so it keeps its null default.
                nextState = ProductUiState.LoadSuccess(
                    productWithColorDiagnosis = event.productWithColorDiagnosis,
                    element = event.element,
                    me = event.me,
                    tieUpArticleList = event.tieUpArticleList,
                    initialPatternId = event.initialPatternId,
                    showCompareFoundationButton = event.showCompareFoundationButton
                )
            }

            is ProductUiStateEvent.UpdateProductWithColorDiagnosis -> {
                val currentState = nextState
                // An update that arrives in any state other than LoadSuccess is ignored, and the
                // current state is written back unchanged.
                if (currentState is ProductUiState.LoadSuccess) {
                    nextState = currentState.copy(
                        productWithColorDiagnosis = event.productWithColorDiagnosis
                    )
                }
            }

            is ProductUiStateEvent.OnError -> {
                nextState = ProductUiState.LoadFailed
            }

        }

        stateFlow.value = nextState
    }
}
