package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.common.button.primarySmallButton

internal object EmptyViewComposables {

    /**
     * buttonLambda is declared below, but it is read only when this lambda composes, after the
     * object has finished initializing.
     */
    val emptyResultLambda = @Composable {
        EmptyView(
            resultString = "商品が見つかりませんでした",
            secondString = "キーワードを変更して再度お試しください",
            buttonComponent = buttonLambda
        )
    }

    private val buttonLambda = @Composable {
        primarySmallButton(
            Modifier.padding(top = 16.dp),
            text = "条件を変更する",
            onClick = {},
        )
    }
}
