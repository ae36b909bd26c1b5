/*
 * Builds a fixed footer: a divider on top, then a 55 dp surface-coloured row with one text label.
 * It uses the same row layout as the header lambda, but puts the divider before the row instead of
 * after it.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import com.elrilin.lips.presentation.compose.theme.LipsTheme

object `ComposableSingletons$SingleSelectWithHeaderBottomSheetScreenKt$3` {
    /**
     * Emits two sibling elements with no wrapping Column, so they stack vertically only if the
     * caller places this lambda inside a vertical layout.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        BaseDivider()
        Row(
            modifier = Modifier
                .height(55.dp)
                .background(color = LipsTheme.colors.surface)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the single label fill the row width, and the 10 dp padding is
            // applied inside that width.
            Text(
                text = "Fixed at the bottom",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                style = LipsTheme.typography.bodyMedium,
            )
        }
    }
}
