/*
 * Previews a MenuButton with fixed sample text, a fixed icon and a click handler that does
 * nothing.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable

import androidx.compose.runtime.Composable
import com.elrilin.lips.resource.R

@Composable
private fun menuButtonPreviewContent() {
    MenuButton(text = "並べ替え", iconRes = R.drawable.q2, onClicked = {})
}
