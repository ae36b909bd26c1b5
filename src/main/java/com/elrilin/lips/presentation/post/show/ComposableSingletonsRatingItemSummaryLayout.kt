/*
 * Renders RatingItemSummaryLayout in a design-time preview inside a Surface, with five empty
 * thumbnail strings and no-op callbacks.
 */
package com.elrilin.lips.presentation.post.show

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun RatingItemSummaryLayoutPreview() {
    Surface {
        RatingItemSummaryLayout(
            thumbnailList = listOf("", "", "", "", ""),
            onCompose = {},
            onClick = {},
        )
    }
}
