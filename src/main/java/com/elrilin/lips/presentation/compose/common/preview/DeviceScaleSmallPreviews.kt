/*
 * Bundles two previews on a 320dp by 640dp device, one at the default font scale and one at 2.0,
 * so one annotation renders both.
 */
package com.elrilin.lips.presentation.compose.common.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "width\u304c320\u4ee5\u4e0b",
    showBackground = true,
    device = "spec:width=320dp,height=640dp",
)
@Preview(
    name = "width\u304c320\u4ee5\u4e0b\u304b\u3064\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba200%",
    showBackground = true,
    device = "spec:width=320dp,height=640dp",
    fontScale = 2.0f,
)
annotation class DeviceScaleSmallPreviews
