/*
 * Builds a one-line section header row with an optional leading icon, a single-line title and an
 * optional tappable action text on the right. SectionHeaderLine turns plain values into slot
 * lambdas and passes them to SectionHeaderRow, which places them in order inside a padded,
 * vertically centred Row. The private RowScope helpers supply the themed slot content.
 */
package com.elrilin.lips.core.ui.common.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * The action slot is built only when both actionText and onClick are non-null; if either is
 * missing, the row ends with the fallback 16dp spacer instead.
 */
@Composable
fun SectionHeaderLine(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    title: String,
    actionText: String? = null,
    onClick: (() -> Unit)? = null,
) = SectionHeaderRow(
    modifier = modifier.background(LipsTheme.colors.background.primary),
    title = { SectionTitleText(title = title) },
    icon = if (painter != null) {
        { SectionIcon(painter = painter) }
    } else null,
    action = if (actionText != null && onClick != null) {
        { ClickableSectionText(onClick = onClick, text = actionText) }
    } else null,
)

/**
 * The row's end padding is 0dp, so the trailing space comes from the action text's own 16dp
 * horizontal padding or from the fallback spacer.
 */
@Composable
fun SectionHeaderRow(
    modifier: Modifier = Modifier,
    title: @Composable RowScope.() -> Unit,
    icon: (@Composable RowScope.() -> Unit)? = null,
    action: (@Composable RowScope.() -> Unit)? = null,
) = Row(
    modifier = modifier.padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The 8dp spacer is added only alongside an icon, so the title starts flush when there is
    // none.
    icon?.let {
        it()
        Spacer(Modifier.width(8.dp))
    }
    title()
    // Without an action, keep a trailing gap matching the start padding
    action?.invoke(this) ?: Spacer(Modifier.width(16.dp))
}

@Composable
private fun RowScope.SectionIcon(
    painter: Painter,
) = Icon(
    painter = painter,
    contentDescription = "",
    modifier = Modifier.size(24.dp),
    tint = LipsTheme.colors.objectColors.main,
)

/**
 * Because padding comes before clickable, the tap area spans the full row height but leaves out
 * the 16dp horizontal padding.
 */
@Composable
private fun RowScope.ClickableSectionText(
    text: String,
    onClick: () -> Unit,
) = Text(
    text = text,
    modifier = Modifier
        .fillMaxHeight()
        .padding(horizontal = 16.dp)
        .clickable(onClick = onClick),
    color = LipsTheme.colors.expressive.blue,
    style = LipsTheme.typography.body5,
)

/**
 * weight(1f) gives the title all the width the icon and action leave free, which keeps the action
 * at the end; a long title is cut to one line with an ellipsis.
 */
@Composable
private fun RowScope.SectionTitleText(
    title: String,
) = Text(
    text = title,
    modifier = Modifier.weight(1f),
    color = LipsTheme.colors.objectColors.main,
    style = LipsTheme.typography.headline5,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
)
