/*
 * Holds composable lambdas that build a sample one-button dialog: a button whose click does
 * nothing, a text body, the dialog joining both with a no-op dismiss, and a Surface wrapping that
 * dialog for display.
 */
package com.elrilin.lips.core.ui.common.dialog.internal

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.resource.R

public object ComposableSingletonsBaseOneButtonDialogKt {
  public val sampleButton: @Composable (() -> Unit) -> Unit = {
    DialogButton(text = stringResource(R.string.t1), onClick = {  })
  }

  public val sampleContent: @Composable () -> Unit = {
    Text("サンプル")
  }

  public val sampleDialog: @Composable () -> Unit = {
    BaseOneButtonDialog(
      onDismissRequest = {  },
      buttonContent = sampleButton,
      content = sampleContent,
    )
  }

  public val samplePreview: @Composable () -> Unit = {
    Surface(content = sampleDialog)
  }
}
