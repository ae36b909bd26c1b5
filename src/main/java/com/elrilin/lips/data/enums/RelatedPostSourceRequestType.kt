/*
 * Turns each domain PostsType into a fixed string code that describes where a list of related
 * posts comes from, returned by toString rather than by the enum name.
 */
package com.elrilin.lips.data.enums

import com.elrilin.lips.domain.enums.PostsType

enum class RelatedPostSourceRequestType(private val value: String) {
    BY_USER("by_user"),
    BY_USER_MOVIE_TAB("by_user_movie_tab"),
    LATEST("latest"),
    SEARCH("search"),
    BY_PRODUCT("by_product"),
    POPULAR("popular"),
    CLIPPED("clipped"),
    FOLLOWING("following"),
    PERSONALIZED_POST("personalized_posts"),
    ARTICLE_SHOW("article_show"),
    LIKED("liked"),
    BY_TAG_NAME("by_tag_name"),
    BY_HASHTAG_CAMPAIGN("by_hashtag_campaign"),
    BY_TAG_ID("by_tag_id"),
    RELATED_POST("related_posts"),
    CLIP_FOLDER("clip_folder"),
    BRAND_TIE_UP("brand_tieup"),
    BROWSING_HISTORY("browsing_history"),
    DISCOVERY("discovery"),
    MOVIE_TAB("movie_tab"),
    TREND_POPULAR("trend_popular"),

    /**
     * UNDEFINED is what PostsType.None maps to.
     */
    UNDEFINED(""),
    ;

    /**
     * Overridden so string templates and concatenation produce the code: "$LATEST" gives latest,
     * not LATEST. The name property still returns the constant's identifier.
     */
    override fun toString(): String {
        return this.value
    }

    companion object {
        /**
         * Several PostsTypes share one constant: ByUser and ByPickup both give BY_USER, and
         * IncludesProduct and ReviewGroup both give BY_PRODUCT. The mapping therefore cannot be
         * reversed to recover the original type.
         */
        fun fromPostsType(type: PostsType): RelatedPostSourceRequestType {
            // This when is an expression with no else branch, so it must cover every PostsType
            // subtype; adding a subtype breaks compilation until it gets a branch here. Branches
            // using is match class subtypes whatever their properties, and bare names match object
            // subtypes by equality.
            return when (type) {
                is PostsType.ByUser -> BY_USER
                is PostsType.BrowsingHistory -> BROWSING_HISTORY
                is PostsType.ByHashtagCampaign -> BY_HASHTAG_CAMPAIGN
                is PostsType.ByTagId -> BY_TAG_ID
                PostsType.ByTagName -> BY_TAG_NAME
                PostsType.ClipFolder -> CLIP_FOLDER
                PostsType.Clipped -> CLIPPED
                PostsType.Following -> FOLLOWING
                is PostsType.IncludesProduct -> BY_PRODUCT
                PostsType.Latest -> LATEST
                PostsType.Liked -> LIKED
                PostsType.Personalized -> PERSONALIZED_POST
                PostsType.Popular -> POPULAR
                is PostsType.RecommendedByBrand -> BRAND_TIE_UP
                is PostsType.RelatedPosts -> RELATED_POST
                PostsType.Search -> SEARCH
                PostsType.ArticleShow -> ARTICLE_SHOW
                PostsType.Discovery -> DISCOVERY
                PostsType.None -> UNDEFINED
                PostsType.MovieTab -> MOVIE_TAB
                is PostsType.ByUserMovieTab -> BY_USER_MOVIE_TAB
                // ByPickup has no constant of its own, so it is reported as BY_USER.
                PostsType.ByPickup -> BY_USER
                PostsType.TrendPopular -> TREND_POPULAR
                // ReviewGroup lists the reviews of one product and shares BY_PRODUCT's value.
                PostsType.ReviewGroup -> BY_PRODUCT
            }
        }
    }
}
