/*
 * Draws one list row with the text on the left, filling the free width, and a check icon at the
 * end when the item is selected. The row holds the optional click handler, a 48dp minimum height
 * and 16dp side padding, while the caller's modifier is applied only to the text.
 */
package com.elrilin.lips.core.ui.common.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.extension.clickableSafe
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun SelectableContentTextItem(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle = LipsTheme.typography.body5,
    color: Color = LipsTheme.colors.objectColors.main,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    onClick: (() -> Unit)? = null
) {
    // The row's modifier starts from a fresh Modifier, so the caller's modifier never reaches it.
    // It is made clickable only when onClick is non-null, and the size and padding are chained
    // after that choice so both branches get them.
    Row(
        modifier = when (onClick == null) {
            true -> {
                Modifier
            }

            else -> {
                Modifier.clickableSafe(
                    onClick = onClick
                )
            }
        }.defaultMinSize(minHeight = 48.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1F) gives the text all the width the icon leaves, so a long label is cut by
        // overflow rather than pushing the icon out of the row.
        Text(
            modifier = modifier
                .weight(1F),
            overflow = overflow,
            text = text,
            style = style,
            color = color,
            maxLines = maxLines,
        )
        when (selected) {
            true -> {
                Icon(
                    painter = painterResource(R.drawable.ic_selected),
                    contentDescription = stringResource(R.string.selected_item_description, text),
                    tint = LipsTheme.colors.objectColors.main
                )
            }

            else -> {}
        }
    }
}
