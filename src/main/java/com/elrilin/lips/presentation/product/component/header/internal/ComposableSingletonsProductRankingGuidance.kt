/*
 * Exposes four composable lambdas previewing ProductRankingGuidance in two setups, each shown bare
 * or inside a Surface. One setup passes explicit height, padding and theme colors; the other gives
 * only text, ranking and click handler and relies on the component's defaults. Both setups share
 * the same text and ranking constants.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.elrilin.lips.core.ui.theme.LipsTheme

internal object ComposableSingletonsProductRankingGuidanceKt {

    internal val ComposableSingletonsProductRankingGuidanceKt: @Composable () -> Unit = {
        previewSurfaceWithRankingBody()
    }

    /**
     * The inner call reaches the private function of the same name, since Kotlin chooses a member
     * function before invoking a function-typed property.
     */
    internal val previewSurfaceWithDefaultGuidance: @Composable () -> Unit = {
        previewSurfaceWithDefaultGuidance()
    }

    internal val previewRankingGuidanceDefault: @Composable () -> Unit = {
        previewRankingGuidanceDefault()
    }

    internal val previewRankingGuidanceText: @Composable () -> Unit = {
        previewRankingGuidanceText()
    }

    private const val PREVIEW_RANKING_TEXT = "パウダーアイシャドウ"

    private const val PREVIEW_RANKING = 10

    private fun onRankingDefaultClick() = Unit

    private fun onRankingTextClick() = Unit

    @Composable
    private fun previewSurfaceWithRankingBody() {
        Surface {
            previewRankingGuidanceText()
        }
    }

    @Composable
    private fun previewRankingGuidanceText() {

            // Sets every size and color parameter explicitly, as opposed to the default variant
            // below.
            ProductRankingGuidance(
                rankingText = PREVIEW_RANKING_TEXT,
                rankingTextHeight = Dp(56f),
                ranking = PREVIEW_RANKING,
                rankingTextPadding = Dp(20f),
                rankingTextColor = LipsTheme.colors.objectColors.main,
                rankingBackgroundColor = LipsTheme.colors.background.attention,
                rankingTextBoldColor = Color.b.f(),
                onRankingClick = { onRankingTextClick() },
            )

    }

    @Composable
    private fun previewRankingGuidanceDefault() {

            // Omitted parameters take whatever defaults ProductRankingGuidance declares.
            ProductRankingGuidance(
                rankingText = PREVIEW_RANKING_TEXT,
                ranking = PREVIEW_RANKING,
                onRankingClick = { onRankingDefaultClick() },
            )

    }

    @Composable
    private fun previewSurfaceWithDefaultGuidance() {
        Surface {
            previewRankingGuidanceDefault()
        }
    }
}
