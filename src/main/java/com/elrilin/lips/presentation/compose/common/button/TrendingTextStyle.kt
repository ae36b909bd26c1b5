package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Resolves to the same theme button style as BookmarkFolderTextStyle.
 */
internal val TrendingTextStyle: @Composable () -> TextStyle = {
    LipsTheme.typography.headline7
}
