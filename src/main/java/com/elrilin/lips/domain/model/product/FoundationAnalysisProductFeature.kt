package com.elrilin.lips.domain.model.product

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

/**
 * A feature axis of foundations, e.g. from "ツヤ" (low) to "マット" (high), with where each
 * product sits on it.
 */
@Immutable
data class FoundationAnalysisProductFeature(
    val lowLabel: String,
    val highLabel: String,
    val items: ImmutableList<FoundationAnalysisProductFeatureItem>,
)
