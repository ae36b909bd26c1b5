package com.elrilin.lips.core.ui.common.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview annotation for testing UI with different device scales.
 */
@Preview(
    name = "Extra Extra Large scale",
    group = "Scales",
    device = "spec:width=1920px,height=1080px,dpi=480",
)
@Preview(
    name = "Extra Large scale",
    group = "Scales",
    device = "spec:width=1920px,height=1080px,dpi=240",
)
@Preview(
    name = "Large scale",
    group = "Scales",
    device = "spec:width=1920px,height=1080px,dpi=160",
)
@Preview(
    name = "Medium scale",
    group = "Scales",
    device = "spec:width=1920px,height=1080px,dpi=120",
)
/**
 * All four share one 1920x1080 px spec; only dpi differs, so each preview shows the layout at
 * another UI scale.
 */
annotation class DeviceScaleSmallPreviews
