/*
 * Declares the app's HTTP API as a Retrofit interface: each abstract method names one endpoint
 * through its verb and path annotations, and Retrofit turns its parameters into path segments,
 * query parameters and request bodies. Calls come in two styles. RxJava Single and Completable
 * calls do nothing until subscribed, while suspend calls run when awaited, and several endpoints
 * are declared once in each style. The methods share no state, but the X-API-VERSION header set on
 * a method is paired with the return type it is parsed into, so one path can appear several times
 * with different headers and result types. Results typed as Response<T> expose the HTTP status;
 * bare body types turn an error status into an exception or an Rx error.
 */
package com.elrilin.lips.data.api

import com.elrilin.lips.core.data.model.BrandDto
import com.elrilin.lips.core.data.model.BrandsDto
import com.elrilin.lips.core.data.model.CommentDto
import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.core.data.model.PostListResponseBodyDto
import com.elrilin.lips.core.data.model.PostResponseBodyDto
import com.elrilin.lips.core.data.model.UserRankingPrizesDto
import com.elrilin.lips.data.enums.RelatedPostSourceRequestType
import com.elrilin.lips.data.model.Article
import com.elrilin.lips.data.model.BannerDto
import com.elrilin.lips.data.model.BestcosmeCategory
import com.elrilin.lips.data.model.BrandUsersDto
import com.elrilin.lips.data.model.CommentRequestBody
import com.elrilin.lips.data.model.CommerceBulkPurchaseSaleListDto
import com.elrilin.lips.data.model.CommerceProductsResponse
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.model.DeactivationRequestBody
import com.elrilin.lips.data.model.DeviceTokenRequestBody
import com.elrilin.lips.data.model.EventCarouselItemsDto
import com.elrilin.lips.data.model.EventLogBulkRequestBody
import com.elrilin.lips.data.model.EventLogRequestBody
import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.data.model.HomeCarouselItemsResponse
import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.data.model.InquiringRequestBody
import com.elrilin.lips.data.model.MasteredCategory
import com.elrilin.lips.data.model.MessageComposeParameterResponse
import com.elrilin.lips.data.model.MessageDto
import com.elrilin.lips.data.model.MoviePostTracksResponse
import com.elrilin.lips.data.model.MuteAge
import com.elrilin.lips.data.model.MuteAgePostBody
import com.elrilin.lips.data.model.MuteKeywordPostBody
import com.elrilin.lips.data.model.MuteKeywordResponse
import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.data.model.NotificationSetting
import com.elrilin.lips.data.model.NotificationSettingRequestBody
import com.elrilin.lips.data.model.NotificationThread
import com.elrilin.lips.data.model.OkResponseBody
import com.elrilin.lips.data.model.PhotoEditorStickerSet
import com.elrilin.lips.data.model.PickupTag
import com.elrilin.lips.data.model.PostListItemsDto
import com.elrilin.lips.data.model.PostNewBrandRequestBody
import com.elrilin.lips.data.model.PostNewBrandResponseDto
import com.elrilin.lips.data.model.PostRequestBody
import com.elrilin.lips.data.model.PostResponseBody
import com.elrilin.lips.data.model.PostTemplate
import com.elrilin.lips.data.model.PresignedUrl
import com.elrilin.lips.data.model.ProductRankingData
import com.elrilin.lips.data.model.ProductRequestBody
import com.elrilin.lips.data.model.Ranking
import com.elrilin.lips.data.model.RankingCategoryBanner
import com.elrilin.lips.data.model.RegistrationRequestBody
import com.elrilin.lips.data.model.RelatedProduct
import com.elrilin.lips.data.model.SampleCampaign
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.data.model.SearchHitCount
import com.elrilin.lips.data.model.SuggestedUserDto
import com.elrilin.lips.data.model.TagFeatureGroup
import com.elrilin.lips.data.model.TagWrapperDto
import com.elrilin.lips.data.model.User
import com.elrilin.lips.data.model.UserAdCanShowDto
import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.data.model.affinity_category.AffinityCategoriesDto
import com.elrilin.lips.data.model.affinity_category.AffinityCategoryIdsParam
import com.elrilin.lips.data.model.announcement.AnnouncementDto
import com.elrilin.lips.data.model.article.ArticleDto
import com.elrilin.lips.data.model.article.TieUpArticleResultDto
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.data.model.category.FavoriteCategoriesDto
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.ClipFolderCreateRequestBody
import com.elrilin.lips.data.model.clipfolder.ClipsRequestBody
import com.elrilin.lips.data.model.clipfolder.FoldersRequestBody
import com.elrilin.lips.data.model.clipfolder.MyClipCountDto
import com.elrilin.lips.data.model.commerce.CommerceProductSelectionDto
import com.elrilin.lips.data.model.home.HomeFloatingButtonNotificationsDto
import com.elrilin.lips.data.model.home2024.HomeSectionsDto
import com.elrilin.lips.data.model.instagram.InstagramMediaChildrenResponse
import com.elrilin.lips.data.model.instagram.InstagramMediaListResponse
import com.elrilin.lips.data.model.mute.MuteUsersDto
import com.elrilin.lips.data.model.onboarding.OnboardingPagesDto
import com.elrilin.lips.data.model.pointmission.PointMissionsDto
import com.elrilin.lips.data.model.post.MoviePostListDto
import com.elrilin.lips.data.model.post.PagingPostListDto
import com.elrilin.lips.data.model.post.PostInsightDto
import com.elrilin.lips.data.model.post.PostShareUrlDto
import com.elrilin.lips.data.model.postcreate.ContentFromXDto
import com.elrilin.lips.data.model.product.ClippedProductPatternListDto
import com.elrilin.lips.data.model.product.ClippedStatusDto
import com.elrilin.lips.data.model.product.FoundationAnalysisDto
import com.elrilin.lips.data.model.product.ProductClipDto
import com.elrilin.lips.data.model.product.ProductDto
import com.elrilin.lips.data.model.product.ProductElementResultDto
import com.elrilin.lips.data.model.product.ProductWithColorDiagnosisDto
import com.elrilin.lips.data.model.ranking.AllCategoryProductDto
import com.elrilin.lips.data.model.ranking.ProductTrendingRankingDto
import com.elrilin.lips.data.model.ranking.RankingFiltersDto
import com.elrilin.lips.data.model.request.BrandIdParam
import com.elrilin.lips.data.model.request.CategoryIdParam
import com.elrilin.lips.data.model.request.LoginRequestParam
import com.elrilin.lips.data.model.request.MyProfileRequestParam
import com.elrilin.lips.data.model.request.ProductClipParam
import com.elrilin.lips.data.model.request.UpdateClipFoldersParam
import com.elrilin.lips.data.model.request.UpdateEmailRequestParam
import com.elrilin.lips.data.model.request.UserExternalLinkParam
import com.elrilin.lips.data.model.search.SavedSearchRequestBody
import com.elrilin.lips.data.model.search.SavedSearchesDto
import com.elrilin.lips.data.model.search.SearchSuggestionDto
import com.elrilin.lips.data.model.search.SearchSuggestionsForBestCosmeRegistrationDto
import com.elrilin.lips.data.model.trend.TrendTagsDto
import com.elrilin.lips.data.model.user.AnalysisResultDto
import com.elrilin.lips.data.model.user.DeactivationReasonListDto
import com.elrilin.lips.data.model.user.OccupationsDto
import com.elrilin.lips.data.model.user.UserInterestsDto
import com.elrilin.lips.data.model.user.UserShareUrlDto
import com.elrilin.lips.data.model.user.pinnedposts.FetchedPinnedPostsDto
import com.elrilin.lips.data.model.user.pinnedposts.UserPinnedPostsDto
import com.elrilin.lips.data.model.user.pinnedposts.UserPinnedPostsParam
import com.elrilin.lips.domain.enums.NotificationThreadFilterType
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.model.post.RankingPrize
import com.elrilin.lips.domain.model.product.ReviewGroup
import com.elrilin.lips.util.featureflag.model.FeatureFlagResponse

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * REST API Interface
 */
