/*
 * Drives a screen that compares a base product, read from saved navigation state, against an
 * optional target product pattern. Init, retry and target selection each launch a coroutine that
 * runs loadFoundationAnalysis, which fetches the analysis and the target product in parallel and
 * publishes Loading, then Success or Error, through one state flow. Later calls such as
 * dismissAnalysis and promoteColorMap edit only a Success state by copying it. The chosen target
 * is saved before loading, so the next init or retry starts from the last saved counterpart.
 */
package com.elrilin.lips.presentation.comparefoundation

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.domain.usecase.product.GetColorComparisonCounterpartUseCase
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisUseCase
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisViewVisibilityUseCase
import com.elrilin.lips.domain.usecase.product.GetProductByProductPatternUseCase
import com.elrilin.lips.domain.usecase.product.SaveColorComparisonCounterpartUseCase
import com.elrilin.lips.domain.usecase.product.SetFoundationAnalysisViewVisibilityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CompareFoundationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val foundationAnalysisUseCase: GetFoundationAnalysisUseCase,
    private val productByPatternUseCase: GetProductByProductPatternUseCase,
    private val foundationAnalysisVisibilityUseCase: GetFoundationAnalysisViewVisibilityUseCase,
    private val setVisibilityUseCase: SetFoundationAnalysisViewVisibilityUseCase,
    private val colorComparisonCounterpartUseCase: GetColorComparisonCounterpartUseCase,
    private val saveColorComparisonCounterpartUseCase: SaveColorComparisonCounterpartUseCase,
) : ViewModel() {

    /**
     * requireNotNull makes construction fail at once if the "base_product" entry is absent, so
     * every state below can rely on a base product.
     */
    private val baseProduct: CompareFoundationBaseProduct =
        requireNotNull(savedStateHandle.get<CompareFoundationBaseProduct>("base_product"))

    /**
     * The first emission is already Loading with the base product, so the screen has the base
     * product before any data arrives.
     */
    private val mutableUiState =
        MutableStateFlow<CompareFoundationUiState>(CompareFoundationUiState.Loading(baseProduct))

    val uiState: StateFlow<CompareFoundationUiState> = mutableUiState.asStateFlow()

    /**
     * Holds the latest target selection launch so a newer selection can cancel it and only the
     * newest one writes state.
     */
    private var targetSelectionJob: Job? = null

    /**
     * Catches failures that escape loadFoundationAnalysis, such as those of the counterpart lookup
     * or save, and turns any Exception into an Error state; other Throwables are rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is Exception) {
            Timber.e(throwable)
            Timber.e(throwable, "CompareFoundationViewModel error")
            mutableUiState.value = CompareFoundationUiState.Error(baseProduct, throwable)
        } else {
            throw throwable
        }
    }

    init {
        // Reads the saved counterpart for this base product and loads the comparison against it; a
        // null id loads the analysis without a target.
        viewModelScope.launch(exceptionHandler) {
            val counterpartId = colorComparisonCounterpartUseCase
                .getColorComparisonCounterpart(baseProduct.productId)
            loadFoundationAnalysis(counterpartId)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun loadFoundationAnalysis(targetPatternId: Long? = null) {
        // Each load resets to Loading, so a previous Success or Error is cleared while the new
        // data is fetched.
        mutableUiState.value = CompareFoundationUiState.Loading(baseProduct)

        try {
            // coroutineScope ties both async calls to this call: if either fails, the other is
            // cancelled and the failure is thrown to the catch below.
            coroutineScope {
                val analysisDeferred = async {
                    foundationAnalysisUseCase.getFoundationAnalysis(
                        baseProduct.productId,
                        targetPatternId,
                    )
                }

                val targetProductDeferred = async {
                    // With no target id this deferred simply completes with null.
                    targetPatternId?.let { productByPatternUseCase.getProductByProductPattern(it) }
                }

                // Both deferreds are complete after this line, which is what lets getCompleted
                // below return without suspending; getCompleted needs the opt-in above.
                awaitAll(analysisDeferred, targetProductDeferred)

                val visible = foundationAnalysisVisibilityUseCase()

                val analysis = analysisDeferred.getCompleted()
                val targetPatternWithProduct = targetProductDeferred.getCompleted()

                // A target is shown only when an id was given and a product was found for it;
                // otherwise Success carries no target.
                val targetProductPattern = if (targetPatternWithProduct != null && targetPatternId != null) {
                    TargetProductPattern.from(
                        targetPatternWithProduct.product,
                        targetPatternId,
                    )
                } else {
                    null
                }

                mutableUiState.value = CompareFoundationUiState.Success(
                    baseProduct = baseProduct,
                    targetProductPattern = targetProductPattern,
                    colorMaps = analysis.colorMaps.toImmutableList(),
                    productFeatures = analysis.productFeatures.toImmutableList(),
                    showAnalysisInfo = visible,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than shown as an error, so cancelling a superseded
            // selection leaves the state to the newer load.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to load foundation analysis")
            mutableUiState.value = CompareFoundationUiState.Error(baseProduct, e)
        }
    }

    fun retry() {
        // Repeats the init path, so a retry reloads against whatever counterpart is saved at that
        // moment.
        viewModelScope.launch(exceptionHandler) {
            val counterpartId = colorComparisonCounterpartUseCase
                .getColorComparisonCounterpart(baseProduct.productId)
            loadFoundationAnalysis(counterpartId)
        }
    }

    fun dismissAnalysis() {
        // The hidden flag is persisted first; the in-memory state is updated only if a Success is
        // currently shown.
        viewModelScope.launch {
            setVisibilityUseCase.setVisibility(false)
            val currentState = mutableUiState.value
            if (currentState is CompareFoundationUiState.Success) {
                mutableUiState.value = currentState.copy(showAnalysisInfo = false)
            }
        }
    }

    /**
     * Compares squared distances to avoid a square root, and a point on the edge counts as inside,
     * e.g. tap (3,4), center (0,0), radius 5 gives 25 <= 25, true.
     */
    private fun isInsideCircle(
        x: Float,
        y: Float,
        centerX: Float,
        centerY: Float,
        radius: Float,
    ): Boolean {
        val dx = x - centerX
        val dy = y - centerY
        return dx * dx + dy * dy <= radius * radius
    }

    /**
     * Brings the tapped color map to the front. Tapping the front map instead promotes
     * the first other map whose circle contains the tap and sends the front map to the back.
     * The map of the selected target product pattern is never promoted.
     */
    fun promoteColorMap(
        selectedAnalysisIndex: Int,
        tapOffset: Offset,
        radius: Float,
    ) {
        val currentState =
            mutableUiState.value as? CompareFoundationUiState.Success ?: return
        val colorMaps: MutableList<FoundationAnalysisColorMap> =
            currentState.colorMaps.toMutableList()
        if (colorMaps.isEmpty()) return

        // An index outside the list leaves the order unchanged.
        val tappedAnalysis = colorMaps.getOrNull(selectedAnalysisIndex) ?: return
        val selectedBaseProductPatternId = currentState.targetProductPattern?.patternId

        // Example with maps [A,B,C] and A tapped: if B is not the target's map and its circle
        // holds the tap, the result is [B,C,A]; if no map qualifies, nothing changes.
        if (selectedAnalysisIndex == 0) {
            val fallbackAnalysis = colorMaps
                .drop(1)
                .firstOrNull { analysis ->
                    analysis.productPatternId != selectedBaseProductPatternId &&
                        isInsideCircle(
                            tapOffset.x,
                            tapOffset.y,
                            analysis.x.toFloat(),
                            analysis.y.toFloat(),
                            radius,
                        )
                }
            if (fallbackAnalysis != null) {
                val reordered = colorMaps.toMutableList()
                // indexOf finds the first element equal to the map, so the index is rechecked
                // before removal.
                val fallbackIndex = reordered.indexOf(fallbackAnalysis)
                if (fallbackIndex >= 0) {
                    reordered.removeAt(fallbackIndex)
                    reordered.add(0, fallbackAnalysis)
                }
                // The tapped front map is looked up again because inserting the fallback at the
                // front shifted its position.
                val tappedIndex = reordered.indexOf(tappedAnalysis)
                if (tappedIndex >= 0) {
                    reordered.removeAt(tappedIndex)
                    reordered.add(tappedAnalysis)
                }
                mutableUiState.value =
                    currentState.copy(colorMaps = reordered.toImmutableList())
            }
            return
        }

        // A tapped map behind the front that belongs to the selected target stays where it is.
        if (tappedAnalysis.productPatternId == selectedBaseProductPatternId) {
            return
        }

        // Example with [A,B,C] and C tapped: removing index 2 and inserting at the front gives
        // [C,A,B].
        val reordered = colorMaps.toMutableList().apply {
            removeAt(selectedAnalysisIndex)
            add(0, tappedAnalysis)
        }
        mutableUiState.value =
            currentState.copy(colorMaps = reordered.toImmutableList())
    }

    fun onTargetProductPatternSelected(targetPatternId: Long) {
        // Cancelling the earlier launch stops it from saving or loading an older target after this
        // one.
        targetSelectionJob?.cancel()
        targetSelectionJob = viewModelScope.launch(exceptionHandler) {
            saveColorComparisonCounterpartUseCase.saveColorComparisonCounterpart(
                anchorProductId = baseProduct.productId,
                counterpartProductId = targetPatternId,
            )
            loadFoundationAnalysis(targetPatternId)
        }
    }

    companion object
}
