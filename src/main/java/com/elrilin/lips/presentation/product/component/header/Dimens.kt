/*
 * Holds the fixed dp sizes that lay out the compare-foundation tile's box, image, label row and
 * icon.
 */
package com.elrilin.lips.presentation.product.component.header

import androidx.compose.ui.unit.dp

internal object Dimens {
    val iconSize = 8.dp
    val borderWidth = 1.dp
    val cornerRadius = 8.dp
    val height = 66.dp
    val width = 62.dp
    val imageSize = 45.dp
    val spacing = 2.dp
    val bottomPadding = 4.dp
}