@Suppress("DeprecatedCallableAddReplaceWith")
interface ElrilinService {

    // region Experiments

    @GET("api/experiments")
    suspend fun getExperiments(): FeatureFlagResponse

    // endregion

    // region Onboarding

    @Headers("X-API-VERSION: 10")
    @GET("api/onboarding_pages")
    suspend fun getOnboardingPages(): OnboardingPagesDto

    // endregion

    // region regionArticle

    @Headers("X-API-VERSION: 4")
    @WrappingKey("articles")
    @GET("api/articles")
    fun getArticles(
        @Query("page") page: Int
    ): Single<List<Article>>

    /**
     * Sends version 7 and is parsed into ArticleDto, while getArticles above sends version 4 and
     * uses the Article model, so changing either header means checking the type its response is
     * read into.
     */
    @Headers("X-API-VERSION: 7")
    @WrappingKey("article")
    @GET("api/articles/{article_id}")
    suspend fun getArticle(
        @Path("article_id") articleId: Long
    ): ArticleDto

    /**
     * Uses the same Article list and articles key as getArticles but as a suspend call with no
     * version header, so an error status reaches the caller as a thrown HttpException instead of
     * an Rx error.
     */
    @WrappingKey("articles")
    @GET("api/articles/{id}/next_articles")
    suspend fun nextArticles(
        @Path("id") id: Long
    ): List<Article>

    /**
     * The id travels as the referral_link_id query parameter, not in the path. Because the result
     * is Response<Unit>, an error status does not throw, and the caller must check isSuccessful
     * itself.
     */
    @POST("api/referral_logs")
    suspend fun sendAffiliateLog(
        @Query("referral_link_id") id: String,
    ): Response<Unit>

    /**
     * A PUT carrying only the path id. The returned Single is cold: every subscription sends a new
     * request, so subscribing twice issues two updates.
     */
    @PUT("api/articles/{article_id}")
    fun updateArticleViewCount(
        @Path("article_id") articleId: Long
    ): Single<Article>

    /**
     * Although it lives under the products path, it returns tie-up article results; a non-2xx
     * status throws from this suspend call.
     */
    @GET("api/products/{product_id}/tieups")
    suspend fun getTieUpByProductId(
        @Path("product_id") productId: Long,
    ): TieUpArticleResultDto

    // endregion

    // region regionComment

    @WrappingKey("comments")
    @GET("api/comments")
    suspend fun getComments(
        @Query("post_id") postId: Long,
        @Query("older_than") olderThan: String
    ): List<CommentDto>

    /**
     * Rx twin of postCommentFromCoroutine with the same path and comment key. Wrapping the result
     * in Response means the Single also emits on error statuses, leaving the status check to the
     * subscriber; only network or conversion failures reach onError.
     */
    @WrappingKey("comment")
    @POST("api/comments")
    fun postComment(
        @Body body: CommentRequestBody
    ): Single<Response<CommentDto>>

    /**
     * Rx counterpart of deleteCommentCoroutine. A failed delete arrives as a Response that is not
     * successful, not as an Rx error.
     */
    @DELETE("api/comments/{comment_id}")
    fun deleteComment(
        @Path("comment_id") commentId: Long
    ): Single<Response<OkResponseBody>>

    /**
     * Fetches one comment by id, while getComments above pages backwards with an older_than cursor
     * string instead of a page number.
     */
    @WrappingKey("comment")
    @GET("api/comments/{id}")
    suspend fun getComment(@Path("id") commentId: Long): CommentDto

    /**
     * Posts the same CommentRequestBody as postComment, but the bare CommentDto result means a
     * non-2xx status throws, and a comment is returned only on success.
     */
    @WrappingKey("comment")
    @POST("api/comments")
    suspend fun postCommentFromCoroutine(@Body body: CommentRequestBody): CommentDto

    /**
     * Same DELETE as deleteComment. Since the result is Response<OkResponseBody>, a 4xx or 5xx
     * does not throw here, so callers must inspect the status.
     */
    @DELETE("api/comments/{comment_id}")
    suspend fun deleteCommentCoroutine(
        @Path("comment_id") commentId: Long
    ): Response<OkResponseBody>

    // endregion

    // region PortalPost

    @GET("api/movie_post_tracks")
    suspend fun getMoviePostTracks(): MoviePostTracksResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike the relative api/ paths used elsewhere.
     */
    @WrappingKey("posts")
    @GET("/api/posts/recommended_movie_posts")
    suspend fun getRecommendedMoviePosts(
        @Query("page") page: Int
    ): List<PostDto>

    /**
     * Takes neither a page nor a cursor, so each call returns the same slice of the movie tab.
     */
    @GET("/api/movie_tab_post")
    suspend fun getMovieTabPosts(): MoviePostListDto

    // endregion

    // region Post

    @WrappingKey("posts")
    @GET("api/posts")
    suspend fun getPosts(
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): List<PostDto>

    /**
     * Fetch list of PostDto
     *
     * @param page page number
     * @return List of PostDto
     */
    @Headers("X-API-VERSION: 2")
    @WrappingKey("posts")
    @GET("api/posts/{posts_type}")
    suspend fun getPostsFromCoroutine(
        @Path("posts_type") postsType: String,
        @Query("page") page: Int,
        @Query("older_than") olderThan: String,
        @QueryMap queries: Map<String, String>
    ): List<PostDto>

    /**
     * Returns a flat list of ImageDto for the user id, with no paging argument.
     */
    @GET("api/users/{user_id}/post_images")
    fun getPostsMedia(
        @Path("user_id") userId: Long
    ): Single<List<ImageDto>>

    /**
     * Shares its path and version 2 with getPostCoroutine, but is parsed into PostResponseBody
     * from the data model package, while the coroutine twin uses PostResponseBodyDto from core; a
     * change to one type leaves the other untouched.
     */
    @Headers("X-API-VERSION: 2")
    @GET("api/posts/{post_id}")
    fun getPost(
        @Path("post_id") postId: Long
    ): Single<PostResponseBody>

    @Headers("X-API-VERSION: 2")
    @GET("api/posts/{post_id}")
    suspend fun getPostCoroutine(
        @Path("post_id") postId: Long
    ): PostResponseBodyDto

    /**
     * Also resolved from the host root because of its leading slash.
     */
    @GET("/api/post_insights/{post_id}")
    suspend fun getPostInsight(
        @Path("post_id") postId: Long,
    ): PostInsightDto

    /**
     * Reads the ranking_prizes key straight into the domain RankingPrize type, so that class has
     * to match the wire format.
     */
    @WrappingKey("ranking_prizes")
    @GET("api/posts/{post_id}/ranking_prizes")
    suspend fun getPostRankingPrizes(
        @Path("post_id") postId: Long,
    ): List<RankingPrize>

