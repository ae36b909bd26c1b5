/*
 * Builds a Material3 top app bar whose title slot is a search field. The query text and the search
 * callbacks are passed straight into SearchText. The bar also has a tinted back arrow and a
 * replaceable actions slot. SearchBarAction gives icons in that slot the same tint as the back
 * arrow. The default actions slot shows one search icon whose click does nothing.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.search.SearchText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * 검색 전용 상단바
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LipsSearchTopAppBar(
    modifier: Modifier = Modifier,
    searchModifier: Modifier = Modifier,
    actions: @Composable (RowScope.() -> Unit) = {
        SearchBarAction(
            imageResourceId = R.drawable.ic_search_24,
            description = stringResource(id = R.string.bb),
            onClick = {},
        )
    },
    onNavigationClick: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    searchQuery: String = "",
    searchPlaceholder: String = stringResource(id = R.string.Zb),
) {
    // This starts from the Material default top bar colors and replaces only the container color,
    // so the title, icon and action colors keep their Material defaults.
    val colors = TopAppBarDefaults.topAppBarColors().copy(
        containerColor = LipsTheme.colors.background.elevationHigh
    )

    // The bar holds no state of its own. The text shown comes from searchQuery, and edits and
    // submits go out through onSearchQueryChange and onSearch. The caller's searchModifier is
    // applied before fillMaxWidth and the 16 dp end padding, which keeps the field clear of the
    // action icons.
    TopAppBar(
        title = {
            SearchText(
                modifier = searchModifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                onSearchQueryChange = onSearchQueryChange,
                onSearch = onSearch,
                query = searchQuery,
                placeholder = searchPlaceholder
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = { onNavigationClick() },
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_back_24),
                        contentDescription = stringResource(id = R.string.back),
                        colorFilter = ColorFilter.tint(color = LipsTheme.colors.objectColors.main)
                    )
                }
            )
        },
        actions = actions,
        colors = colors,
    )
}

/**
 * An icon button of the search bar's action slot, tinted like the back icon.
 */
@Composable
fun SearchBarAction(
    imageResourceId: Int,
    description: String,
    onClick: () -> Unit,
) {
    // This uses Image with a ColorFilter tint rather than Icon. The drawable is recolored to
    // objectColors.main whatever its own colors are, which matches the back arrow in
    // LipsSearchTopAppBar.
    IconButton(onClick = onClick) {
        Image(
            painter = painterResource(id = imageResourceId),
            contentDescription = description,
            colorFilter = ColorFilter.tint(color = LipsTheme.colors.objectColors.main),
        )
    }
}
