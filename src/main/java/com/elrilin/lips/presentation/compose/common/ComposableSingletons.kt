/*
 * Holds composable lambdas as single shared objects, each drawing a common component with fixed
 * inputs and no-op callbacks, so running them changes no state. Only networkErrorSurfaceContent
 * builds on another entry, wrapping networkErrorContent in a Surface. The three search bar entries
 * differ only in their query text.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elrilin.lips.resource.R

internal object ComposableSingletons {
    val networkErrorContent: @Composable () -> Unit = {
        NetworkError(onReconnectClicked = {})
    }

    /**
     * Passes the networkErrorContent lambda itself as the Surface content, so both entries share
     * one instance.
     */
    val networkErrorSurfaceContent: @Composable () -> Unit = {
        Surface(content = networkErrorContent)
    }

    val lipsSwitchContent: @Composable () -> Unit = {
        LipsSwitch(
            checked = false,
            onCheckedChange = {},
        )
    }

    /**
     * Empty action slot, so the bar's action row draws nothing.
     */
    val searchTopAppBarActions: @Composable RowScope.() -> Unit = {
    }

    /**
     * With contentDescription null, accessibility services get no label for this icon.
     */
    val searchTopAppBarNavigationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_prev),
            contentDescription = null,
        )
    }

    val searchTopAppBarContent: @Composable () -> Unit = {
        LipsSearchTopAppBar(
            query = "SearchText",
            onNavigationClick = {},
            onSearchQueryChange = {},
            onSearch = {},
        )
    }

    /**
     * The query repeats the sample word six times, giving a much longer text than
     * searchTopAppBarContent.
     */
    val searchTopAppBarLongTextContent: @Composable () -> Unit = {
        LipsSearchTopAppBar(
            query = "SearchText SearchText SearchText SearchText SearchText SearchText",
            onNavigationClick = {},
            onSearchQueryChange = {},
            onSearch = {},
        )
    }

    /**
     * The query is empty, and the callbacks stay no-ops as in the entries above.
     */
    val searchTopAppBarEmptyContent: @Composable () -> Unit = {
        LipsSearchTopAppBar(
            query = "",
            onNavigationClick = {},
            onSearchQueryChange = {},
            onSearch = {},
        )
    }
}