    @GET("api/posts/{post_id}/share_url")
    suspend fun getPostShareUrl(
        @Path("post_id") postId: Long,
    ): PostShareUrlDto

    /**
     * Same path as getRelatedPostsBySource. This form sends only a page number and reads a bare
     * post list under the posts key, while the other also sends source_type and keeps the whole
     * response body.
     */
    @WrappingKey("posts")
    @GET("api/posts/{post_id}/related_posts")
    suspend fun getRelatedPostsWithCoroutine(
        @Path("post_id") postId: Long,
        @Query("page") page: Int,
    ): List<PostDto>

    /**
     * Retrofit converts the enum sourceType into a query string, falling back to toString() when
     * no converter handles it, so renaming a constant can change the value sent.
     */
    @GET("api/posts/{post_id}/related_posts")
    suspend fun getRelatedPostsBySource(
        @Path("post_id") postId: Long,
        @Query("source_type") sourceType: RelatedPostSourceRequestType,
        @Query("page") page: Int,
    ): PostListResponseBodyDto

    /**
     * Creates a post from the request body. A non-2xx status throws, so the caller receives a
     * PostResponseBodyDto only on success.
     */
    @POST("api/posts")
    suspend fun postPost(
        @Body body: PostRequestBody
    ): PostResponseBodyDto

    /**
     * Returns Response<Unit>: the caller gets a status but no body, and an error status is not
     * thrown.
     */
    @POST("api/posts/{post_id}/dislike")
    suspend fun dislikePost(
        @Path("post_id") postId: Long,
    ): Response<Unit>

    @WrappingKey("post_templates")
    @GET("api/post_templates")
    suspend fun getPostTemplates(): List<PostTemplate>

    /**
     * Sends the same PostRequestBody type as postPost, but as a PUT to a fixed path with no post
     * id segment.
     */
    @PUT("api/posts/nil")
    suspend fun putPost(
        @Body body: PostRequestBody
    ): PostResponseBodyDto

    /**
     * Rx DELETE for a post. As with deleteComment, an error status comes back inside the Response
     * and does not fail the Single.
     */
    @DELETE("api/posts/{post_id}")
    fun deletePost(
        @Path("post_id") postId: Long
    ): Single<Response<OkResponseBody>>

    /**
     * The source address goes in the url query parameter, which Retrofit percent-encodes. Callers
     * pass it raw; an address that is already encoded would be encoded twice.
     */
    @POST("/api/posts/imports/twitter")
    suspend fun importPostFromX(
        @Query("url") url: String
    ): ContentFromXDto
    //endregion

    //region regionSavedSearches
    @GET("api/saved_searches")
    @Headers("X-API-VERSION: 2")
    suspend fun getSavedSearches(@Query("limit") limit: Int?): SavedSearchesDto

    /**
     * Returns the SavedSearchesDto collection type, the same one getSavedSearches returns. There,
     * a null limit leaves the limit parameter out of the URL entirely.
     */
    @Headers("X-API-VERSION: 2")
    @POST("api/saved_searches")
    suspend fun createSavedSearch(@Body body: SavedSearchRequestBody): SavedSearchesDto

    /**
     * Declares no result, so the suspend call simply returns on success and throws on a non-2xx
     * status, with no body to inspect.
     */
    @DELETE("api/saved_searches/{id}")
    @Headers("X-API-VERSION: 2")
    suspend fun deleteSavedSearch(@Path("id") id: Long)
    //endregion

    // region User

    @Headers("X-API-VERSION: 2")
    @GET("api/user_ad_frequencies/{ident}")
    suspend fun getUserAdFrequency(@Path("ident") ident: String): UserAdCanShowDto

    /**
     * A PUT with only the ident segment and no result. It pairs with getUserAdFrequency, which
     * reads UserAdCanShowDto for the same ident using version 2.
     */
    @PUT("api/user_ad_frequencies/{ident}")
    suspend fun updateUserAdFrequency(@Path("ident") ident: String)

    /**
     * Pages by number through the user's browsing history and reads the list under the posts key.
     */
    @WrappingKey("posts")
    @GET("api/users/{user_id}/browsing_history")
    suspend fun getUserBrowsingHistory(
        @Path("user_id") userId: Long,
        @Query("page") page: Int
    ): List<PostDto>

    /**
     * Same page-number scheme and posts key as the user feeds, applied to one tag's id.
     */
    @WrappingKey("posts")
    @GET("api/tags/{tag_id}/posts")
    suspend fun getTagPosts(
        @Path("tag_id") tagId: Long,
        @Query("page") page: Int
    ): List<PostDto>

    @GET("api/trend_tags")
    suspend fun getTrendTags(): TrendTagsDto

    @GET("api/tag_feature_groups")
    suspend fun getTagFeatureGroups(): List<TagFeatureGroup>

    /**
     * Returns TagWrapperDto as a whole, without a WrappingKey, unlike getTagPosts, which unwraps
     * posts.
     */
    @GET("api/tags/{tag_id}")
    suspend fun getTag(
        @Path("tag_id") tagId: Long
    ): TagWrapperDto

    @GET("api/brands/{brand_id}")
    suspend fun getBrand(
        @Path("brand_id") brandId: Long
    ): BrandDto

    /**
     * Only this user lookup sends version 2. getUser and getUserByName are parsed into the same
     * UserResponseBody type without a version header.
     */
    @GET("api/users/me")
    @Headers("X-API-VERSION: 2")
    suspend fun me(): UserResponseBody

    /**
     * The page and path id are fixed, and every entry in queries is appended as an extra query
     * parameter; an empty map adds nothing.
     */
    @WrappingKey("posts")
    @GET("api/users/{user_id}/posts")
    suspend fun getUserPosts(
        @Path("user_id") userId: Long,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): List<PostDto>

    @GET("api/users/{user_id}")
    suspend fun getUser(
        @Path("user_id") userId: Long
    ): UserResponseBody

    @GET("api/users/{user_id}/share_url")
    suspend fun getUserShareUrl(
        @Path("user_id") userId: Long
    ): UserShareUrlDto

    /**
     * Reads the mastered_categories key for the given user id into a list.
     */
    @WrappingKey("mastered_categories")
    @GET("api/users/{user_id}/mastered_categories")
    suspend fun getMasteredCategories(
        @Path("user_id") userId: Long
    ): List<MasteredCategory>

    @WrappingKey("announcement")
    @GET("api/announcements/{id}")
    suspend fun getAnnouncement(@Path("id") id: Long): AnnouncementDto

    /**
     * Pages announcements by number; getAnnouncement above fetches one by id under the singular
     * key.
     */
    @WrappingKey("announcements")
    @GET("api/announcements")
    suspend fun getAnnouncements(@Query("page") page: Int): List<AnnouncementDto>

    /**
     * Marks one announcement read. Response<Unit> carries only the status, which the caller must
     * check.
     */
    @POST("api/announcements/{id}/read")
    suspend fun readAnnouncement(@Path("id") id: Long): Response<Unit>

    /**
     * Sends version 2 and is parsed into NotificationCount.
     */
    @GET("api/notifications/count")
    @Headers("X-API-VERSION: 2")
    suspend fun unreadNotificationCount(): NotificationCount

    /**
     * A PUT with no id and no body, so it acts on the caller's notifications as a whole; the
     * status comes back in the Response.
     */
    @PUT("api/notifications/read")
    suspend fun readNotification(): Response<Unit>

