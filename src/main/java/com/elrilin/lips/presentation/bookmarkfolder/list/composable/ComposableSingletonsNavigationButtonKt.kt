/*
 * Previews a NavigationButton with fixed text and a no-op click, either bare or wrapped in a
 * Surface.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun textButtonContent() {
    NavigationButton(text = "閲覧履歴", onClick = {})
}

@Composable
private fun surfaceContent() {
    Surface {
        textButtonContent()
    }
}
