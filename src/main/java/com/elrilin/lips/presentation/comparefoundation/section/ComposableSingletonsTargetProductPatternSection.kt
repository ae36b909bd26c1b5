/*
 * Supplies the icon-and-label content for a change-product control and previews
 * ChangeProductButton inside a Material3 Surface. The content function draws into a RowScope
 * handed in by its caller, so its two children lay out side by side.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * プレビューコンポーザブル
 */
@Composable
@Preview
private fun drawSurfacePreview() {
    Surface {
        drawClickablePreview()
    }
}

/**
 * with(scope) makes the Icon and Text children of the caller's row, so the caller must pass the
 * RowScope of the row it is building.
 */
@Composable
internal fun drawOutlinedButtonPreview(
    scope: RowScope
) = with(scope) {
    Icon(
        painter = painterResource(R.drawable.ic_change_product),
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Text(
        stringResource(R.string.change_product),
        modifier = Modifier.padding(start = 4.dp),
        style = LipsTheme.typography.headline7
    )
}

@Composable
private fun drawClickablePreview() {
    ChangeProductButton(
        onClick = {}
    )
}
