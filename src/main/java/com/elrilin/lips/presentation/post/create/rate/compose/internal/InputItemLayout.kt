/*
 * Lays out one input row with a start slot and an end slot that takes the remaining width. The row
 * is centered vertically, at least 48 dp tall and padded 16 dp at the sides. The outer Column
 * holds only this Row.
 */
package com.elrilin.lips.presentation.post.create.rate.compose.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun InputItemLayout(
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier goes on the Row, not the outer Column, so callers' size and
        // padding act on the row itself.
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.padding(end = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                startContent()
            }

            // weight(1f) gives this Box all the width left after the start slot, and CenterEnd
            // pushes the end content to its right edge.
            Box(
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                endContent()
            }
        }
    }
}
