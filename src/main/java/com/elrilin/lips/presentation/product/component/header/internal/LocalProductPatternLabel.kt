/*
 * Immutable label value that pairs a domain style type and a Compose color with display text; as a
 * data class, it compares by these three fields.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.ui.graphics.Color

import com.elrilin.lips.domain.enums.LabelStyleType

internal data class LocalProductPatternLabel(
    val labelStyle: LabelStyleType,
    val labelColor: Color,
    val text: String,
)
