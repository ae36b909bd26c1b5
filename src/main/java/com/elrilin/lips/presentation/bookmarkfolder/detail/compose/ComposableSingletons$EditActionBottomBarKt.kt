/*
 * Holds one lambda that draws EditActionBottomBar enabled, with empty callbacks, so both buttons
 * show their enabled color and do nothing.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.runtime.Composable

/**
 * Capture-free composable lambda used by EditActionBottomBar.kt.
 */
internal object `ComposableSingletons$EditActionBottomBarKt` {
  @JvmField
  public var
      `lambda$217882644`: @Composable () -> Unit = {
        EditActionBottomBar(
          enabled = true,
          onDeleteClicked = {},
          onAddToOtherFoldersClicked = {})
    }
}
