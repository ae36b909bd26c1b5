/*
 * Draws a centered placeholder for empty results: an optional tinted image, a main message, an
 * optional secondary message and an optional caller-supplied action, stacked in a column over a
 * themed background. Every parameter has a default from the app's resources or theme, so a bare
 * call shows the stock product-not-found state.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * A null icon drops the image, and a null iconTint leaves it in its own colors; the default text
 * comes from stringResource, so defaults resolve only inside composition.
 */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = R.drawable.ic_img_empty_cosme,
    @ColorRes iconTint: Int? = null,
    text: String = stringResource(R.string.products_not_found),
    backgroundColor: Color = LipsTheme.colors.background.secondary,
    secondaryText: String? = null,
    fillMaxSize: Boolean = true,
    action: (@Composable () -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .run {
                // With fillMaxSize false the caller's modifier passes through unchanged and the
                // box wraps its content; background comes after sizing so it paints the whole
                // filled area.
                if(fillMaxSize) {
                    fillMaxSize()
                } else this
            }
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            if (icon != null) {
                val iconPainter = painterResource(icon)
                Image(
                    painter = iconPainter,
                    contentDescription = "空の画像",
                    modifier = Modifier
                        .size(160.dp, 128.dp),
                    colorFilter = iconTint?.let { ColorFilter.tint(colorResource(it)) }
                )
            }

            // The spacer is emitted even when icon is null, so the message always sits 16dp below
            // the top of the column.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = text,
                color = LipsTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.bodyLarge
            )
            if (secondaryText != null) {
                Text(
                    text = secondaryText,
                    modifier = Modifier.padding(top = 8.dp),
                    color = LipsTheme.colors.text.secondary,
                    style = LipsTheme.typography.bodySmall
                )
            }
            // The action slot is placed directly under the last text with no spacing of its own,
            // so callers add any padding.
            action?.invoke()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewEmptyView() {
    // The theme wrapper is needed because EmptyView's defaults read LipsTheme colors and
    // typography.
    LipsTheme {
        emptyResultLambda()
    }
}

private val emptyResultLambda: @Composable () -> Unit = {
    EmptyView(modifier = Modifier.fillMaxSize())
}
