/*
 * Declares the Retrofit suspend endpoints for tabs, banners, barcode lookup, likes, clips, user
 * relations, user auth and posts. Paths have no leading slash, so Retrofit resolves them relative
 * to the base URL's path. Methods with no return type discard the response body as Unit. Likes,
 * clips and relations name their target in query parameters, while tab, post and user-auth calls
 * put the id in the path.
 */
package com.elrilin.lips.core.data.api

import com.elrilin.lips.core.data.model.BarcodeResultDto
import com.elrilin.lips.core.data.model.PostResponseBodyDto
import com.elrilin.lips.core.data.model.SmallBannersV3ResponseDto
import com.elrilin.lips.core.data.model.TabsResponseDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LipsNetworkApi {
    /**
     * The caller supplies the X-API-VERSION value on each call, unlike followUser and getPost,
     * which fix it at 2.
     */
    @GET("api/tabs")
    suspend fun getTabs(
        @Header("X-API-VERSION") apiVersion: Int
    ): TabsResponseDto

    @GET("api/small_banners")
    suspend fun getSmallBanners(): SmallBannersV3ResponseDto

    /**
     * The barcode string is sent as the jan_code query value, which Retrofit URL-encodes.
     */
    @GET("api/products/barcode_searches")
    suspend fun getBarcodeResult(@Query("jan_code") janCode: String): BarcodeResultDto

    /**
     * Like and unlike use the same path and differ only in the HTTP method; the target is given as
     * type and id, for example likeable_type=<type>&likeable_id=42.
     */
    @POST("api/likes")
    suspend fun postLike(
        @Query("likeable_type") likeableType: String,
        @Query("likeable_id") likeableId: Long
    )

    @DELETE("api/likes")
    suspend fun deleteLike(
        @Query("likeable_type") likeableType: String,
        @Query("likeable_id") likeableId: Long
    )

    @POST("api/clips")
    suspend fun postClip(
        @Query("clippable_type") clippableType: String,
        @Query("clippable_id") clippableId: Long
    )

    /**
     * The version header is fixed for this call only; unfollowUser sends no X-API-VERSION header.
     */
    @Headers("X-API-VERSION: 2")
    @POST("api/user_relations")
    suspend fun followUser(
        @Query("user_id") userId: Long
    )

    @DELETE("api/user_relations")
    suspend fun unfollowUser(
        @Query("user_id") userId: Long
    )

    @POST("api/user_watch_relations")
    suspend fun watchUser(
        @Query("user_id") userId: Long
    )

    @DELETE("api/user_watch_relations")
    suspend fun unwatchUser(
        @Query("user_id") userId: Long
    )

    @POST("api/block_relations")
    suspend fun blockUser(
        @Query("user_id") userId: Long
    )

    @DELETE("api/block_relations")
    suspend fun unblockUser(
        @Query("user_id") userId: Long
    )

    @DELETE("api/users/{user_id}/user_auth")
    suspend fun deleteUserAuth(
        @Path("user_id") userId: Long
    )

    /**
     * Returns the Response wrapper, but through ErrorHandlingCallAdapterFactory a non-2xx status
     * still arrives as a failure, because that adapter routes it to onFailure.
     */
    @POST("api/tabs/{tab_id}/read")
    suspend fun markTabAsRead(
        @Path("tab_id") tabId: Long
    ): Response<Unit>

    @Headers("X-API-VERSION: 2")
    @GET("api/posts/{post_id}")
    suspend fun getPost(@Path("post_id") postId: Long):PostResponseBodyDto
}
