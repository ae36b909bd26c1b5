/*
 * Loads categories for the ranking tab bar and exposes the outcome as a Loading, Error or Success
 * state. A fetch starts in init and again on each refresh, launched in viewModelScope. A
 * successful load puts the all-categories entry first and selects tab 0. indexOfCategory maps a
 * category to its tab position using whatever Success state is current.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.usecase.category.GetCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductRankingTabTopViewModel @Inject constructor(
    private val getCategoryUseCase: GetCategoryUseCase
) : ViewModel() {

    interface TabState {
        data object Loading : TabState
        data class Error(val error: Exception) : TabState
        data class Success(
            val categories: List<Category>,
            val selectedInitialTabIndex: Int,
        ) : TabState
    }

    private val mutableState = MutableStateFlow<TabState>(TabState.Loading)
    val state: StateFlow<TabState> = mutableState

    init {
        fetchCategories()
    }

    private fun fetchCategories() {
        viewModelScope.launch {
            try {
                val categories = getCategoryUseCase.getCategories()
                if (categories.isNotEmpty()) {
                    // With the all entry at index 0, fetched categories occupy indices 1 onward
                    // and the initial tab is the all tab.
                    mutableState.emit(TabState.Success(listOf(Category.all()) + categories, 0))
                } else {
                    // An empty result is reported as an error rather than a Success with only the
                    // all tab.
                    mutableState.value = TabState.Error(Exception("No categories found"))
                }
            } catch (ce: CancellationException) {
                // Cancellation leaves the state unchanged
            } catch (e: Exception) {
                mutableState.value = TabState.Error(e)
            }
        }
    }

    fun indexOfCategory(category: Category): Int? {
        // Returns null while loading or after an error, since no tab list exists yet.
        val success = state.value as? TabState.Success ?: return null

        // Picks the first tab whose id equals the category's id, or its rootCategoryId when that
        // is not 0. For example, a category with id 7 and root 3 matches a tab with id 3 when no
        // earlier tab has id 7.
        val index = success.categories.indexOfFirst { it.id == category.id || (category.rootCategoryId != 0L && it.id == category.rootCategoryId) }

        return if (index != -1) index else null
    }

    /**
     * The state is not reset to Loading, so the previous result stays visible until the new one is
     * emitted.
     */
    fun refresh() {
        fetchCategories()
    }
}
