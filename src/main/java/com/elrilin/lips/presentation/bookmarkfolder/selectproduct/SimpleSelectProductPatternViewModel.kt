/*
 * Loads the pattern list for one product and exposes it as a Loading, Success or Error state
 * observed through LiveData. The product id and the optional initial selection come from
 * SavedStateHandle. The first fetch starts from init. Each fetch or refresh first resets the state
 * to Loading, then calls the use case. Failures go to the exception handler, which logs them and
 * posts Error.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.domain.model.bookmarkfolder.selectproduct.InitialSelection
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SimpleSelectProductPatternViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getProductPatternListUseCase: GetProductPatternListUseCase,
) : ViewModel() {
    sealed interface SimpleSelectProductPatternUiState {
        object Loading : SimpleSelectProductPatternUiState
        data class Success(val productPatternList: List<ProductClipSelectionItem>) : SimpleSelectProductPatternUiState
        object Error : SimpleSelectProductPatternUiState
    }

    /**
     * Starts as Loading, so the first observer gets a state before any fetch completes.
     */
    private val uiState = MutableStateFlow<SimpleSelectProductPatternUiState>(SimpleSelectProductPatternUiState.Loading)

    val liveUiState: LiveData<SimpleSelectProductPatternUiState> = uiState.asLiveData()

    /**
     * Throws IllegalStateException during construction if the key is missing, so the view model
     * cannot exist without a product id.
     */
    val productId: Long = checkNotNull(savedStateHandle.get<Long>(KEY_PRODUCT_ID))
    /**
     * May be null; it is passed to the use case unchanged.
     */
    val initialSelection = savedStateHandle.get<InitialSelection>(KEY_INITIAL_SELECTION)

    // Logs ordinary exceptions and switches to the error state; other throwables are rethrown
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is Exception) {
            Timber.e(throwable)
            viewModelScope.launch { uiState.value = SimpleSelectProductPatternUiState.Error }
        } else {
            throw throwable
        }
    }

    /**
     * Kept below the property initializers because Kotlin runs them in declaration order. The
     * launched coroutine reads productId and exceptionHandler, which would still be unset if this
     * block came first.
     */
    init {
        fetchProductPatterns()
    }

    fun fetchProductPatterns() {
        viewModelScope.launch(exceptionHandler) {
            // Reset here so that a refresh after an Error or Success shows Loading again.
            uiState.value = SimpleSelectProductPatternUiState.Loading
            getProductPatternListUseCase(productId, initialSelection).also { productPatternList ->
                uiState.value = SimpleSelectProductPatternUiState.Success(productPatternList)
            }
        }
    }

    fun refresh() = fetchProductPatterns()

    companion object {
        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_INITIAL_SELECTION = "key_initial_selection"
    }
}
