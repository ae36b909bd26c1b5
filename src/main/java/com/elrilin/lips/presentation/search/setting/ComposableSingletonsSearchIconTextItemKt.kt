/*
 * Wraps a single SearchIconTextItem in a Row and stores that as a composable lambda, so callers
 * can render the item without building a RowScope themselves.
 */
package com.elrilin.lips.presentation.search.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.elrilin.lips.resource.R

object ComposableSingletonsSearchIconTextItemKt {
    val searchIconTextItemLambda: @Composable () -> Unit = { content() }

    @Composable
    private fun content() {
        // SearchIconTextItem is a RowScope extension that applies weight, so it can only be called
        // inside a Row like this one.
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            SearchIconTextItem(
                text = "Filter",
                icon = R.drawable.p1,
                onClick = {}
            )
        }
    }
}
