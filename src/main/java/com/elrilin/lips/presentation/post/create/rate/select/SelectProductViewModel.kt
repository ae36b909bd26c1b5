/*
 * Decides whether barcode search is offered while picking a product and whether a one-time tooltip
 * about it should appear, exposing that tooltip flag as a read-only StateFlow. The flag starts
 * true only when search is available and the tooltip has not yet been recorded as displayed.
 * Dismissing it stores that fact and hides the tooltip.
 */
package com.elrilin.lips.presentation.post.create.rate.select

import androidx.lifecycle.ViewModel

import com.elrilin.lips.domain.usecase.barcode.GetBarcodeToolTipDisplayedUseCase
import com.elrilin.lips.domain.usecase.barcode.IsBarcodeScannerSupportedUseCase
import com.elrilin.lips.domain.usecase.barcode.SetBarcodeToolTipDisplayedUseCase
import com.elrilin.lips.presentation.di.SearchBarcodeEnabled

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class SelectProductViewModel @Inject constructor(
    isBarcodeScannerSupportedUseCase: IsBarcodeScannerSupportedUseCase,
    @SearchBarcodeEnabled searchBarcodeEnabled: Boolean,
    getBarcodeToolTipDisplayedUseCase: GetBarcodeToolTipDisplayedUseCase,
    private val setBarcodeToolTipDisplayedUseCase: SetBarcodeToolTipDisplayedUseCase,
) : ViewModel() {
    /**
     * Evaluated once at construction, so the value stays fixed for this ViewModel's lifetime.
     */
    val barcodeSearchAvailable = isBarcodeScannerSupportedUseCase() && searchBarcodeEnabled
    private val toolTipVisibleState =
        MutableStateFlow(
            barcodeSearchAvailable && !getBarcodeToolTipDisplayedUseCase(),
        )
    val toolTipVisible = toolTipVisibleState.asStateFlow()

    fun dismissToolTip() {
        // Recording the display first means a new ViewModel will start with the tooltip hidden.
        setBarcodeToolTipDisplayedUseCase()
        toolTipVisibleState.value = false
    }
}
