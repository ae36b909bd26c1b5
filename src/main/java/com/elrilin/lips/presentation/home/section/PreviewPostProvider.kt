package com.elrilin.lips.presentation.home.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.data.model.Post

/**
 * Each Post yields a separate preview. The first and third cover isLomed false and true, with like
 * counts 1 and 2. The second omits isLomed and likeCount, so Post's defaults apply.
 */
private class PreviewPostProvider : PreviewParameterProvider<Post> {
    override val values: Sequence<Post> = sequenceOf(
        Post(
            id = "dd6523760936aa743ca43bf863a33aff",
            isLomed = false,
            likeCount = 1,
            brandName = "ブランドA",
            productName = "薬用スキンケア リペアモイスト エッセンス ローション",
            displayCount = 1289,
            postContent = "毎日のW洗顔の保湿ケアに",
        ),
        Post(
            id = "f1d50694f084470880a54b18bf312973",
            brandName = "ブランドB",
            productName = "ブランドB スキンリファインライナー(リクイッドアイライナー)",
            displayCount = 1487,
            postContent = "私の崩れやすいまぶたに最適なアイライナーチップが入っている!一日中続き、フェリシア部族の真の個性を反映しています。",
        ),
        Post(
            id = "d437871d42ef75744c93da8ab20dcc6d",
            isLomed = true,
            likeCount = 2,
            brandName = "ブランドC",
            productName = "ブランドC ボリュームミラクルロリュグクレイエイ リキッドファンデーション",
            displayCount = 2122,
            postContent = "最悪のアイシャドウを持っている場合、時間は毎日あなたに向かって這っています。",
        ),
    )
}
