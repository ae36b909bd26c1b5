package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The layout of a [StatusButton] in each place it is used: the padding around it, its icon's size,
 * the gap between icon and count, and the count's text style.
 */
enum class StatusButtonType(
    val startPadding: Dp,
    val endPadding: Dp,
    val iconSize: Dp,
    val iconSpacing: Dp,
    val textStyle: @Composable () -> TextStyle,
) {
    BOOKMARK_FOLDER(startPadding = 8.dp, endPadding = 12.dp, iconSize = 20.dp, iconSpacing = 4.dp, textStyle = BookmarkFolderTextStyle),
    TRENDING(startPadding = 4.dp, endPadding = 8.dp, iconSize = 16.dp, iconSpacing = 2.dp, textStyle = TrendingTextStyle),
    REDESIGN_TRENDING(startPadding = 4.dp, endPadding = 8.dp, iconSize = 16.dp, iconSpacing = 2.dp, textStyle = RedesignTrendingTextStyle),
    SHARE(startPadding = 8.dp, endPadding = 8.dp, iconSize = 20.dp, iconSpacing = 4.dp, textStyle = ShareTextStyle),
}
