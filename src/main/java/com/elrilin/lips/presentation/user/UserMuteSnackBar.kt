/*
 * Shows an animated floating snackbar whose main text depends on isDetailsShown and whose message
 * has the nickname formatted into it, with the action label and click passed through.
 */
package com.elrilin.lips.presentation.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.snackbar.AnimatedFloatingSnackBar
import com.elrilin.lips.resource.R

/**
 * ミュートしたことを通知するスナックバー.
 */
@Composable
fun UserMuteSnackBar(
    modifier: Modifier = Modifier,
    isDetailsShown: Boolean,
    nickname: String,
    onActionClick: () -> Unit,
) {
    // Only this text resource depends on isDetailsShown; the message, action label and style are
    // the same in both cases.
    val snackMessage = stringResource(if (isDetailsShown) R.string.T6 else R.string.ne)

    AnimatedFloatingSnackBar(
        modifier = modifier,
        text = snackMessage,
        message = stringResource(R.string.U6, nickname),
        style = R.drawable.r0,
        actionText = stringResource(R.string.S6),
        action = onActionClick,
    )
}
