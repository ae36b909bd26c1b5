/*
 * Sample footer content for the bookmark folder detail screen. Each outer lambda wraps its inner
 * lambda in a Material3 Surface, and the inner lambda draws one of the two footers with fixed
 * inputs and empty callbacks. An outer lambda reads its inner field only when it is invoked, so it
 * does not matter that the inner field is declared later.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BottomNavIcon
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BottomNavIconVisibility

/**
 * Capture-free composable lambdas used by BookmarkFolderDetailFooter.kt.
 */
internal object `ComposableSingletons$BookmarkFolderDetailFooterKt` {
  @JvmField public var `lambda$100621708`: @Composable () -> Unit = {
    Surface(content = `lambda$1992345575`)
  }

  @JvmField public var `lambda$1992345575`: @Composable () -> Unit = {
    BookmarkFolderDetailFooter(isEnabled = true,
        onAddToFolderClicked = {
        }, onSettingClicked = {
        })
  }

  /**
   * Both icons are Visible(true), listed Share before Edit, and the empty handlers make taps do
   * nothing.
   */
  @JvmField public var `lambda$-1878883978`: @Composable () -> Unit = {
    val items = listOf<BottomNavIcon>(BottomNavIcon.Share(
        visibility = BottomNavIconVisibility.Visible(true),
    ), BottomNavIcon.Edit(
        visibility = BottomNavIconVisibility.Visible(true),
    ))
    BookmarkFolderDetailFooterRedesign(
        icons = items,
        onShareClicked = {
        },
        onEditClicked = {
        }
    )
  }

  @JvmField public var `lambda$1710727707`: @Composable () -> Unit = {
    Surface(content = `lambda$-1878883978`)
  }
}
