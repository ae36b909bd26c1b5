package com.elrilin.lips.domain.enums

/**
 * The screen a post was shown or tapped on; logName is the analytics value.
 */
enum class PostSourceType(val logName: String) {
    POPULAR("popular"),
    LATEST("latest"),
    FOLLOWING("following"),
    PERSONALIZED("personalized"),
    DISCOVERY("discovery"),
    SEARCH("search"),
    TAG("tag"),
    BY_USER("by_user"),
    INCLUDES_PRODUCT("includes_product"),
    MOVIE_TAB("movie_tab"),
    TREND_SECTION_GENERAL("trend_section_general"),
    TREND_SECTION_TREND("trend_section_trend"),
    CLIP_FOLDER("clip_folder"),
    FOLDER_DETAIL("folder_detail"),
    REGISTER_ITEMS_TO_FOLDER("register_items_to_folder"),
    REGISTER_POST_TO_FOLDER("register_post_to_folder"),
    ONBOARDING("onboarding"),
    RELATED("related"),
    POST_SHOW("post_show"),
    OTHERS("others");

    companion object {
        /**
         * The source of a list of the given posts type; types without a source of their own
         * give OTHERS.
         */
        fun fromPostsType(postsType: PostsType): PostSourceType = when (postsType) {
            PostsType.Popular, PostsType.TrendPopular -> POPULAR
            PostsType.Latest -> LATEST
            PostsType.Following -> FOLLOWING
            PostsType.Personalized -> PERSONALIZED
            PostsType.Discovery -> DISCOVERY
            PostsType.Search -> SEARCH
            PostsType.ByTagName, PostsType.ByPickup, is PostsType.ByTagId -> TAG
            is PostsType.ByUser, is PostsType.ByUserMovieTab -> BY_USER
            is PostsType.IncludesProduct -> INCLUDES_PRODUCT
            PostsType.MovieTab -> MOVIE_TAB
            PostsType.ClipFolder, PostsType.Clipped -> CLIP_FOLDER
            is PostsType.RelatedPosts -> RELATED
            else -> OTHERS
        }
    }
}
