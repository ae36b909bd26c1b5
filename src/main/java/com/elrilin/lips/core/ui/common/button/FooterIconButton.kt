/*
 * Renders a footer action as an icon stacked above a short label, with both tinted in one color.
 * By default the color follows enabled: main when enabled, tertiary when disabled. A color passed
 * by the caller replaces that default whatever enabled is, while clicks still stop whenever
 * enabled is false. The label resource is used twice, as the icon's description and as the visible
 * text.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun FooterIconButton(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = if (enabled) LipsTheme.colors.objectColors.main else LipsTheme.colors.objectColors.tertiary,
    onClick: () -> Unit
) {
    // sizeIn keeps the tap target at least 44dp in each direction. clickable comes before padding,
    // so the 4dp inset still responds to taps.
    Column(
        modifier = modifier
            .sizeIn(minWidth = 44.dp, minHeight = 44.dp)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(4.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // Centering the icon and the label horizontally keeps them lined up when the text is
            // wider or narrower than the 32dp icon.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(labelRes),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(32.dp),
                tint = color
            )

            Spacer(modifier = Modifier.height(2.dp))

            FixedFontText(
                text = stringResource(labelRes),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = color,
                style = LipsTheme.typography.body6,
            )
        }
    }
}
