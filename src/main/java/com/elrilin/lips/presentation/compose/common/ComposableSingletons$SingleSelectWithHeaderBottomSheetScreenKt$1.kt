/*
 * Defines an item renderer that draws a given string as Text padded by 10 dp on every side.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$SingleSelectWithHeaderBottomSheetScreenKt$1` {
    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row's content block,
     * and the String parameter is the text drawn for that item.
     */
    @JvmField
    val lambda1: @Composable RowScope.(String) -> Unit = { item ->
        Text(
            text = item,
            modifier = Modifier.padding(10.dp),
        )
    }
}
