/*
 * Drives the barcode scanner screen as one state machine, exposed to the UI as a read-only
 * StateFlow. It starts in Loading, then moves to Scanning or PermissionDenied when the camera
 * permission result arrives. A barcode detected while Scanning starts a search through the use
 * case. The search result becomes one of the two Complete states, or SearchFailed if it throws.
 * Outside callers can also set CameraBindingFailed, or go back to Scanning directly.
 */
package com.elrilin.lips.feature.barcode.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.barcode.BarcodeSearchResult
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeSearchResultUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class BarcodeScannerViewModel @Inject constructor(
    private val getBarcodeSearchResultUseCase: GetBarcodeSearchResultUseCase,
) : ViewModel() {

    sealed interface UiState {
        /** 初期状態 */
        data object Loading : UiState

        /** バーコードの読み取り待ち */
        data object Scanning : UiState

        /** バーコード検出後、検索中 */
        data object Searching : UiState

        /** 検索が完了した状態 */
        sealed interface Complete : UiState {
            /** 商品が見つかった */
            data class ProductFound(
                val productId: Long,
                val productPatternId: Int?,
                val patterns: List<Pattern>,
            ) : Complete

            /** テキスト検索へのフォールバック */
            data class TextFallback(val text: String) : Complete
        }

        /** 検索がエラーで失敗 */
        data object SearchFailed : UiState

        /** カメラ権限が未付与 */
        data object PermissionDenied : UiState

        /** カメラのbind失敗 */
        data object CameraBindingFailed : UiState
    }

    /**
     * Only this ViewModel writes the state. Each transition replaces the whole value, so
     * collectors see only the latest state.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * カメラ権限の結果に応じて[UiState.Scanning]または[UiState.PermissionDenied]へ遷移する。
     */
    fun onPermissionResult(granted: Boolean) {
        _state.value = if (granted) UiState.Scanning else UiState.PermissionDenied
    }

    // スキャン状態へ戻す
    fun startScanning() {
        _state.value = UiState.Scanning
    }

    /**
     * スキャン中のみ、検出したバーコードで検索する。
     *
     * - 検索が例外で失敗した場合は SearchFailed 状態に遷移する。
     */
    fun onBarcodeDetected(barcode: String) {
        // Barcodes that arrive in any other state, such as Searching or a Complete result, are
        // ignored. Scanning stops after a detection until startScanning sets the state back to
        // Scanning.
        if (_state.value != UiState.Scanning) return
        viewModelScope.launch {
            _state.value = UiState.Searching
            try {
                // Each result type is copied field for field into the matching Complete state.
                when (val result = getBarcodeSearchResultUseCase.getBarcodeSearchResult(barcode)) {
                    is BarcodeSearchResult.ProductFound ->
                        _state.value = UiState.Complete.ProductFound(
                            productId = result.productId,
                            productPatternId = result.productPatternId,
                            patterns = result.patterns,
                        )
                    is BarcodeSearchResult.TextFallback ->
                        _state.value = UiState.Complete.TextFallback(result.text)
                }
            } catch (e: Exception) {
                Timber.w(e, "バーコード検索に失敗しました")
                // Detection stays blocked in this state until the state is set back to Scanning.
                _state.value = UiState.SearchFailed
            }
        }
    }

    /**
     * カメラのbindで失敗した時に呼ぶ。
     */
    fun onCameraBindingFailed() {
        _state.value = UiState.CameraBindingFailed
    }
}
