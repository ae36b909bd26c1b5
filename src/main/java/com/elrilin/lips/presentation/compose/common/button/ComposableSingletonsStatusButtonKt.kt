/*
 * Stores a composable lambda that draws one sample StatusButton inside a Surface, so preview code
 * can invoke fixed sample content.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.formatCount

// Preview content: a selected bookmark-folder status button with a rounded border, placed on a Surface
internal val statusButtonPreviewContent: @Composable () -> Unit = {
    Surface {
        // The modifier clips and borders with the same 4.dp RoundedCornerShape, so the 1.dp
        // separation-colored border follows the rounded corners. The trailing lambda is empty, so
        // tapping does nothing here.
        StatusButton(
            R.drawable.ic_bookmark,
            "お気に入りボタン",
            formatCount(24),
            true,
            Modifier
                .height(28.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(4.dp)),
            StatusButtonType.BOOKMARK_FOLDER
        ) {}
    }
}
