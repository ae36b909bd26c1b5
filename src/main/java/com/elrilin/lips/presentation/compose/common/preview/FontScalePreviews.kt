/*
 * Groups three previews on the same Pixel 5 device that differ only in font scale (1.0, 1.3 and
 * 2.0), so one annotation on a composable shows how its layout copes as text grows.
 */
package com.elrilin.lips.presentation.compose.common.preview

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "\u30c7\u30d5\u30a9\u30eb\u30c8",
    showBackground = true,
    device = Devices.PIXEL_5,
    fontScale = 1.0f,
)
@Preview(
    name = "\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba130%",
    showBackground = true,
    device = Devices.PIXEL_5,
    fontScale = 1.3f,
)
@Preview(
    name = "\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba200%",
    showBackground = true,
    device = Devices.PIXEL_5,
    fontScale = 2.0f,
)
annotation class FontScalePreviews
