/*
 * Gives each place a post's dot menu can appear a size and a color, as composable lambdas so the
 * dimension resource and theme color are read inside a composition when used.
 */
package com.elrilin.lips.presentation.view.item.post

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

enum class PostDotMenuType(val size: @Composable () -> Dp, val color: @Composable () -> Color) {
    /**
     * FullScreenMovie alone uses white and a different dimension; the other two entries have
     * identical values.
     */
    FullScreenMovie(size = { dimensionResource(R.dimen.d) }, color = { LipsTheme.colors.objectColors.white }),
    PostCell(size = { dimensionResource(R.dimen.e) }, color = { LipsTheme.colors.objectColors.main }),
    PostDetail(size = { dimensionResource(R.dimen.e) }, color = { LipsTheme.colors.objectColors.main })
}
