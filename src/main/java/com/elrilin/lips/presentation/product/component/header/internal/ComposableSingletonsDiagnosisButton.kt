/*
 * Exposes two composable lambdas for previews: one renders skinDiagnosisButton and the other
 * personalColorDiagnosisButton, each through a private composable. In both, onClick and
 * onClickClose call private functions with empty bodies, so every click in these previews does
 * nothing.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDiagnosisButtonKt {

    internal val diagnosisButtonUnavailableLambda: @Composable () -> Unit = {
        previewDefaultContent()
    }

    /**
     * Pairs with personalColorDiagnosisButton, while the lambda above pairs with
     * skinDiagnosisButton.
     */
    internal val diagnosisButtonAvailableLambda: @Composable () -> Unit = {
        previewWithActionsContent()
    }



    private fun onPrimaryNoop() {

    }

    private fun onSecondaryNoop() {

    }



    private fun onWithActionsPrimary() {

    }

    private fun onWithActionsSecondary() {

    }


    @Composable
    private fun previewDefaultContent() {
        skinDiagnosisButton(

            onClick = { onPrimaryNoop() },
            onClickClose = { onSecondaryNoop() },
        )
    }

    @Composable
    private fun previewWithActionsContent() {
        personalColorDiagnosisButton(

            onClick = { onWithActionsPrimary() },
            onClickClose = { onWithActionsSecondary() },
        )
    }

}
