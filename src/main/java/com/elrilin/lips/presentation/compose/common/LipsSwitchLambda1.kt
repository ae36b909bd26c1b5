/*
 * Composable object that, when invoked, lays out an empty 24 dp square Box with nothing drawn
 * inside it.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LipsSwitchLambda1 {
    /**
     * The operator invoke lets callers use LipsSwitchLambda1() like a function.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.TopStart
        ) {}
    }
}
