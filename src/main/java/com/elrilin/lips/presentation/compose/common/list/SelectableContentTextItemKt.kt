/*
 * Draws one list row whose text fills the width and, when selected, ends with a check icon. The
 * row takes clicks only when an onClick lambda is given, while the caller's modifier goes to the
 * text, not the row. A preview shows the plain, selected and alternate-typography variants.
 */
package com.elrilin.lips.presentation.compose.common.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.extension.clickableSafe
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

/**
 * 項目を選択した時にチェックアイコンを表示するテキスト行
 */
@Composable
fun SelectableContentTextItem(
    text: String,
    selected: Boolean = false,
    modifier: Modifier = Modifier,
    style: TextStyle = LipsTheme.typography.listItemText,
    color: Color = LipsTheme.colors.content.primary,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    onClick: (() -> Unit)? = null,
) {
    // The row keeps at least 48dp of height and 16dp side padding; with a null onClick the
    // modifier passed to then is empty, so the row takes no clicks.
    Row(
        modifier = Modifier
            .then(if (onClick == null) Modifier else Modifier.clickableSafe(onClick = onClick))
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the text all width the check icon leaves, so the icon sits at the right
        // edge and long text is cut by overflow and maxLines.
        Text(
            text = text,
            modifier = modifier.weight(1f),
            color = color,
            style = style,
            overflow = overflow,
            maxLines = maxLines,
        )

        if (selected) {
            // The description is the selected string resource formatted with the row text, so each
            // checked row is announced by its own label.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = stringResource(R.string.selected, text),
                tint = LipsTheme.colors.content.primary,
            )
        }
    }
}

@Composable
@Preview
private fun PreviewSelectableContentTextItem() = Theme {
    Box(Modifier.padding(16.dp)) {
        Column {
            // These preview rows pass a clickable modifier instead of onClick, so only the text
            // area reacts to taps.
            SelectableContentTextItem(
                text = stringResource(R.string.add),
                modifier = Modifier.clickable {},
            )
            SelectableContentTextItem(
                text = stringResource(R.string.add),
                modifier = Modifier.clickable {},
                selected = true,
            )
            SelectableContentTextItem(
                text = stringResource(R.string.add),
                modifier = Modifier.clickable {},
                selected = true,
                style = LipsTheme.typography.iconItemText,
            )
        }
    }
}
