/*
 * Draws a full-width rounded banner with a leading icon, a label and a trailing close icon,
 * exposed as two public variants for personal color and skin diagnosis. Both variants hand their
 * own label string and the caller's two callbacks to one private composable, so layout and colors
 * are shared. The variants differ only in where the outer modifier comes from. Tapping the banner
 * body and tapping the close icon fire separate callbacks.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * onClick covers the whole row, while onClickClose is bound only to the trailing icon; modifier
 * goes to the outer Box, not to the row.
 */
@Composable
private fun DiagnosisButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onClickClose: () -> Unit,
) {
    // The Box takes the caller's modifier, such as outer padding, and centers the row inside it.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // clickable comes first in the chain, so the tap area spans the whole padded row; the 16
        // dp horizontal and 8 dp vertical padding sits inside the rounded 4 dp background.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .background(
                    color = LipsTheme.colors.background.surface,
                    shape = RoundedCornerShape(4.dp),
                )
                .clip(shape = RoundedCornerShape(4.dp))
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_diagnosis),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                tint = LipsTheme.colors.objectColors.main,
            )

            // Weight 1f gives the label all the width left after the two 24 dp icons and two 4 dp
            // gaps, which pushes the close icon to the row's end; with 300 dp of content width the
            // label gets 300 - 48 - 8 = 244 dp.
            Text(
                text = text,
                modifier = Modifier
                    .weight(weight = 1f),
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.headline7,
            )

            // This icon has its own clickable, so a tap on it is consumed here and calls
            // onClickClose rather than the row's onClick.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .clickable { onClickClose() },
                tint = LipsTheme.colors.objectColors.secondary,
            )
        }
    }
}

/**
 * The 16 dp horizontal padding is fixed here and there is no modifier parameter.
 * skinDiagnosisButton passes the caller's modifier through instead.
 */
@Composable
fun personalColorDiagnosisButton(
    onClick: () -> Unit,
    onClickClose: () -> Unit,
) {
    DiagnosisButton(
        text = stringResource(R.string.personal_color_diagnosis),
        modifier = Modifier
            .padding(horizontal = 16.dp),
        onClick = onClick,
        onClickClose = onClickClose,
    )
}

/**
 * With the default Modifier the banner spans its parent edge to edge, so callers add any padding
 * themselves.
 */
@Composable
fun skinDiagnosisButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onClickClose: () -> Unit,
) {
    DiagnosisButton(
        text = stringResource(R.string.skin_diagnosis),
        modifier = modifier,
        onClick = onClick,
        onClickClose = onClickClose,
    )
}
