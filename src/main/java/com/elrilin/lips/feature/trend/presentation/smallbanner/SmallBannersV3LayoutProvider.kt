/*
 * Feeds Compose previews sample section data made with createUiModel. It offers two cases: a
 * single row of three banners, and two rows of five and four banners in which the shorter row is
 * padded with one spacer. values is a getter, so each read builds new models with new random
 * UUIDs.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionData

import java.util.UUID

import kotlinx.collections.immutable.persistentListOf

private class SmallBannersV3LayoutProvider : PreviewParameterProvider<SmallBannerV3SectionData> {
    override val values: Sequence<SmallBannerV3SectionData>
        get() = sequenceOf(
            SmallBannerV3SectionData(
                bannerRows = persistentListOf(
                    persistentListOf(
                        createUiModel(text = "新作コスメ", badge = "3"),
                        createUiModel(text = "ランキング"),
                        createUiModel(text = "殿堂入り"),
                    ),
                ),
                sessionUuid = UUID.randomUUID(),
            ),
            SmallBannerV3SectionData(
                bannerRows = persistentListOf(
                    persistentListOf(
                        createUiModel(text = "新作コスメ", badge = ""),
                        createUiModel(text = "ランキング"),
                        createUiModel(text = "殿堂入り"),
                        createUiModel(text = "リップ"),
                        createUiModel(text = "アイシャドウ", badge = "12"),
                    ),
                    persistentListOf(
                        createUiModel(text = "ファンデ"),
                        createUiModel(text = "下地"),
                        createUiModel(text = "スキンケア", badge = "5"),
                        createUiModel(text = "ヘアケア"),
                    ),
                ),
                sessionUuid = UUID.randomUUID(),
            ),
        )
}
