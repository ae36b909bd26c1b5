/*
 * Supplies composable content for a product dropdown menu: stored lambdas that draw a title and a
 * subtitle in the body5 style, plus a preview. The title uses the theme's main object color and
 * the subtitle uses the expressive red. The preview wraps ProductDropdownMenu in a Surface, forced
 * open with fixed sample strings and empty callbacks.
 */
package com.elrilin.lips.core.ui.common.menu

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

internal object ProductDropdownMenuContents {

    /**
     * Each lambda is created once with the object, so every caller reuses the same instance.
     */
    val titleLambda: @Composable () -> Unit = { titleContent() }

    val subtitleLambda: @Composable () -> Unit = { subtitleContent() }

    private val productMenuLambda: @Composable () -> Unit = { productMenuContent() }

    @Preview
    @Composable
    private fun menuSurfaceContent() {
        Surface {
            productMenuLambda()
        }
    }

    @Composable
    private fun titleContent() {
        Text(
            text = stringResource(R.string.W2),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5
        )
    }

    @Composable
    private fun subtitleContent() {
        Text(
            text = stringResource(R.string.oa),
            color = LipsTheme.colors.expressive.red,
            style = LipsTheme.typography.body5
        )
    }

    @Composable
    private fun productMenuContent() {
        // Forcing expanded to true makes the preview show the menu without any user interaction.
        ProductDropdownMenu(
            expanded = true,
            brandName = "キャンメイク",
            productName = "クリーミータッチライナー",
            productId = "03 ダークブラウン",
            onEditClick = {},
            onDeleteClick = {},
            onDismiss = {}
        )
    }
}
