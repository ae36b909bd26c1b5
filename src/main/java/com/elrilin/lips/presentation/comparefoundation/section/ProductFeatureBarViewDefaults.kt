/*
 * Shared dimensions: line thickness, label width, marker size and gap between the row's parts.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.ui.unit.dp

internal object ProductFeatureBarViewDefaults {
    val strokeWidth = 2.dp
    val barHeight = 70.dp
    val itemHeight = 32.dp
    val spacing = 8.dp
}
