package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.elrilin.lips.presentation.compose.common.search.SearchText

/**
 * Fixed composable lambdas created once and reused. Each passes no-op callbacks, so tapping back
 * or searching changes nothing.
 */
object ComposableSingletonsSearchTopAppBar {
    /**
     * Only this one has a RowScope receiver, so it can only be invoked inside a Row.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val lambda1: @Composable RowScope.() -> Unit = {
        LipsSearchTopAppBar(onNavigationClick = {
            // 処理なし
        }, onSearchQueryChange = {}, onSearch = {}
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    val lambda2: @Composable () -> Unit = {
        LipsSearchTopAppBar(query = "タイトル", onNavigationClick = {
            // 処理なし
        }, onSearchQueryChange = {}, onSearch = {}
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    val lambda3: @Composable () -> Unit = {
        LipsSearchTopAppBar(onNavigationClick = {
            // 処理なし
        }, onSearchQueryChange = {}, onSearch = {}
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    val lambda4: @Composable () -> Unit = {
        LipsSearchTopAppBar(onNavigationClick = {
            // 処理なし
        }, onSearchQueryChange = {}, onSearch = {}
        )
    }

    /**
     * Only this one uses the search field alone, with a fixed word.
     */
    val lambda5: @Composable () -> Unit = {
        SearchText(initialQuery = "example", onSearchQueryChange = {
            // 処理なし
        }, onSearch = {}
        )
    }
}