    /**
     * Host-root path because of its leading slash. The POST carries no body and returns only a
     * status.
     */
    @POST("/api/announcements/read_all")
    suspend fun markReadAllAnnouncements(): Response<Unit>

    /**
     * Returns a list of NotificationSetting with no wrapping key.
     */
    @GET("api/notification_settings")
    suspend fun notificationSetting(): List<NotificationSetting>

    /**
     * Sends the whole NotificationSettingRequestBody and declares no result, so a failure shows up
     * only as a thrown exception.
     */
    @PUT("api/notification_settings/0")
    suspend fun updateNotificationSetting(@Body body: NotificationSettingRequestBody)

    @GET("/api/users/deactivation_reason")
    suspend fun getDeactivationReasonList(): DeactivationReasonListDto

    /**
     * Shares the api/users/{...} pattern with getUser: both fill the single segment after users,
     * one with a numeric id and this one with a name string.
     */
    @GET("api/users/{user_name}")
    suspend fun getUserByName(
        @Path("user_name") userName: String
    ): UserResponseBody

    /**
     * Rx, unversioned form of the suggested-users path, with no filters and no paging.
     */
    @WrappingKey("users")
    @GET("api/users/suggested")
    fun getSuggestedUsers(): Single<List<User>>

    /**
     * Each list element becomes its own parameter. For example, affinityCategoryIds = [3, 7] and
     * brandIds = [] send affinity_category_ids[] twice, with the values 3 and 7, and no
     * brand_ids[] at all. A null ageType or genderType is omitted from the URL.
     */
    @Headers("X-API-VERSION: 2")
    @WrappingKey("users")
    @GET("api/users/suggested")
    suspend fun getFollowSuggestedUsers(
        @Query("page") page: Int,
        @Query("affinity_category_ids[]") affinityCategoryIds: List<Int>,
        @Query("age_type") ageType: Int?,
        @Query("gender_type") genderType: Int?,
        @Query("brand_ids[]") brandIds: List<Long>,
    ): List<SuggestedUserDto>

    /**
     * Overload resolution picks this form when no type string is passed, so the path is plain
     * api/users.
     */
    @WrappingKey("users")
    @GET("api/users")
    fun getUsers(
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): Single<List<User>>

    /**
     * usersType becomes the path segment after users, which lets one method serve several lists.
     * Retrofit encodes it as a path segment, so a slash in the value is escaped instead of adding
     * a path level.
     */
    @WrappingKey("users")
    @GET("api/users/{users_type}")
    fun getUsers(
        @Path("users_type") usersType: String,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): Single<List<User>>

    /**
     * Suspend twin of the typed getUsers: same path, key and parameters, but errors throw instead
     * of reaching onError.
     */
    @WrappingKey("users")
    @GET("api/users/{users_type}")
    suspend fun getUsersFromCoroutine(
        @Path("users_type") usersType: String,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): List<User>

    /*
     * A RxJava request does not implement the suspend function
     */
    @PUT("api/users/{user_id}")
    fun putMe(
        @Path("user_id") userId: Long,
        @Body body: MyProfileRequestParam
    ): Single<UserResponseBody>

    /**
     * The third method on PUT api/users/{user_id}. Each one sends a different body type, so the
     * fields sent depend only on which method the caller picks.
     */
    @PUT("api/users/{user_id}")
    suspend fun updateEmail(
        @Path("user_id") userId: Long,
        @Body body: UpdateEmailRequestParam
    ): UserResponseBody

    /**
     * Suspend twin of putMe, with the same path and MyProfileRequestParam body.
     */
    @PUT("api/users/{user_id}")
    suspend fun putMeFromCoroutine(
        @Path("user_id") userId: Long,
        @Body body: MyProfileRequestParam
    ): UserResponseBody

    /**
     * A POST with no body or parameters that returns a UserResponseBody.
     */
    @POST("api/users")
    suspend fun createUser(): UserResponseBody

    /**
     * The only method here whose result is a bare String, declared with the nonce key.
     */
    @WrappingKey("nonce")
    @GET("api/users/me/nonce")
    fun getNonce(): Single<String>

    @GET("api/interests")
    suspend fun getInterests(): UserInterestsDto

    /**
     * Sends version 2 and returns a bare list of AnalysisResultDto without a wrapping key.
     */
    @Headers("X-API-VERSION: 2")
    @GET("api/users/analysis_results")
    suspend fun getAnalysisResultsDto(): List<AnalysisResultDto>

    /**
     * Takes the same LoginRequestParam as registerForShare; only the path differs.
     */
    @POST("api/users/login")
    suspend fun postLogin(
        @Body body: LoginRequestParam
    ): UserResponseBody

    @POST("api/users/register_for_share")
    suspend fun registerForShare(
        @Body body: LoginRequestParam
    ): UserResponseBody

    /*
     * A RxJava request does not implement the suspend function
     */
    @POST("api/users/register")
    fun register(
        @Body body: RegistrationRequestBody
    ): Single<UserResponseBody>

    /**
     * Suspend twin of register, with the same path and RegistrationRequestBody.
     */
    @POST("api/users/register")
    suspend fun registerFromCoroutine(
        @Body body: RegistrationRequestBody
    ): UserResponseBody

    /**
     * Error statuses come back inside the Response rather than being thrown.
     */
    @POST("api/inquiries")
    suspend fun postInquiring(
        @Body body: InquiringRequestBody
    ): Response<OkResponseBody>

    @GET("api/occupations")
    suspend fun getOccupations(): OccupationsDto

    /**
     * Posts the device token body. The Response result lets callers read the status without
     * catching exceptions.
     */
    @POST("api/device_tokens")
    suspend fun postDeviceToken(
        @Body body: DeviceTokenRequestBody
    ): Response<OkResponseBody>

    /**
     * Declares no result: the call returns on success and throws on a non-2xx status.
     */
    @POST("api/users/{user_id}/affinity_categories")
    suspend fun postAffinityCategoryIds(
        @Path("user_id") userId: Long,
        @Body body: AffinityCategoryIdsParam
    )

    @WrappingKey("bestcosme_categories")
    @GET("api/bestcosme/categories")
    fun bestcosmeCategories(): Single<List<BestcosmeCategory>>

    /**
     * Returns a bare List<SampleCampaign> with no WrappingKey, so the response must be a top-level
     * array.
     */
    @GET("api/brands/{brand_id}/sample_campaigns")
    fun getSampleCampaignsByBrand(
        @Path("brand_id") brandId: Long
    ): Single<List<SampleCampaign>>

    /**
     * The order of the annotations does not matter to Retrofit; the hashtag_campaign key still
     * applies to this GET.
     */
    @GET("api/hashtag_campaigns/{hashtag_campaign_id}")
    @WrappingKey("hashtag_campaign")
    suspend fun getHashtagCampaign(
        @Path("hashtag_campaign_id") hashtagCampaignId: Long
    ): HashtagCampaign

    @GET("api/event_carousel_items")
    suspend fun getEventCarouselItems(): EventCarouselItemsDto

    @GET("api/home_carousel_items")
    suspend fun getHomeCarouselItems(): HomeCarouselItemsResponse

    /**
     * Both path segments are filled by name, and mediaId is a String while userId is a Long.
     */
    @GET("api/users/{userId}/instagram/{mediaId}/media_children")
    suspend fun getInstagramMediaChildren(
        @Path("userId") userId: Long,
        @Path("mediaId") mediaId: String,
    ): InstagramMediaChildrenResponse

