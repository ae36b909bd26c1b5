/*
 * Drives UserMuteSnackBar from a button press using two pieces of remembered Compose state:
 * whether the snackbar is showing and whether its details text is shown. Pressing the button makes
 * the snackbar visible and flips the details flag, and the snackbar's own action flips the details
 * flag again. The private MutableState extensions only read or write value and give each flag a
 * readable name at the call sites.
 */
package com.elrilin.lips.presentation.user

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ボタンを押すとダミーのユーザ名でミュートのスナックバーを表示する.
 */
object ComposableSingletonsUserMuteSnackBar {
    val lambda: @Composable () -> Unit = {
        renderSnackBar()
    }

    /**
     * Passed as the Button's content, so the button shows the text click inside a RowScope.
     */
    val snackBarActionLambda: @Composable RowScope.() -> Unit = {
        renderSnackBarAction()
    }

    @Composable
    private fun RowScope.renderSnackBarAction() {
        Text(text = "click")
    }

    @Composable
    private fun renderSnackBar() {
        // Both flags start false and survive recomposition through remember; once the button sets
        // visibility to true, nothing here sets it back to false.
        val isSnackBarVisibleState = remember { mutableStateOf(false) }
        val isDetailsShownState = remember { mutableStateOf(false) }

        Button(
            onClick = { onSnackBarClick(isSnackBarVisibleState, isDetailsShownState) },
            content = snackBarActionLambda,
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            if (isSnackBarVisibleState.isSnackBarVisible()) {
                UserMuteSnackBar(
                    isDetailsShown = isDetailsShownState.isDetailsShown(),
                    nickname = "ユーザ名",
                    onActionClick = { onDetailsClick(isDetailsShownState) },
                )
            }
        }
    }

    private fun MutableState<Boolean>.isSnackBarVisible(): Boolean = value

    private fun MutableState<Boolean>.setSnackBarVisible(isVisible: Boolean) {
        value = isVisible
    }

    private fun MutableState<Boolean>.isDetailsShown(): Boolean = value

    private fun MutableState<Boolean>.setDetailsShown(isShown: Boolean) {
        value = isShown
    }

    private fun onSnackBarClick(
        isSnackBarVisibleState: MutableState<Boolean>,
        isDetailsShownState: MutableState<Boolean>,
    ) {
        isSnackBarVisibleState.setSnackBarVisible(true)
        // Toggles rather than sets: starting from false, a press gives true, an action click gives
        // false, and the next press gives true again.
        isDetailsShownState.setDetailsShown(!isDetailsShownState.isDetailsShown())
    }

    private fun onDetailsClick(isDetailsShownState: MutableState<Boolean>) {
        isDetailsShownState.setDetailsShown(!isDetailsShownState.isDetailsShown())
    }
}
