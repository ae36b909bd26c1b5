/*
 * Loads a product and the user's existing rating items, then exposes that product's patterns as a
 * selectable list, with patterns that are already rated preselected. State lives in one
 * MutableStateFlow, which the UI reads as LiveData, and is always written through compare-and-set
 * loops so that concurrent writers recompute from the latest value. In multi-select mode, clicks
 * toggle selection and the decision button emits Next with every selected pattern. In
 * single-select mode, each click emits a comparison event at once and never changes state. Search
 * narrows the visible list while the full list keeps every selection.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.usecase.product.GetProductUseCase
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectProductPatternForPostCreateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getProductUseCase: GetProductUseCase,
    private val getProductRateItemsUseCase: GetProductRateItemsUseCase,
) : ViewModel() {
    /**
     * A missing product_id throws while the ViewModel is being constructed.
     */
    private val productId = requireNotNull(savedStateHandle.get<Long>("product_id"))
    /**
     * When absent, this defaults to POST_CREATE, and its isMultiSelect decides how clicks behave.
     */
    private val sourceType = savedStateHandle.get<SelectProductPatternForPostCreateActivity.SourceType>("source_type")
        ?: SelectProductPatternForPostCreateActivity.SourceType.POST_CREATE

    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)

    val state = mutableState.asLiveData()

    private val mutableQuery = MutableStateFlow("")
    val query = mutableQuery.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    private val events = MutableSharedFlow<UiEvent>()

    val eventFlow = events.asSharedFlow()

    data class ProductPatternItem(
        val pattern: Pattern,
        val isSelected: Boolean,
    )

    interface UiEvent {
        data class Next(
            val productId: Long,
            val selectedPatterns: List<Pattern> = emptyList(),
            val unspecifiedProductItem: ProductRatingItem? = null,
        ) : UiEvent

        data class PatternSelectedForCompareFoundation(val productPatternId: Long) : UiEvent
    }

    sealed interface UiState {
        object Loading : UiState

        object Error : UiState

        /**
         * patternList is what is shown and may be filtered, while allPatternList always holds
         * every available pattern.
         */
        data class Success(
            val patternList: List<ProductPatternItem>,
            /**
             * 전체 목록과 검색 결과 목록을 혼용하여 사용하기 때문에
             * 전체 목록은 이곳에서 따로 유지를 하겠습니다.
             */
            val allPatternList: List<ProductPatternItem>,
            val product: Product,
            val isMultiSelect: Boolean,
        ) : UiState {
            /**
             * This reads the full list, so a selection hidden by the current search is still
             * returned.
             */
            fun getSelectedPatterns(): List<Pattern> =
                allPatternList
                    .filter{ it.isSelected }
                    .map { it.pattern }

            fun hasSelection(): Boolean =
                allPatternList.any { it.isSelected }
        }
    }

    init {
        fetchProduct()
    }

    /**
     * The single-select path returns before touching state, so no item is ever marked selected in
     * that mode.
     */
    fun onClickPattern(selectedPattern: Pattern) {
        if (!sourceType.isMultiSelect) {
            viewModelScope.launch {
                events.emit(UiEvent.PatternSelectedForCompareFoundation(selectedPattern.id.toLong()))
            }
            return
        }

        // A state that is still Loading or Error passes through unchanged, so early clicks are
        // ignored.
        updateSuccessState(mutableState) { success ->
            success.applyPatternSelection(selectedPattern)
        }
    }

    fun onClickUnspecifiedButton() {
        // This must only be called after a successful load, because the hard cast throws in
        // Loading or Error.
        val success = mutableState.value as UiState.Success

        viewModelScope.launch {
            emitNext(ProductRatingItem(success.product))
        }
    }

    /**
     * A whitespace-only query counts as blank and restores the full list.
     */
    fun onQueryChanged(query: String) {
        if (query.isBlank()) {
            updateSuccessState(mutableState) { success ->
                success.showAllPatterns()
            }
        } else {
            updateSuccessState(mutableState) { success ->
                success.filterPatterns(query)
            }
        }
    }

    fun fetchProduct() {
        viewModelScope.launch {
            try {
                // The product is fetched once, outside the retry loop.
                val productResult = getProductUseCase.getProduct(productId, ProductSourceRequestType.POST_CREATE).product

                // The new state does not depend on prev, so a failed compareAndSet only repeats
                // the loop, calling getProductRateItems again on each pass.
                while (true) {
                    val prev = mutableState.value

                    // In comparison mode only patterns with foundation analysis are offered, so
                    // the list can come out empty.
                    val availablePatterns =
                        if (sourceType == SelectProductPatternForPostCreateActivity.SourceType.COMPARE_FOUNDATION) {
                            productResult.hasIdPatterns.filter { it.hasFoundationAnalysis }
                        } else {
                            productResult.hasIdPatterns
                        }

                    // Example: with available patterns 1, 2 and 3 and rate items for pattern 2,
                    // only pattern 2 starts selected.
                    val ratedPatternIds = getProductRateItemsUseCase.getProductRateItems(productId).map { it.patternId }
                    val patternItems = availablePatterns
                        .map { pattern ->
                            ProductPatternItem(
                                pattern = pattern,
                                isSelected = pattern.id in ratedPatternIds
                            )
                        }

                    // Both lists start out identical because the load applies no search.
                    val newState = UiState.Success(
                        patternList = patternItems,
                        allPatternList = patternItems,
                        product = productResult,
                        isMultiSelect = sourceType.isMultiSelect
                    )
                    if (mutableState.compareAndSet(prev, newState)) break
                }
            } catch (e: CancellationException) {
                // Cancellation leaves the state unchanged.
            } catch (e: Exception) {
                // Any other failure sets Error. Calling fetchProduct again reruns the load, and
                // Error is replaced only when that load succeeds.
                while (true) {
                    val prev = mutableState.value

                    if (mutableState.compareAndSet(prev, UiState.Error)) break
                }
            }
        }
    }

    fun onClickDecisionButton() {
        // This does nothing unless the data has loaded.
        val success = mutableState.value as? UiState.Success ?: return

        val selectedPatterns = success.getSelectedPatterns()

        viewModelScope.launch {
            events.emit(UiEvent.Next(productId, selectedPatterns))
        }
    }

    private inline fun updateSuccessState(
        flow: MutableStateFlow<UiState>,
        transform: (UiState.Success) -> UiState.Success?,
    ) {
        // If another writer changes the value between the read and compareAndSet, the transform
        // runs again on the fresh value. When the state is not Success, or the transform returns
        // null, prev is written back, so compareAndSet succeeds and the loop ends.
        do {
            val prev = flow.value
            val updated = (prev as? UiState.Success)?.let(transform) ?: prev
        } while (!flow.compareAndSet(prev, updated))
    }

    private suspend fun emitNext(unspecifiedProductItem: ProductRatingItem) {
        events.emit(UiEvent.Next(productId, unspecifiedProductItem = unspecifiedProductItem))
    }

    /**
     * Both lists are toggled by id so they stay consistent. Example: if pattern 5 is filtered out
     * of view, only its entry in the full list flips.
     */
    private fun UiState.Success.applyPatternSelection(pattern: Pattern): UiState.Success {
        val newAllPatterns = allPatternList.map { item ->
            toggleItem(item, pattern)
        }

        val newFiltered = patternList.map { item ->
            toggleItem(item, pattern)
        }

        return copy(
            patternList = newFiltered,
            allPatternList = newAllPatterns,
        )
    }

    /**
     * Clearing the search shows the full list again, including any selections made while it was
     * filtered.
     */
    private fun UiState.Success.showAllPatterns(): UiState.Success {
        val updated = refreshSelection()
        return copy(
            patternList = updated,
            allPatternList = updated,
        )
    }

    private fun UiState.Success.filterPatterns(query: String): UiState.Success {
        val updatedAll = refreshSelection()

        // Example: the query " red " is trimmed to "red" and matches "Deep Red" regardless of
        // case.
        val filtered = updatedAll.filter { item ->
            item.pattern.name.contains(query.trim(), ignoreCase = true)
        }

        return copy(
            patternList = filtered,
            allPatternList = updatedAll,
        )
    }

    /**
     * This copies selections from the visible list into the full list. It can only add selections
     * and never clears one, which is safe here because applyPatternSelection already updates both
     * lists. Example: pattern 2 selected in view but unselected in the full list becomes selected.
     */
    private fun UiState.Success.refreshSelection(): List<ProductPatternItem> {
        val selectedIds = patternList
            .filter { it.isSelected }
            .map { it.pattern.id }

        if (selectedIds.isEmpty()) {
            return allPatternList
        }

        return allPatternList.map { item ->
            if (item.pattern.id in selectedIds) {
                item.copy(isSelected = true)
            } else {
                item
            }
        }
    }

    /**
     * This matches by id rather than by equality, because copies of the same pattern can differ in
     * other fields.
     */
    private fun toggleItem(item: ProductPatternItem, selectedPattern: Pattern): ProductPatternItem {
        return if (item.pattern.id == selectedPattern.id) {
            item.copy(isSelected = !item.isSelected)
        } else {
            item
        }
    }

    companion object {
    }
}
