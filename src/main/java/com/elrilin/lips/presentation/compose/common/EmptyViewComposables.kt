/*
 * Holds the composable content for an empty-result state: an EmptyView with a message pair and a
 * small primary button. The button is built in a separate private property.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.common.button.PrimarySmallButton

internal object EmptyViewComposables {

    /**
     * Reads buttonLambda only when this composable runs, by which time the later-declared property
     * is already initialized.
     */
    val emptyResultLambda = @Composable {
        EmptyView(
            text = "商品が見つかりませんでした",
            secondaryText = "キーワードを変更して再度お試しください",
            action = buttonLambda
        )
    }

    private val buttonLambda = @Composable {
        PrimarySmallButton(
            modifier = Modifier.padding(top = 16.dp),
            text = "条件を変更する",
            onClick = {},
        )
    }
}
