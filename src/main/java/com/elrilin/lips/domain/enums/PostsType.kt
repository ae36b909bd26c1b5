/*
 * Defines the closed set of post-list kinds that can be passed between Android components as a
 * Parcelable, each carrying a path string and some carrying an id. The derived properties turn any
 * kind into a log name and choose whether it sends a page number or a timestamp.
 */
package com.elrilin.lips.domain.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PostsType(val path: String) : Parcelable {
    @Parcelize
    object None : PostsType("")

    @Parcelize
    object Search : PostsType("search")

    @Parcelize
    object ByPickup : PostsType("by_pickup")

    @Parcelize
    object ByTagName : PostsType("by_tag_name")

    @Parcelize
    object Popular : PostsType("popular")

    @Parcelize
    object Latest : PostsType("latest")

    @Parcelize
    object Following : PostsType("following")

    @Parcelize
    object Discovery : PostsType("discovery")

    @Parcelize
    object Clipped : PostsType("clipped")

    @Parcelize
    object Liked : PostsType("liked")

    @Parcelize
    object Personalized : PostsType("personalized")

    @Parcelize
    object MovieTab : PostsType("movie_tab")

    @Parcelize
    object TrendPopular : PostsType("trend_popular")

    @Parcelize
    object ClipFolder : PostsType("clip_folder")

    @Parcelize
    object ArticleShow : PostsType("article_show")

    @Parcelize
    object ReviewGroup : PostsType("review_group")

    @Parcelize
    data class IncludesProduct(val productId: Long = 0) : PostsType(PATH) {
        companion object {
            const val PATH = "includes_product"
        }
    }

    @Parcelize
    data class RelatedPosts(val postId: Long) : PostsType("")

    @Parcelize
    data class RecommendedByBrand(val brandId: Long) : PostsType("")

    @Parcelize
    data class ByTagId(val tagId: Long) : PostsType("")

    @Parcelize
    data class ByHashtagCampaign(val hashtagCampaignId: Long) : PostsType("")

    @Parcelize
    data class ByUserMovieTab(val userId: Long) : PostsType("by_user_movie_tab")

    @Parcelize
    data class ByUser(val userId: Long) : PostsType("by_user")

    @Parcelize
    data class BrowsingHistory(val userId: Long) : PostsType("browsing_history")

    val logName: String
        get() = if (this == None) "" else this::class.java.simpleName

    val shouldSendPage: Boolean
        get() = this == Search || this == ByTagName || this == ByPickup || this == Popular ||
            this == Personalized || this == Clipped || this == Liked || this is IncludesProduct || this is RelatedPosts ||
            this is ByTagId || this is ByHashtagCampaign || this is ByUser || this is BrowsingHistory

    val shouldSendTimeStamp: Boolean
        get() = !shouldSendPage
}
