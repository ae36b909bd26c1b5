/*
 * Sample content for EmptyBestCosme. The outer lambda builds a Scaffold whose body is the inner
 * lambda. The inner lambda pads EmptyBestCosme by the PaddingValues that Scaffold passes to it, so
 * the content stays inside the area Scaffold reports.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Capture-free composable lambdas used by EmptyBestCosme.kt.
 */
internal object `ComposableSingletons$EmptyBestCosmeKt` {
  @JvmField
  public var
      `lambda$2127443280`: @Composable () -> Unit = {
        Scaffold(content = `lambda$-158743265`)
    }

  @JvmField
  public var
      `lambda$-158743265`: @Composable (PaddingValues) -> Unit = {
        Box(Modifier) {
          // The second argument is an empty lambda, so whatever it handles does nothing here.
          EmptyBestCosme(
            Modifier.padding(it),
            {})
        }
    }
}
