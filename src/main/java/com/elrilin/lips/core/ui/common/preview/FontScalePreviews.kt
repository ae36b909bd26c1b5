package com.elrilin.lips.core.ui.common.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview annotation for testing UI with different font scale.
 */
@Preview(name = "font scale 0.5", group = "font scales", fontScale = 0.5f)
@Preview(name = "font scale 0.85", group = "font scales", fontScale = 0.85f)
@Preview(name = "font scale 1", group = "font scales", fontScale = 1f)
@Preview(name = "font scale 1.15", group = "font scales", fontScale = 1.15f)
@Preview(name = "font scale 1.3", group = "font scales", fontScale = 1.3f)
@Preview(name = "font scale 1.5", group = "font scales", fontScale = 1.5f)
@Preview(name = "font scale 2", group = "font scales", fontScale = 2f)
@Preview(name = "font scale 3", group = "font scales", fontScale = 3f)
annotation class FontScalePreviews
