package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3UiModel
import java.util.UUID
import kotlin.sequences.Sequence

/**
 * [SmallBannerV3Card] のプレビュー用 [PreviewParameterProvider]。
 *
 * バッジあり / バッジなし / 長いテキスト（2 行での省略表示）を確認するために用いる。
 */
internal class SmallBannerV3CardProvider : PreviewParameterProvider<SmallBannerV3UiModel> {
    /**
     * Each read of values builds new models, each with a fresh random impression UUID. The cases
     * cover a badge, no badge (null), and a two-digit badge.
     */
    override val values: Sequence<SmallBannerV3UiModel>
        get() = sequenceOf(
            SmallBannerV3UiModel(
                badge = "3",
                imageUrl = "",
                darkImageUrl = "",
                text = "新作コスメ",
                url = "",
                impressionResourceId = 0L,
                impressionResourceUUID = UUID.randomUUID(),
            ),
            SmallBannerV3UiModel(
                badge = null,
                imageUrl = "",
                darkImageUrl = "",
                text = "長いテキストの場合の表示確認用",
                url = "",
                impressionResourceId = 0L,
                impressionResourceUUID = UUID.randomUUID(),
            ),
            SmallBannerV3UiModel(
                badge = "99",
                imageUrl = "",
                darkImageUrl = "",
                text = "ランキング",
                url = "",
                impressionResourceId = 0L,
                impressionResourceUUID = UUID.randomUUID(),
            ),
        )
}
