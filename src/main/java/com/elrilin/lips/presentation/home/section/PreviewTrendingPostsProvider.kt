package com.elrilin.lips.presentation.home.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.model.home.HomeSection

/**
 * A single trending section holding three posts, so the preview shows one multi-item row. isLiked
 * appears both false and true, and one post is liked with zero likes.
 */
private class PreviewTrendingPostsProvider : PreviewParameterProvider<HomeSection.TrendingPosts> {
    override val values: Sequence<HomeSection.TrendingPosts> = sequenceOf(
        HomeSection.TrendingPosts(
            title = "トレンド",
            updatedAt = "10月31日 13:00更新",
            posts = listOf(
                Post().apply {
                    isLiked = false
                    likeCount = 0
                    title = "ブランドD化粧品 ブラシアクティベータープリズムセット 試用"
                    text = "ここで長いタイトルを入れてみる"
                },
                Post().apply {
                    isLiked = true
                    likeCount = 0
                    title = "ブランドD補給色のシルクアイアレンジ"
                    text = "最悪のアイシャドウを持っている場合、時間は毎日あなたに向かって這っています。"
                },
                Post().apply {
                    isLiked = true
                    likeCount = 1
                    title = "ブランドE スターグリッターゲルアイライナー"
                    text = "アイキャッチャー」、または「目を惹きつける」ために設計された化粧品"
                },
            ),
        ),
    )
}
