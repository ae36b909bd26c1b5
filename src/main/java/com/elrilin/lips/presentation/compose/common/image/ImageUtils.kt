package com.elrilin.lips.presentation.compose.common.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

import com.elrilin.lips.resource.R

/**
 * Returns a drawable placeholder while running in inspection mode (previews),
 * otherwise the given [painter].
 */
@Composable
fun debugPlaceholder(
    painter: Painter? = null,
    @DrawableRes resId: Int = R.drawable.ic_launcher_foreground
): Painter? {
    // Previews run in inspection mode, where real images are not loaded, so a local drawable
    // stands in. At runtime the painter, even null, is returned unchanged.
    return if (LocalInspectionMode.current) {
        painterResource(resId)
    } else {
        painter
    }
}
