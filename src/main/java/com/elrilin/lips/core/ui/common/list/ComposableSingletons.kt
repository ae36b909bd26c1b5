/*
 * Preview of a selected SelectableContentTextItem inside a Surface, with a no-op click, for
 * display in the IDE.
 */
package com.elrilin.lips.core.ui.common.list

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SelectableContentTextItemPreview() {
    Surface {
        SelectableContentTextItem(
            text = "text",
            selected = true,
            onClick = {},
        )
    }
}
