/*
 * Holds two composables that render ItemDiagnosisLayout from the list in DiagnosisResultProvider,
 * one with isMyPage true and one with false, both with a no-op click handler.
 */
package com.elrilin.lips.presentation.view.item.diagnosis.compose

import androidx.compose.runtime.Composable
import com.elrilin.lips.domain.model.user.DiagnosisResults

internal object ComposableSingletonsItemDiagnosisLayoutKt {
    var lambda1: @Composable () -> Unit = {
        val diagnosisResults = DiagnosisResults(
            diagnosisResults = DiagnosisResultProvider.diagnosisResults
        )
        ItemDiagnosisLayout(
            diagnosisResults = diagnosisResults,
            isMyPage = true,
            onClick = {}
        )
    }
    /**
     * Differs from lambda1 only in isMyPage, so edits to the shared list show up in both.
     */
    var lambda2: @Composable () -> Unit = {
        val diagnosisResults = DiagnosisResults(
            diagnosisResults = DiagnosisResultProvider.diagnosisResults
        )
        ItemDiagnosisLayout(
            diagnosisResults = diagnosisResults,
            isMyPage = false,
            onClick = {}
        )
    }
}
