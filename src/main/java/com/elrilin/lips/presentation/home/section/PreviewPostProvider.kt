package com.elrilin.lips.presentation.home.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.data.model.Post

/**
 * Each Post yields a separate preview. The first and third cover isLiked false and true, with like
 * counts 1 and 2. The second omits isLiked and likeCount, so Post's defaults apply.
 */
private class PreviewPostProvider : PreviewParameterProvider<Post> {
    override val values: Sequence<Post> = sequenceOf(
        Post().apply {
            isLiked = false
            likeCount = 1
            title = "薬用スキンケア リペアモイスト エッセンス ローション"
            text = "毎日のW洗顔の保湿ケアに"
        },
        Post().apply {
            title = "ブランドB スキンリファインライナー(リクイッドアイライナー)"
            text = "私の崩れやすいまぶたに最適なアイライナーチップが入っている!一日中続き、フェリシア部族の真の個性を反映しています。"
        },
        Post().apply {
            isLiked = true
            likeCount = 2
            title = "ブランドC ボリュームミラクルロリュグクレイエイ リキッドファンデーション"
            text = "最悪のアイシャドウを持っている場合、時間は毎日あなたに向かって這っています。"
        },
    )
}