    /**
     * Pages by cursor instead of page number; a null chainToken leaves chain_token out of the URL.
     */
    @GET("api/users/{userId}/instagram/media")
    suspend fun getInstagramMediaList(
        @Path("userId") userId: Long,
        @Query("chain_token") chainToken: String?
    ): InstagramMediaListResponse

    /**
     * Posts the muted age types for a user and returns the status in a Response.
     */
    @POST("api/users/{user_id}/muted_age_types")
    suspend fun postMutedAgeTypes(
        @Path("user_id") userId: Long,
        @Body body: MuteAgePostBody
    ): Response<OkResponseBody>

    /**
     * Reads back the muted_age_types key as a list of MuteAge for the same user path.
     */
    @WrappingKey("muted_age_types")
    @GET("api/users/{user_id}/muted_age_types")
    suspend fun getMutedAgeTypes(
        @Path("user_id") userId: Long
    ): List<MuteAge>

    @GET("api/users/mutings")
    suspend fun getMutingUsers(): MuteUsersDto

    /**
     * addMuteUser and deleteMuteUser use the same path and user_id query and differ only in the
     * HTTP verb; neither declares a result.
     */
    @POST("api/mute_relations")
    suspend fun addMuteUser(
        @Query("user_id") userId: Long
    )

    @DELETE("api/mute_relations")
    suspend fun deleteMuteUser(
        @Query("user_id") userId: Long
    )

    /**
     * Host-root path. The deactivation body is sent, and the only outcome is a return or a thrown
     * exception.
     */
    @POST("/api/users/deactivate")
    suspend fun postDeactivation(
        @Body body: DeactivationRequestBody
    )

    @GET("api/users/{user_id}/muted_keywords")
    fun getMutedKeywords(
        @Path("user_id") userId: Long
    ): Single<MuteKeywordResponse>

    /**
     * A Completable only completes or errors, so no response body reaches the caller, and nothing
     * is sent until it is subscribed.
     */
    @POST("api/users/{user_id}/muted_keywords")
    fun setMutedKeywords(
        @Path("user_id") userId: Long,
        @Body body: MuteKeywordPostBody
    ): Completable

    /**
     * Single event log, sent with version 2.
     */
    @POST("api/logs/event")
    @Headers("X-API-VERSION: 2")
    fun sendLogEvent(@Body body: EventLogRequestBody): Completable

    /**
     * The bulk variant sends no version header, unlike sendLogEvent.
     */
    @POST("api/logs/bulk_event")
    fun sendLogBulkEvent(@Body body: EventLogBulkRequestBody): Completable

    /**
     * A POST with no body or parameters to a host-root path; only the status is returned.
     */
    @POST("/api/products/color_analysis_close_logs")
    suspend fun sendCloseColorDiagnosisLog(): Response<Unit>

    @POST("/api/products/skin_analysis_close_logs")
    suspend fun sendSkinAnalysisCloseLog(): Response<Unit>

    /**
     * Block, unblock, watch and unwatch are cold Completables taking the target in the user_id
     * query; POST adds a relation and DELETE removes it.
     */
    @POST("api/block_relations")
    fun block(@Query("user_id") userId: Long): Completable

    @DELETE("api/block_relations")
    fun unBlock(@Query("user_id") userId: Long): Completable

    @POST("api/user_watch_relations")
    fun watch(@Query("user_id") userId: Long): Completable

    @DELETE("api/user_watch_relations")
    fun unwatch(@Query("user_id") userId: Long): Completable

    /**
     * The product id goes as a query parameter; the status comes back in a Response<Unit>.
     */
    @POST("api/in_stock_request")
    suspend fun sendInStockRequest(@Query("product_id") productId: Long): Response<Unit>

    /**
     * Post like status updates.
     */
    @Deprecated("Deprecated")
    @POST("api/likes")
    fun postLike(
        @Query("likeable_type") likeableType: String,
        @Query("likeable_id") likeableId: Long
    ): Single<OkResponseBody>

    /**
     * Delete like status updates.
     */
    @Deprecated("Deprecated")
    @DELETE("api/likes")
    fun deleteLike(
        @Query("likeable_type") likeableType: String,
        @Query("likeable_id") likeableId: Long
    ): Single<OkResponseBody>

    @Deprecated("Deprecated")
    @POST("api/clips")
    fun postClip(
        @Query("clippable_type") clippable_type: String,
        @Query("clippable_id") clippableId: Long
    ): Single<OkResponseBody>

    /**
     * Mirror of postClip: the same clippable_type and clippable_id query pair, sent as a DELETE.
     */
    @Deprecated("Deprecated")
    @DELETE("api/clips")
    fun deleteClip(
        @Query("clippable_type") clippable_type: String,
        @Query("clippable_id") clippableId: Long
    ): Single<OkResponseBody>

    /**
     * Follow user
     */
    @Headers("X-API-VERSION: 2")
    @POST("api/user_relations")
    fun postFollow(
        @Query("user_id") userId: Long
    ): Single<OkResponseBody>

    /**
     * Unfollow user
     */
    @DELETE("api/user_relations")
    fun deleteFollow(
        @Query("user_id") userId: Long
    ): Single<OkResponseBody>

    /**
     * A POST with no body; type, count and extension all go as query parameters, so count = 3
     * sends count=3.
     */
    @POST("api/presigned_urls")
    fun createPresignedUrls(
        @Query("type") type: String,
        @Query("count") count: Int,
        @Query("extension") extension: String,
    ): Single<PresignedUrl>

    /**
     * Suspend twin of createPresignedUrls with identical parameters.
     */
    @POST("api/presigned_urls")
    suspend fun createPresignedUrlsFromCoroutine(
        @Query("type") type: String,
        @Query("count") count: Int,
        @Query("extension") extension: String,
    ): PresignedUrl

    /**
     * type fills the segment after brands; every entry of queries is added as a query parameter.
     */
    @WrappingKey("brands")
    @GET("api/brands/{brands_type}")
    suspend fun getBrands(
        @Path("brands_type") type: String,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): List<BrandDto>

    /**
     * Untyped overload on plain api/brands, chosen when no type string is passed.
     */
    @WrappingKey("brands")
    @GET("api/brands")
    suspend fun getBrands(
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): List<BrandDto>

    @POST("api/brands")
    suspend fun postNewBrand(
        @Body request: PostNewBrandRequestBody
    ): PostNewBrandResponseDto

    /**
     * Returns BrandsDto whole, without a WrappingKey. It takes the same repeated
     * affinity_category_ids[] and nullable age and gender filters as getFollowSuggestedUsers, but
     * no brand ids.
     */
    @GET("api/brands_suggested")
    suspend fun getSuggestedBrands(
        @Query("page") page: Int,
        @Query("affinity_category_ids[]") affinityCategoryIds: List<Int>,
        @Query("age_type") ageType: Int?,
        @Query("gender_type") genderType: Int?,
    ): BrandsDto

    /**
     * This untyped overload sends version 2, while the typed overload below sends no header,
     * although both are parsed as List<ProductDto>.
     */
    @WrappingKey("products")
    @GET("api/products")
    @Headers("X-API-VERSION: 2")
    fun getProducts(
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): Single<List<ProductDto>>

    @WrappingKey("products")
    @GET("api/products/{products_type}")
    fun getProducts(
        @Path("products_type") type: String,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): Single<List<ProductDto>>

