/*
 * Bundles two Compose previews under one annotation, with a light night-mode-off background and a
 * fixed dark background color, so an annotated composable renders in both.
 */
package com.elrilin.lips.presentation.view.item

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    showBackground = true,
    backgroundColor = 0xFF2A2E32,
)
internal annotation class ProductCellPreview
