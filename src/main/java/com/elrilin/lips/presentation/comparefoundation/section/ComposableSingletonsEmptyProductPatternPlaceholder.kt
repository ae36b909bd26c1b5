/*
 * Previews EmptyProductPatternPlaceholder with a no-op click handler and 16.dp outer padding, so
 * only its idle appearance can be inspected.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview
private fun drawPlaceholderPreview() {
    EmptyProductPatternPlaceholder(
        onClick = {},
        modifier = Modifier.padding(16.dp)
    )
}
