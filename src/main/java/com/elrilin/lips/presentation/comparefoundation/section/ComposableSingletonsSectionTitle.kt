/*
 * Previews SectionTitle with a fixed Japanese title string to check its typography.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun drawTitlePreview() {
    SectionTitle(title = "閲覧中の商品")
}
