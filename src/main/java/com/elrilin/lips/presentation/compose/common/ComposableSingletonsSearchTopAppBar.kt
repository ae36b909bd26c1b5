package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Fixed composable lambdas created once and reused. Each passes a no-op cancel, so tapping cancel
 * changes nothing.
 */
object ComposableSingletonsSearchTopAppBar {
    /**
     * Only this one has a RowScope receiver, so it can only be invoked inside a Row.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val lambda1: @Composable RowScope.() -> Unit = {
        searchTopAppBar(cancel = {
            // 処理なし
        }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    val lambda2: @Composable () -> Unit = {
        searchTopAppBar(title = "タイトル", searching = true, cancel = {
            // 処理なし
        }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    val lambda3: @Composable () -> Unit = {
        searchTopAppBar(cancel = {
            // 処理なし
        }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    val lambda4: @Composable () -> Unit = {
        searchTopAppBar(cancel = {
            // 処理なし
        }
        )
    }

    /**
     * Only this one uses search, with a fixed word and a no-op clear.
     */
    val lambda5: @Composable () -> Unit = {
        search(searchWord = "example", clear = {
            // 処理なし
        }
        )
    }
}
