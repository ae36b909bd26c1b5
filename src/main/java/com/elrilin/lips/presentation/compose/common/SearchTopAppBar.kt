/*
 * Builds a Material 3 top app bar whose title slot holds a SearchText field, with a back-arrow
 * navigation button and a caller-supplied actions row. Typing and submitting are forwarded
 * unchanged to the caller's onSearchQueryChange and onSearch callbacks, and query is handed to
 * SearchText as its initialQuery. Three previews render the bar inside LipsTheme with different
 * action slots.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.common.search.SearchText
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * The default actions slot shows one IconButton with an empty click handler and no content, so
 * callers wanting no actions must pass an empty lambda. The hint default is read through
 * stringResource, so it resolves in the caller's composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LipsSearchTopAppBar(
    modifier: Modifier = Modifier,
    searchModifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}) { }
    },
    onNavigationClick: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    query: String = "",
    hint: String = stringResource(R.string.search_bar_hint),
) {
    // Colors start from the Material defaults, and only the container color is replaced with the
    // theme's app bar color. searchModifier comes first in the chain, before the full width and
    // the 16.dp end padding.
    TopAppBar(
        modifier = modifier,
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = LipsTheme.colors.appBar.container,
        ),
        title = {
            SearchText(
                modifier = searchModifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                onSearchQueryChange = onSearchQueryChange,
                onSearch = onSearch,
                initialQuery = query,
                hint = hint,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = { onNavigationClick() },
            ) {
                // With a null contentDescription, the back icon has no accessibility label.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        actions = actions,
    )
}

/**
 * The previews differ only in the actions slot: empty, a share icon or a favorite icon, each a
 * bare Icon without a click handler.
 */
@Preview
@Composable
private fun LipsSearchTopAppBarPreview1() {
    LipsTheme {
        LipsSearchTopAppBar(
            onNavigationClick = { },
            onSearchQueryChange = { },
            onSearch = { },
            actions = { },
        )
    }
}

@Preview
@Composable
private fun LipsSearchTopAppBarPreview2() {
    LipsTheme {
        LipsSearchTopAppBar(
            onNavigationClick = { },
            onSearchQueryChange = { },
            onSearch = { },
            actions = {
                Icon(
                    painter = rememberVectorPainter(image = Icons.Outlined.Share),
                    contentDescription = "Share",
                )
            },
        )
    }
}

@Preview
@Composable
private fun LipsSearchTopAppBarPreview3() {
    LipsTheme {
        LipsSearchTopAppBar(
            onNavigationClick = { },
            onSearchQueryChange = { },
            onSearch = { },
            actions = {
                Icon(
                    painter = rememberVectorPainter(image = Icons.Outlined.Favorite),
                    contentDescription = "Like",
                )
            },
        )
    }
}