    /**
     * Takes no page number; only the query map shapes the request, and it sends version 3.
     */
    @WrappingKey("products")
    @GET("api/products/week_released")
    @Headers("X-API-VERSION: 3")
    fun getProductsWeekReleased(
        @QueryMap queries: Map<String, String>
    ): Single<List<ProductDto>>

    @WrappingKey("products")
    @GET("api/brands/{brand_id}/recommended_products")
    fun getRecommendedProductsByBrand(
        @Path("brand_id") brandId: Long
    ): Single<List<ProductDto>>

    /**
     * Suspend call that reads the posts key, while the neighbouring recommended_products call is
     * Rx.
     */
    @WrappingKey("posts")
    @GET("api/brands/{brand_id}/recommended_posts")
    suspend fun getRecommendedPostsByBrand(
        @Path("brand_id") brandId: Long
    ): List<PostDto>

    @GET("api/products/{product_id}/clipped_status")
    suspend fun getClippedStatus(
        @Path("product_id") productId: Long,
    ): ClippedStatusDto

    /**
     * Host-root path; productId fills the segment of the same name.
     */
    @GET("/api/products/{productId}/product_element_list")
    suspend fun getProductElementList(
        @Path("productId") productId: Long,
    ): ProductElementResultDto


    /**
     * Posts a new product and reads the created ProductDto under the product key.
     */
    @WrappingKey("product")
    @POST("api/products")
    suspend fun postProduct(
        @Body body: ProductRequestBody
    ): ProductDto

    /**
     * Counts matches for the same kind of query map used by the product searches, read under the
     * search_counts key.
     */
    @WrappingKey("search_counts")
    @GET("api/products/count")
    fun getProductCount(
        @QueryMap queries: Map<String, String>
    ): Single<SearchHitCount>

    /**
     * Suspend twin of the typed getProducts: same path, key and arguments.
     */
    @WrappingKey("products")
    @GET("api/products/{products_type}")
    suspend fun getProductsFromCoroutine(
        @Path("products_type") type: String,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): List<ProductDto>

    /**
     * Same product_daily path as getDailyRanking. This one sends version 3 and keeps the whole
     * ProductTrendingRankingDto, while that one sends version 2 and unwraps the ranking key into
     * ProductRankingData.
     */
    @Headers("X-API-VERSION: 3")
    @GET("api/rankings/product_daily")
    suspend fun getProductTrendingRanking(
        @QueryMap queries: Map<String, String>
    ): ProductTrendingRankingDto

    /**
     * Sends version 3 for a user's products, with a page number and free query map.
     */
    @WrappingKey("products")
    @GET("api/users/{user_id}/products")
    @Headers("X-API-VERSION: 3")
    fun getUserProducts(
        @Path("user_id") userId: Long,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): Single<List<ProductDto>>

    /**
     * text, type and size are each sent as single query parameters.
     */
    @GET("api/search_suggestions")
    suspend fun getSearchSuggestions(
        @Query("text") text: String,
        @Query("type") type: String,
        @Query("size") size: Int
    ): SearchSuggestionDto

    @WrappingKey("recommended_product_sections")
    @GET("api/products/recommended_in_search")
    fun getRelatedProductsInSearch(): Single<List<RelatedProduct>>

    @GET("api/search_suggestions/for_bestcosme_registration")
    suspend fun getSearchSuggestionsForBestCosmeRegistration(
    ): SearchSuggestionsForBestCosmeRegistrationDto

    /**
     * A null productPatternId omits product_pattern_id, so the product id alone is sent.
     */
    @GET("/api/products/{product_id}/foundation_analysis")
    suspend fun getFoundationAnalysis(
        @Path("product_id") productId: Long,
        @Query("product_pattern_id") productPatternId: Long?
    ): FoundationAnalysisDto

    /**
     * The category id here is an Int, unlike the Long ids used for categories elsewhere.
     */
    @GET("api/rankings/{category_id}/filters")
    suspend fun getRankingFilters(
        @Path("category_id") categoryId: Int
    ): RankingFiltersDto

    @WrappingKey("ranking_category_banner")
    @GET("api/ranking_category_banner")
    @Headers("X-API-VERSION: 2")
    suspend fun getRankingCategoryBanner(
        @QueryMap queries: Map<String, String>
    ): RankingCategoryBanner

    /**
     * The promotion endpoint's product key is unwrapped straight into a ProductDto.
     */
    @WrappingKey("product")
    @GET("api/ranking_category_promotion")
    suspend fun getRankingCategoryPromotion(
        @QueryMap queries: Map<String, String>
    ): ProductDto

    @GET("api/rankings/all_category_product")
    suspend fun getAllCategoryProductRanking(
        @QueryMap queries: Map<String, String>
    ): AllCategoryProductDto

    /**
     * Same rankings/product path as getRanking: version 3 is parsed into AllCategoryProductDto,
     * while version 2 there unwraps ProductRankingData.
     */
    @GET("api/rankings/product")
    @Headers("X-API-VERSION: 3")
    suspend fun getRankingForSelectedCategory(
        @QueryMap queries: Map<String, String>
    ): AllCategoryProductDto

    @WrappingKey("ranking")
    @GET("api/rankings/product_daily")
    @Headers("X-API-VERSION: 2")
    suspend fun getDailyRanking(
        @QueryMap queries: Map<String, String>
    ): ProductRankingData

    @WrappingKey("ranking")
    @GET("api/rankings/product")
    @Headers("X-API-VERSION: 2")
    suspend fun getRanking(
        @QueryMap queries: Map<String, String>
    ): ProductRankingData

    /**
     * Host-root path that takes a pattern id and a source string and reads the product key.
     */
    @WrappingKey("product")
    @GET("/api/product_patterns/{product_pattern_id}/redirect_to_product")
    suspend fun getProductByProductPattern(
        @Path("product_pattern_id") productPatternId: Long,
        @Query("source") source: String,
    ): ProductDto

    /**
     * Version 7 is parsed into ProductWithColorDiagnosisDto, and the source query is always sent
     * because it is non-null.
     */
    @GET("api/products/{product_id}")
    @Headers("X-API-VERSION: 7")
    suspend fun getProduct(
        @Path("product_id") productId: Long,
        @Query("source") source: String
    ): ProductWithColorDiagnosisDto

    /**
     * rankingsType selects the path segment and the result is read under the rankings key.
     */
    @WrappingKey("rankings")
    @GET("api/rankings/{rankings_type}")
    fun getRankings(
        @Path("rankings_type") rankingsType: String
    ): Single<List<Ranking>>

    @WrappingKey("user_ranking_prizes")
    @GET("api/rankings/user_prizes")
    suspend fun getRankingsUserPrizes(
        @Query("user_id") userId: Long
    ): UserRankingPrizesDto

    @GET("/api/point_missions")
    suspend fun getPointMissions(): PointMissionsDto

    /**
     * Rx and suspend forms of the same banner request, with tab_id sent as a query parameter.
     */
    @WrappingKey("banners")
    @GET("api/banners/in_session")
    fun getBanners(
        @Query("tab_id") tabId: Long
    ): Single<List<BannerDto>>

    @WrappingKey("banners")
    @GET("api/banners/in_session")
    suspend fun getBannersFromCoroutine(
        @Query("tab_id") tabId: Long
    ): List<BannerDto>
    @WrappingKey("brands")
    @GET("api/brands/popular_by_age")
    suspend fun getBrandsPopularByAge(
        @Query("page") page: Int,
        @Query("age_type") ageType: Int?
    ): List<BrandDto>

