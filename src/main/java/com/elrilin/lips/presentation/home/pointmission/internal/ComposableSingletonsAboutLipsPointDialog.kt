package com.elrilin.lips.presentation.home.pointmission.internal

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas used in AboutLipsPointDialog.kt, kept as singletons so they are created only once.
 */
internal object ComposableSingletonsAboutLipsPointDialogKt {
  /**
   * Content padded 24dp on every side, shown without the dialog around it.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    
    Content(Modifier.padding(24.dp)
    )
  }

  /**
   * onDismissRequest does nothing, so dismissing changes no state here.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    
    AboutLipsPointDialog(onDismissRequest = {}
    )
    
  }
}
