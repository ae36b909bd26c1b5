/*
 * Holds three prebuilt composable lambdas, each drawing SectionHeader on the theme's elevationHigh
 * background with a fixed title: one with no label, one with a campaign label, and one with a
 * title long enough to reach SectionHeader's two-line ellipsis.
 */
package com.elrilin.lips.presentation.home2024.trend.section.common

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.home2024.HomeSection

internal object ComposableSingletons {

    val titleOnlyLambda = @Composable {
        SectionHeader(
            modifier = Modifier.background(LipsTheme.colors.background.elevationHigh),
            title = "トレンド",
            label = null
        )
    }

    /**
     * Color.parseColor with a six-digit hex string yields an opaque ARGB Int, so the label chip
     * drawn from it has no transparency.
     */
    val labelLambda = @Composable {
        SectionHeader(
            modifier = Modifier.background(LipsTheme.colors.background.elevationHigh),
            title = "トレンド",
            label = HomeSection.PostList.HashtagCampaign.Label(
                labelText = "投稿コンテスト 結果発表",
                labelColor = Color.parseColor("#FF7A45"),
            )
        )
    }

    val longTitleLambda = @Composable {
        SectionHeader(
            modifier = Modifier.background(LipsTheme.colors.background.elevationHigh),
            title = "トレンドのタイトルが長い場合はどうなるのか確認するために長いタイトルを入れてみる",
            label = null
        )
    }
}