    /**
     * Same path as getBrandsPopularByAge but filtered by is_adult, which is sent as true or false;
     * a null value drops the parameter.
     */
    @WrappingKey("brands")
    @GET("api/brands/popular_by_age")
    suspend fun getBrandsPopularByAgeForTeenOrAdult(
        @Query("page") page: Int,
        @Query("is_adult") isAdult: Boolean?
    ): List<BrandDto>

    @POST("/api/debug/be_lpp")
    suspend fun debugBeLpp(): Response<Unit>

    /**
     * Cursor paging again: a null chainToken omits chain_token.
     */
    @GET("/api/post_list_items/discovery")
    suspend fun getDiscoveryList(@Query("chain_token") chainToken: String?): PagingPostListDto

    @GET("api/posts/draft")
    fun draft(): Single<PostResponseBody>

    @GET("/api/affinity_categories")
    suspend fun getAffinityCategories(): AffinityCategoriesDto

    @GET("api/favorite_categories")
    suspend fun getFavoriteCategories(): FavoriteCategoriesDto

    /**
     * Adds a favourite category through a CategoryIdParam body, while deleteFavoriteCategory
     * removes one by its id in the path.
     */
    @POST("api/favorite_categories")
    suspend fun createFavoriteCategory(@Body body: CategoryIdParam): Response<Unit>

    /**
     * Rx call that sends version 2 and reads the categories key.
     */
    @WrappingKey("categories")
    @GET("api/categories")
    @Headers("X-API-VERSION: 2")
    fun categories(): Single<List<CategoryDto>>

    @DELETE("api/favorite_categories/{categoryId}")
    suspend fun deleteFavoriteCategory(
        @Path("categoryId") categoryId: Long
    ): Response<Unit>

    @GET("api/brand_users")
    suspend fun getBrandUsers(): BrandUsersDto

    /**
     * createFavoriteBrands and deleteFavoriteBrands use api/favorite_brands and return
     * Response<Unit>.
     */
    @POST("api/favorite_brands")
    suspend fun createFavoriteBrands(@Body body: BrandIdParam): Response<Unit>

    @DELETE("api/favorite_brands/{brandId}")
    suspend fun deleteFavoriteBrands(
        @Path("brandId") brandId: Long
    ): Response<Unit>

    /**
     * A second favourite-brand pair on brand paths: favoriteBrand and unFavoriteBrand take the id
     * in the path and declare no result, so failures throw.
     */
    @DELETE("api/brands/{brand_id}/unfavorite")
    suspend fun unFavoriteBrand(@Path("brand_id") brandId: Long)

    @POST("api/brands/{brand_id}/favorite")
    suspend fun favoriteBrand(@Path("brand_id") brandId: Long)

    /**
     * Sends version 2 with only a cursor, while getPostItemWithQuery uses version 1 on the same
     * path and adds a query map.
     */
    @GET("api/post_list_items/{posts_type}")
    @Headers("X-API-VERSION: 2")
    suspend fun getPostItem(
        @Path("posts_type") postsType: String,
        @Query("chain_token") chain_token: String?
    ) : PostListItemsDto


    /**
     * Overloads differ only in whether postsType is given; without it the path is plain
     * api/post_list_items.
     */
    @GET("api/post_list_items/{posts_type}")
    @Headers("X-API-VERSION: 1")
    suspend fun getPostItemWithQuery(
        @Path("posts_type") postsType: String,
        @Query("chain_token") chainToken: String?,
        @QueryMap queries: Map<String, String>
    ): PostListItemsDto

    /**
     * A product's review groups, each with its headline and a few of its posts.
     */
    @WrappingKey("review_groups")
    @GET("api/products/{product_id}/review_groups")
    suspend fun getReviewGroups(
        @Path("product_id") productId: Long
    ): List<ReviewGroup>

    @GET("api/post_list_items")
    @Headers("X-API-VERSION: 1")
    suspend fun getPostItemWithQuery(
        @Query("chain_token") chainToken: String?,
        @QueryMap queries: Map<String, String>
    ): PostListItemsDto

    /**
     * label and the nullable cursor are both query parameters.
     */
    @GET("api/post_list_items/by_topic")
    suspend fun getPostListItemsByTopic(
        @Query("label") label: String,
        @Query("chain_token") chainToken: String?
    ): PostListItemsDto

    /**
     * Every map entry becomes a query parameter; the conditions key is unwrapped into the list.
     */
    @WrappingKey("conditions")
    @GET("api/products/search_condition_suggestions")
    suspend fun getSearchConditionSuggestions(@QueryMap params: Map<String, String>): List<SearchConditionSuggestionItem>

    @GET("api/commerce/status")
    suspend fun getCommerceStatus(): CommerceStatus

    /**
     * Sends version 4 for a commerce product selection by id.
     */
    @GET("api/commerce_products/{commerce_id}/product")
    @Headers("X-API-VERSION: 4")
    suspend fun getCommerceProductSelection(
        @Path("commerce_id") commerceId: Long
    ): CommerceProductSelectionDto

    /**
     * chainToken is a non-null String here, so chain_token is always sent, even when empty, while
     * a null resourceId is dropped.
     */
    @GET("/api/commerce/products")
    suspend fun getCommercePickUpProducts(
        @Query("kind") kind: String,
        @Query("resource_id") resourceId: Long?,
        @Query("chain_token") chainToken: String
    ): CommerceProductsResponse

    /**
     * Same always-present chain_token rule as getCommercePickUpProducts.
     */
    @GET("/api/commerce/bulk_purchase_sales")
    suspend fun getBulkPurchaseList(
        @Query("chain_token") chainToken: String
    ): CommerceBulkPurchaseSaleListDto

    /**
     * Sends version 6 and reads the messages key.
     */
    @WrappingKey("messages")
    @GET("api/messages")
    @Headers("X-API-VERSION: 6")
    suspend fun getMessages(): List<MessageDto>

    @GET("api/point/referral/{hash_id}")
    suspend fun getMessageComposeParameter(@Path("hash_id") hashId: String): MessageComposeParameterResponse

