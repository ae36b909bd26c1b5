package com.elrilin.lips.appwidget

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider

/**
 * Full-width horizontal rule drawn as an empty filled Box; startPadding insets only its start
 * edge.
 */
@Composable
fun Divider(
    modifier: GlanceModifier = GlanceModifier,
    provider: ColorProvider = LipsWidgetTheme.colors.onBackgroundDivider,
    thickness: Dp = 1.dp,
    startPadding: Dp = 0.dp,
) {

    // Zero start padding adds no padding modifier at all.
    val paddingModifier = if (startPadding.value == 0f) {
        GlanceModifier
    } else {
        GlanceModifier.padding(start = startPadding)
    }
    // A hairline divider is one physical pixel thick
    val height = if (thickness == Dp.Hairline) {
        (1f / LocalContext.current.resources.displayMetrics.density).dp
    } else {
        thickness
    }
    // At density 3.0 a hairline becomes about 0.333dp, which is one physical pixel.
    Box(
        modifier = modifier
            .then(paddingModifier)
            .fillMaxWidth()
            .height(height)
            .background(provider)
    ) {}
}

@Composable
fun stringResource(
    /** Resource identifier of the desired string */
    @StringRes id: Int,
    /** If the string contains format specifiers like %1$s, arguments to it can be passed in args.
     */
    vararg args: Any?,
): String {
    // Resolves against the Glance LocalContext; with no args the plain string is returned.
    return LocalContext.current.getString(id, *args)
}
