/*
 * Holds the shared preview lambda that renders LockIcon on its own.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLockIconKt {
    internal val lockIconPreview = @Composable {
        LockIcon()
    }
}
