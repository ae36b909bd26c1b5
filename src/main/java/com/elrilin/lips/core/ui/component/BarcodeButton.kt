/*
 * Draws a 48dp circular icon button with a thin separation-coloured border and a barcode icon,
 * plus a preview that wraps it in a Surface. The button runs onEffect from a LaunchedEffect keyed
 * on Unit, so the callback fires when the button first composes, while clicks go straight to
 * onClick.
 */
package com.elrilin.lips.core.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Circular barcode icon button.
 *
 * [onEffect] is invoked once when the button enters the composition.
 */
@Composable
fun BarcodeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onEffect: () -> Unit = {},
) {
    // Because the key is Unit, recomposition does not restart the effect; it runs again only if
    // the button leaves and re-enters the composition.
    LaunchedEffect(Unit) { onEffect() }
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = LipsTheme.colors.border.separation,
                shape = CircleShape,
            ),
    ) {
        // The string resource gives screen readers a label, since the button shows no text.
        Icon(
            painter = painterResource(R.drawable.ic_barcode),
            contentDescription = stringResource(R.string.barcode),
            tint = LipsTheme.colors.objectColors.secondary,
        )
    }
}

/**
 * Only onClick is passed, so onEffect keeps its empty default.
 */
@Composable
@Preview
fun barcodeButton() {
    Surface {
        BarcodeButton(
            onClick = {},
        )
    }
}
