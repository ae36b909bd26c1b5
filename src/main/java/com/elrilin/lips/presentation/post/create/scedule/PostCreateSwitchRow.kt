/*
 * Draws a 48dp-high settings row for post creation with an optional tinted icon, a label with an
 * optional secondary sublabel beneath it, and a switch pushed to the far end. The row and the
 * switch are separate inputs: tapping the row calls onClick, while toggling the switch reports the
 * new value through onCheckedChange. The caller owns the checked state and must pass the updated
 * value back for the switch to move.
 */
package com.elrilin.lips.presentation.post.create.scedule

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsSwitch
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * A row with an optional icon, a label, an optional sublabel and a switch.
 */
@Composable
internal fun PostCreateSwitchRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    @DrawableRes iconRes: Int? = null,
    @StringRes labelRes: Int,
    sublabelText: String? = null,
    onClick: () -> Unit = {},
    onCheckedChange: (Boolean) -> Unit,
) {
    // Paired with indication = null below, so tapping the row shows no ripple or pressed feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Background comes before padding, so it fills the full width. Clickable comes after padding,
    // so taps in the 16dp side strips do not reach onClick.
    Row(
        modifier =
            modifier
                .background(LipsTheme.colors.background.primary)
                .height(48.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, nothing is emitted and the label starts at the padded edge, because
        // spacedBy only adds gaps between children that are present.
        iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LipsTheme.colors.objectColors.main,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(labelRes),
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body6,
            )
            // The 2dp spacer and the second line exist only for a non-null sublabel. Both lines
            // share the fixed 48dp row height.
            sublabelText?.let {
                Spacer(Modifier.size(2.dp))
                Text(
                    text = it,
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body6,
                )
            }
        }
        // Takes all leftover width so the switch sits at the end. Its neighbours still get the 4dp
        // spacedBy gaps.
        Spacer(Modifier.weight(1f))
        LipsSwitch(
            modifier = Modifier.align(Alignment.CenterVertically),
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
