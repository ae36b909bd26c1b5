/*
 * Draws a 48dp full-width row with a schedule-post title, an optional formatted time under it, and
 * a switch pushed to the row's end. The row holds no state: the caller passes isChecked and time,
 * and the row redraws when they change. Tapping the row calls onClick. The switch calls
 * onSwitchClickIsChecked when it is on and onClick when it is off, so the caller decides what each
 * action means.
 */
package com.elrilin.lips.presentation.post.create.scedule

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.presentation.compose.common.LipsSwitch
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R
import org.threeten.bp.LocalDateTime

@Composable
internal fun SchedulePostSwitch(
    isChecked: Boolean,
    time: LocalDateTime?,
    onClick: () -> Unit,
    onSwitchClickIsChecked: () -> Unit,
) {
    // Setting indication to null gives the row no ripple. The remembered interaction source keeps
    // one instance across recompositions.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.schedule_post),
                color = LipsTheme.colors.onSurface,
                style = LipsTheme.typography.titleSmall,
            )

            // The second line and its 2dp gap appear only when a time is set. A null time leaves
            // just the title, centred by the row.
            time?.let {
                Spacer(modifier = Modifier.size(2.dp))

                Text(
                    text = SchedulePostDateTime(time).format(),
                    color = LipsTheme.colors.onSurfaceVariant,
                    style = LipsTheme.typography.bodySmall,
                )
            }
        }

        // The weighted spacer takes all the width left after the text column, which pushes the
        // switch to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        LipsSwitch(
            modifier = Modifier.align(Alignment.CenterVertically),
            checked = isChecked,
        ) {
            // This branches on the isChecked passed in for this composition. A tap on a switch
            // that is on calls onSwitchClickIsChecked, and a tap on one that is off calls the same
            // onClick as the row.
            if (isChecked) {
                onSwitchClickIsChecked()
            } else {
                onClick()
            }
        }
    }
}