    /**
     * Pages with both a page number and a limit across all clipped products and patterns.
     */
    @GET("/api/clips/products_and_patterns")
    suspend fun allClippedProductsAndPatterns(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ClippedProductPatternListDto

    /**
     * Each category id becomes its own category_ids[] parameter, and an empty list filters nothing
     * through the URL.
     */
    @GET("api/clip_folders/{clip_folder_id}/products_and_patterns")
    suspend fun clippedProductsAndPatterns(
        @Path("clip_folder_id") folderId: Long,
        @Query("category_ids[]") categoryIds: List<Long>,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ClippedProductPatternListDto

    /**
     * Reads the posts key for one folder, paged by page and limit.
     */
    @GET("api/clip_folders/{clip_folder_id}/posts")
    @WrappingKey("posts")
    suspend fun clippedPosts(
        @Path("clip_folder_id") folderId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): List<PostDto>

    @GET("/api/user_pinned_posts")
    suspend fun getUserPinnedPosts(@Query("user_id") userId: Long): FetchedPinnedPostsDto

    @POST("/api/user_pinned_posts")
    suspend fun pinUserPost(@Body param: UserPinnedPostsParam): UserPinnedPostsDto

    @HTTP(method = "DELETE", path = "/api/user_pinned_posts", hasBody = true)
    suspend fun unpinUserPost(@Body param: UserPinnedPostsParam): UserPinnedPostsDto

    /**
     * Parsed into the home2024 HomeSectionsDto, while getHomeSections below is parsed into a
     * different class with the same simple name from the home package, hence its fully qualified
     * return type.
     */
    @GET("/api/home_sections")
    @Headers("X-API-VERSION: 4")
    suspend fun getHomeSections2024(): HomeSectionsDto

    /**
     * The same path without the version header answers with the earlier, kind-tagged sections.
     */
    @GET("/api/home_sections")
    suspend fun getHomeSections(): com.elrilin.lips.data.model.home.HomeSectionsDto

    @GET("api/home_floating_button_notifications")
    suspend fun getHomeFloatingButtonNotification(): HomeFloatingButtonNotificationsDto

    /**
     * Closes one floating button notification by id and returns only the status.
     */
    @POST("api/home_floating_button_notifications/{id}/close")
    suspend fun closeHomeFloatingButtonNotification(@Path("id") id: Long): Response<Unit>

    /**
     * Create, update and get for a folder all read the clip_folder key into ClipFolder.
     */
    @POST("api/clip_folders/")
    @WrappingKey("clip_folder")
    suspend fun createClipFolder(@Body requestBody: ClipFolderCreateRequestBody): ClipFolder

    /**
     * Adds clips to a folder. The matching removal below uses the same path and ClipsRequestBody
     * as a DELETE with a body.
     */
    @POST("api/clip_folders/{folder_id}/clip_folder_clips")
    suspend fun addClipsToFolder(@Path("folder_id") folderId: Long, @Body body: ClipsRequestBody): Response<Unit>

    @POST("api/clip_folder/bulk_update")
    suspend fun updateClipFolders(@Body body: UpdateClipFoldersParam): Response<Unit>

    @HTTP(method = "DELETE", path = "api/clip_folders/{folder_id}/clip_folder_clips", hasBody = true)
    suspend fun removeClipsFromFolder(@Path("folder_id") folderId: Long, @Body body: ClipsRequestBody): Response<Unit>

    /**
     * Retrofit binds path parameters by name, so the parameter order need not follow the path's
     * order of clippable_type then clip_id.
     */
    @HTTP(method = "DELETE", path = "api/clips/{clippable_type}/{clip_id}/clip_folder_clips", hasBody = true)
    suspend fun removeClipFromFolders(
        @Path("clip_id") clipId: Long,
        @Path("clippable_type") clippableType: String,
        @Body body: FoldersRequestBody
    ): Response<Unit>

    /**
     * The overloads differ in their second parameter: an Int page here lists a user's folders,
     * while a String clippable type below lists the folders holding one clip. A null status is
     * omitted from the query.
     */
    @GET("api/users/{user_id}/clip_folders")
    @Headers("X-API-VERSION: 2")
    @WrappingKey("folders")
    suspend fun clipFolders(
        @Path("user_id") userId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("status") status: String?
    ): List<ClipFolder>

    /**
     * Version 2, with the clip id and type in the path, paged by page and limit.
     */
    @GET("api/clips/{clippable_type}/{clip_id}/clip_folders")
    @Headers("X-API-VERSION: 2")
    @WrappingKey("folders")
    suspend fun clipFolders(
        @Path("clip_id") clipId: Long,
        @Path("clippable_type") clippableType: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<ClipFolder>

    @GET("api/clip_folders/{clip_folder_id}")
    @WrappingKey("clip_folder")
    suspend fun getClipFolder(@Path("clip_folder_id") folderId: Long): ClipFolder

    /**
     * The clippable user, viewed and liked post lists share one shape: folder id in the path, page
     * and limit in the query, and a whole PostListResponseBodyDto.
     */
    @GET("api/clip_folders/{clip_folder_id}/clippable_user_posts")
    suspend fun getClippableUserPosts(
        @Path("clip_folder_id") folderId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): PostListResponseBodyDto

    @GET("api/clip_folders/{clip_folder_id}/clippable_viewed_posts")
    suspend fun getClippableViewedPosts(
        @Path("clip_folder_id") folderId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): PostListResponseBodyDto

    @GET("api/clip_folders/{clip_folder_id}/clippable_liked_posts")
    suspend fun getClippableLikedPosts(
        @Path("clip_folder_id") folderId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): PostListResponseBodyDto

    /**
     * The parameter named page fills the product_id segment.
     */
    @GET("api/clip_folders/{clip_folder_id}/products/{product_id}/product_and_pattern_ids")
    suspend fun getProductAndPatternIds(
        @Path("clip_folder_id") folderId: Long,
        @Path("product_id") page: Long,
    ): ProductClipDto

    /**
     * Writes a ProductClipParam for the same folder and product pair that getProductAndPatternIds
     * reads.
     */
    @PUT("api/clip_folders/{clip_folder_id}/products/{product_id}/product_and_pattern_ids")
    suspend fun updateProductAndPatternIds(
        @Path("clip_folder_id") folderId: Long,
        @Path("product_id") page: Long,
        @Body body: ProductClipParam
    ): Response<Unit>

    @POST("api/user_links")
    suspend fun addUserExternalLink(@Body body: UserExternalLinkParam)

    @HTTP(method = "DELETE", path = "api/user_links", hasBody = true)
    suspend fun deleteUserExternalLink(@Body body: UserExternalLinkParam)

    /**
     * Reuses the create body type for the update, sent as a PUT on the folder id.
     */
    @PUT("api/clip_folders/{clip_folder_id}")
    @WrappingKey("clip_folder")
    suspend fun updateClipFolder(
        @Path("clip_folder_id") folderId: Long,
        @Body body: ClipFolderCreateRequestBody,
    ): ClipFolder

    /**
     * The delete returns the folder's clips under the clips key as domain ClippableObject values.
     */
    @DELETE("api/clip_folders/{clip_folder_id}")
    @WrappingKey("clips")
    suspend fun deleteClipFolder(@Path("clip_folder_id") folderId: Long): List<ClippableObject>

    @WrappingKey("hashtag_campaigns")
    @GET("api/hashtag_campaigns")
    suspend fun getHashtagCampaigns(): List<HashtagCampaign>

    @GET("api/clips/my_clip_counts")
    suspend fun getMyClipCounts(): MyClipCountDto

    /**
     * Sends version 3. The filterType enum is turned into a query string by Retrofit, by default
     * through toString.
     */
    @WrappingKey("notification_threads")
    @GET("api/notification_threads")
    @Headers("X-API-VERSION: 3")
    suspend fun getNotificationThreads(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("filter_type") filterType: NotificationThreadFilterType
    ): List<NotificationThread>

    @PUT("api/notification_threads/{id}/open")
    suspend fun openNotificationThread(@Path("id") id: Long): Response<Unit>

    /**
     * Cold Completable PUT with the notification id in the query; nothing is sent until it is
     * subscribed.
     */
    @PUT("api/notifications/open")
    fun openNotification(@Query("id") id: Long): Completable

    @WrappingKey("sticker_sets")
    @GET("api/photo_editor/stickers")
    suspend fun getPhotoEditorStickerSets(): List<PhotoEditorStickerSet>

    /**
     * Rx call that reads the pickups key into a list of PickupTag.
     */
    @WrappingKey("pickups")
    @GET("api/pickups")
    fun pickupTags(): Single<List<PickupTag>>
}
