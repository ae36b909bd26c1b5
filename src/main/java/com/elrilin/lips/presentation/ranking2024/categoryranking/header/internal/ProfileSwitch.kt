/*
 * Draws a text label beside a shrunken LipsSwitch and reports taps to the caller. It keeps no
 * state: the switch shows the checked value it is given, and each tap sends checked.not() to
 * onCheckedChange rather than the value the switch reports, so the caller must store the result
 * and pass it back for the switch to flip.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsSwitch
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
internal fun ProfileSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .padding(end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, false) lets the label use the width left beside the switch box without
            // being forced to fill it, so long text wraps instead of pushing the switch out of the
            // row.
            Text(
                modifier = Modifier.weight(1f, false),
                style = LipsTheme.typography.body5,
                text = stringResource(R.string.y),
            )
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .height(20.dp),
                contentAlignment = Alignment.Center,
            ) {
                // scale only shrinks how the switch is drawn, not its measured size, so the fixed
                // 32×20 dp box decides how much room the switch takes in the row.
                LipsSwitch(
                    modifier = Modifier.scale(0.61538464f),
                    checked = checked,
                    onCheckedChange = {
                        onCheckedChange(checked.not())
                    },
                )
            }
        }
    }
}
