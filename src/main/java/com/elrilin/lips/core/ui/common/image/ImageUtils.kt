package com.elrilin.lips.core.ui.common.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

import com.elrilin.lips.resource.R

/**
 * Uses the drawable [debugPreviewId] while rendering in inspection mode (previews),
 * otherwise returns [debugPreview].
 */
@Composable
fun debugPlaceholder(
    debugPreview: Painter? = null,
    @DrawableRes debugPreviewId: Int = R.drawable.img_placeholder
) = if (LocalInspectionMode.current)
    /**
     * In previews a fixed drawable is returned so the layout shows an image; at runtime the result
     * is debugPreview, null by default.
     */
    painterResource(debugPreviewId)
else debugPreview
