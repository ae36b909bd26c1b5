package com.elrilin.lips.presentation.setting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

// Title text of the email change screen.
internal val emailChangeTitle: @Composable () -> Unit = {
  Text(
    text = stringResource(R.string.e3),
    color = LipsTheme.colors.objectColors.main,
    style = LipsTheme.typography.headline5,
  )
}

// Preview content showing an invalid email input together with its error message.
internal val emailChangeInvalidEmailPreview: @Composable () -> Unit = {
  EmailChangeScreen(
    {},
    EmailChangeUiState.Success("test@example.com", null),
    "invalid-email",
    {},
    "有効なメールアドレスを入力してください",
    false,
    {},
  )
}
