package com.elrilin.lips.presentation.search.common.history

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

// Icon shown in the search history list, tinted with the theme's icon color.
internal val searchHistoryIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_history),
        contentDescription = "",
        tint = LipsTheme.colors.objectColors.main,
    )
}
