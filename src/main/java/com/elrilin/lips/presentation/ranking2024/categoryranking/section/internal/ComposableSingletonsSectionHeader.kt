/*
 * Sample SectionHeader content on the primary background color: a long title with the arrow shown,
 * to see how a long title behaves, and a short title using the default arrow setting.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
private fun longTitleHeaderContent() {
    SectionHeader(
        title = "タイトルが長い場合はどうなるのか確認するために長いタイトルを入れてみる",
        modifier = Modifier.background(LipsTheme.colors.background.primary),
        showArrow = true,
    )
}

@Composable
private fun shortTitleHeaderContent() {
    SectionHeader(
        title = "アイメイク",
        modifier = Modifier.background(LipsTheme.colors.background.primary),
    )
}
