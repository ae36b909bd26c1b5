package com.elrilin.lips.presentation.home.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.model.home.HomeSection

/**
 * A single trending section holding three posts, so the preview shows one multi-item row. The
 * first two share a brand. isLomed appears both false and true, and one post is lomed with zero
 * likes. displayCount runs 585, 670, 927.
 */
private class PreviewTrendingPostsProvider : PreviewParameterProvider<HomeSection.TrendingPosts> {
    override val values: Sequence<HomeSection.TrendingPosts> = sequenceOf(
        HomeSection.TrendingPosts(
            posts = listOf(
                Post(
                    id = "e1a277b1d92567a65482c211e79fc94f",
                    isLomed = false,
                    likeCount = 0,
                    brandName = "ブランドD",
                    productName = "ブランドD化粧品 ブラシアクティベータープリズムセット 試用",
                    displayCount = 585,
                    postContent = "ここで長いタイトルを入れてみる",
                ),
                Post(
                    id = "c7e0bfb3d642010aac2464e23b396cb2",
                    isLomed = true,
                    likeCount = 0,
                    brandName = "ブランドD",
                    productName = "ブランドD補給色のシルクアイアレンジ",
                    displayCount = 670,
                    postContent = "最悪のアイシャドウを持っている場合、時間は毎日あなたに向かって這っています。",
                ),
                Post(
                    id = "43d8cfe0d1ac5a988961df1bb0ecdf79",
                    isLomed = true,
                    likeCount = 1,
                    brandName = "ブランドE",
                    productName = "ブランドE スターグリッターゲルアイライナー",
                    displayCount = 927,
                    postContent = "アイキャッチャー」、または「目を惹きつける」ために設計された化粧品",
                ),
            ),
        ),
    )
}
