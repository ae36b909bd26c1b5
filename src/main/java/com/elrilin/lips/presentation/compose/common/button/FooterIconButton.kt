/*
 * Draws a clickable footer button with a 32dp icon above a caption label, both tinted with one
 * color. Unless a color is passed, the tint is the footer-button color when enabled and the
 * disabled text color otherwise. The label string also serves as the icon's content description. A
 * preview renders the button inside Theme with parameters from a provider.
 */
package com.elrilin.lips.presentation.compose.common.button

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.common.text.FixedFontText
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun FooterIconButton(
    @DrawableRes iconId: Int,
    @StringRes labelId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color =
        if (enabled) LipsTheme.colors.footerButton else LipsTheme.colors.text.disabled,
    onClick: () -> Unit,
) {
    // Modifier order matters here: sizeIn comes before clickable so the touch target is at least
    // 44dp, and padding comes after it so the 4dp inset stays inside the clickable area. When
    // enabled is false, clickable ignores taps.
    Column(
        modifier =
            modifier.sizeIn(minWidth = 44.dp, minHeight = 44.dp).clickable(enabled, onClick = onClick).padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column is as wide as the wider of the icon and label, so centering each child
        // inside it lines them up with each other, while the outer column keeps the group at top
        // start.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = stringResource(labelId),
                modifier = Modifier.align(Alignment.CenterHorizontally).size(32.dp),
                tint = color,
            )
            Spacer(modifier = Modifier.height(2.dp))
            FixedFontText(
                text = stringResource(labelId),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = color,
                style = LipsTheme.typography.caption,
            )
        }
    }
}

@Composable
@Preview
private fun PreviewFooterIconButton(@PreviewParameter(PreviewFooterIconButtonProvider::class) params: PreviewFooterIconButtonProvider.Params) {
    Theme {
        // Only enabled comes from the preview parameters, and onClick does nothing.
        FooterIconButton(
            iconId = R.drawable.ic_share,
            labelId = R.string.product_detail_footer_share,
            enabled = params.enabled,
            onClick = {},
        )
    }
}
