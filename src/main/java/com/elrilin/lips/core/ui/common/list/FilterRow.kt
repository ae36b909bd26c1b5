/*
 * Draws a full-width filter row with a bold title on the left and, on the right, either the chosen
 * value with a clear icon or a "not selected" label with an arrow. Whether subtitle is null picks
 * between the two private composables. Taps anywhere on the row go to onClick. Only the small
 * clear icon, which sits inside that clickable row, calls onClear. Colors and text styles come
 * from LipsTheme.
 */
package com.elrilin.lips.core.ui.common.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.extension.clickableSafe
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun FilterRow(
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 48dp minimum height keeps the row tappable even with short text. The row takes every
    // tap (no debounce window), the clear icon the default 300 ms window.
    Row(
        modifier = modifier
            .clickableSafe(durationMillis = 0L) {
                onClick()
            }
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5
        )
        // Any non-null subtitle, however short, shows the selected state. The row stays clickable
        // in both branches.
        if (subtitle != null) {
            // onClear is wired only to the 16dp icon, so clearing needs a tap on that icon and not
            // on the rest of the row.
            FilterSelected(
                title = subtitle,
                onClick = onClear
            )
        } else {
            FilterNotSelected()
        }
    }
}

@Composable
private fun FilterSelected(
    title: String,
    onClick: () -> Unit,
) {
    // This inner Row is the second child under the outer SpaceBetween, which pushes it to the
    // row's end.
    Row {
        Spacer(
            modifier = Modifier.width(16.dp)
        )
        // weight(1f) gives the value all the width left over and ends it in an ellipsis on one
        // line, so a long value cannot push the clear icon out of view.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            textAlign = TextAlign.Start,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )

        Icon(
            modifier = Modifier
                .height(16.dp)
                .width(16.dp)
                .clickableSafe(onClick = onClick),
            painter = painterResource(R.drawable.ic_clear),
            tint = LipsTheme.colors.objectColors.main,
            contentDescription = "Arrow next",
        )
    }
}

@Composable
private fun FilterNotSelected() {
    // This branch has no click handler, so taps here reach the whole row's onClick.
    Row {
        Text(
            text = stringResource(R.string.filter_not_selected),
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body5
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )

        // Image applies no tint, unlike the Icon in FilterSelected, so the arrow keeps its
        // drawable's own colors.
        Image(
            painter = painterResource(R.drawable.ic_arrow_next),
            contentDescription = "Arrow next",
            modifier = Modifier
                .height(16.dp)
                .width(16.dp)
        )
    }
}
