/*
 * Renders one filter line: a bold title at the start and, at the end, either the chosen value with
 * a clear icon or a hint with a forward arrow. FilterRow picks the trailing part from whether
 * selectedValue is null, and the two private composables only lay out that part. A tap anywhere on
 * the row goes to onClick, while the clear icon has its own handler, onClear.
 */
package com.elrilin.lips.presentation.compose.common.list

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
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun FilterRow(title: String, selectedValue: String?, onClick: () -> Unit, onClear: () -> Unit, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the trailing part to the end edge, and the row is at least 48 dp tall.
    Row(
        modifier = modifier
            .clickableSafe(onClick = { onClick() })
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, fontWeight = FontWeight.Bold, style = LipsTheme.typography.body, color = LipsTheme.colors.text.primary)

        // A null value means no choice; any non-null string, even an empty one, gets the selected
        // layout with a clear icon.
        if (selectedValue != null) {
            FilterSelected(selectedValue, onClear)
        } else {
            FilterNotSelected()
        }
    }
}

/**
 * Shown for a null value: a hint, a 12 dp gap, then a 16 dp arrow.
 */
@Composable
private fun FilterNotSelected() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            stringResource(R.string.select_search_condition_not_filtered),
            color = LipsTheme.colors.text.hint,
            style = LipsTheme.typography.body,
        )
        Spacer(Modifier.width(12.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_next_16dp),
            contentDescription = "Arrow next",
            modifier = Modifier
                .height(16.dp)
                .width(16.dp)
        )
    }
}

/**
 * Shown for a chosen value; the clear icon's handler is separate from the row's onClick.
 */
@Composable
private fun FilterSelected(selectedValue: String, onClear: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.width(16.dp))
        // Weight 1 gives the value whatever width is left after both spacers and the icon, so a
        // long value is cut to one line with an ellipsis instead of pushing the icon out.
        Text(
            selectedValue,
            modifier = Modifier
                .weight(1f),
            color = LipsTheme.colors.text.primary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.body
        )
        Spacer(Modifier.width(12.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_close_circle),
            contentDescription = "Arrow next",
            modifier = Modifier
                .height(16.dp)
                .width(16.dp)
                .clickableSafe(true, onClick = onClear),
            tint = LipsTheme.colors.text.primary,
        )
    }
}
