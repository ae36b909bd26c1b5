/*
 * Holds fragment-level state for the ranking screen: a Hilt-injected flag that enables the top
 * category tab, and a shared event stream that the UI collects to scroll back to the top.
 */
package com.elrilin.lips.presentation.ranking2024

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.presentation.di.ProductRankingRedesignTopCategoryTabEnabled
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductRankingFragmentViewModel @Inject constructor(
    @ProductRankingRedesignTopCategoryTabEnabled isTopCategoryTabEnabled: Boolean
) : ViewModel() {
    private val _eventFlow = MutableSharedFlow<Event>()
    val eventFlow = _eventFlow.asSharedFlow()

    val rankingTopCategoryEnabled = isTopCategoryTabEnabled

    fun scrollToTop() {
        viewModelScope.launch {
            // Each call emits None and then ScrollToTop 50 ms later; with no replay, anything
            // emitted while nothing is collecting is dropped.
            _eventFlow.emit(Event.None)
            delay(50)
            _eventFlow.emit(Event.ScrollToTop)
        }
    }

    sealed interface Event {
        data object ScrollToTop : Event
        data object None : Event
    }
}
