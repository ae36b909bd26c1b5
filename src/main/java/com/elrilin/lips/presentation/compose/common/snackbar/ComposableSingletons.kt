/*
 * Prebuilt composable lambdas render the snack bar components with fixed sample text and the info
 * icon. The first draws a static SnackBarContent, while boxStateLambda pairs a button with a
 * full-size box and shares one remembered Boolean between the button's click handler and the
 * animated snack bar's onDismiss.
 */
package com.elrilin.lips.presentation.compose.common.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elrilin.lips.resource.R

object ComposableSingletons {
    val snackBarIconLambda: @Composable () -> Unit = {
        SnackBarContent(
            icon = R.drawable.ic_info_24dp,
            text = "投稿を固定しました",
            subText = "ユーザ名",
            actionText = "キャンセル",
            action = {}
        )
    }

    /**
     * Typed with a RowScope receiver so it can be passed directly as Button's content.
     */
    val rowTextLambda: @Composable RowScope.() -> Unit = {
        Text("click")
    }

    // Shows the snack bar once the button is clicked; dismissing hides it again.
    val boxStateLambda: @Composable () -> Unit = {
        var mutableState = remember {
            // remember keeps this flag across recompositions; without it each recomposition would
            // reset it to false and hide the snack bar.
            mutableStateOf(false)
        }

        Button(
            onClick = { mutableState.value = true },
            content = rowTextLambda
        )

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart,
            content = {
                if (mutableState.value) {
                    // The box fills the available space, so BottomStart pins this snack bar to its
                    // bottom start corner.
                    AnimatedFloatingSnackBar(
                        text = "投稿を固定しました。投稿を固定しました。投稿を固定しました。",
                        subText = "ユーザ名",
                        icon = R.drawable.ic_info_24dp,
                        actionText = "キャンセル",
                        action = {},
                        onDismiss = { mutableState.value = false }
                    )
                }
            }
        )
    }
}
