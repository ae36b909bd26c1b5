/*
 * Serves post lists by calling the remote service and converting each response DTO into a domain
 * model. Several fetches also pass their results through cachePosts or cachePostListItems, which
 * store them in the local data source under a PostsType, while the other fetches return network
 * data uncached. clearPostListItems removes the stored entries for one type.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.enums.RelatedPostSourceRequestType
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.post.PagingPostListDto
import com.elrilin.lips.data.store.PostListLocalDataSource
import com.elrilin.lips.data.store.cachePostListItems
import com.elrilin.lips.data.store.cachePosts
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class PostListItemRepositoryImpl @Inject constructor(private val apiClient: ElrilinService, private val postListLocalDataSource: PostListLocalDataSource) : PostListItemRepository {

    override suspend fun getPostListItem(id: Long) =
        apiClient.getMasteredCategories(id)

    override suspend fun getPostBySearch(
        keyword: String?,
        conditions: SearchConditions
    ) = apiClient.getPostItemWithQuery(keyword, conditions.createQueries()).toModel()

    /**
     * The type supplies both the request path (type.path) and the cache bucket the mapped results
     * are stored under.
     */
    override suspend fun getPostsFromCoroutine(
        type: PostsType,
        page: Int,
        keyword: String,
        queries: Map<String, String>
    ) = apiClient.getPostsFromCoroutine(postsType = type.path, page, keyword, queries).map { it.toModel() }
        .cachePosts(postListLocalDataSource, type)

    /**
     * Touches only the local store for this type and makes no network call.
     */
    override fun clearPostListItems(type: PostsType) {
        postListLocalDataSource.clearPosts(type)
    }

    /**
     * The PostsType is converted to a RelatedPostSourceRequestType before the request, and the
     * results are not cached.
     */
    override suspend fun getRelatedPostBySource(
        id: Long,
        type: PostsType,
        page: Int
    ) = apiClient.getRelatedPostsBySource(
        id,
        RelatedPostSourceRequestType.fromPostsType(type),
        page
    ).toPostModels()

    /**
     * Results are always cached under Popular, whatever query is passed.
     */
    override suspend fun popular(query: String?) =
        apiClient.getPostItem(PostsType.Popular.path, query).toModel()
            .cachePostListItems(postListLocalDataSource, PostsType.Popular)

    override suspend fun getRelatedPosts(id: Long, page: Int) =
        apiClient.getRelatedPostsWithCoroutine(id, page).map { it.toModel() }

    /**
     * Both the regular and the movie posts are cached under Discovery. The values returned by
     * cachePosts are ignored, and the caller receives list.toModel().
     */
    override suspend fun getDiscovery(query: String?) =
        apiClient.getDiscoveryList(query).let { list: PagingPostListDto ->
            list.posts.map { it.item.toModel() }.cachePosts(postListLocalDataSource, PostsType.Discovery)
            list.moviePosts.map { it.item.toModel() }.cachePosts(postListLocalDataSource, PostsType.Discovery)
            list.toModel()
        }

    override suspend fun getUserPostList(
        id: Long,
        page: Int,
        queries: Map<String, String>
    ) =
        apiClient.getUserPosts(id, page, queries).map { it.toModel() }

    /**
     * The fixed path "includes_product" selects the endpoint, and the keyword and queries are
     * passed through unchanged.
     */
    override suspend fun includesProduct(keyword: String?, queries: Map<String, String>) =
        apiClient.getPostItemWithQuery("includes_product", keyword, queries).toModel()

    /**
     * Unlike getPostsFromCoroutine, type is not sent with the request and only chooses the cache
     * bucket.
     */
    override suspend fun getPosts(type: PostsType, page: Int, queries: Map<String, String>) =
        apiClient.getPosts(page, queries).map { it.toModel() }.cachePosts(postListLocalDataSource, type)

    override suspend fun getMovieTabFirstPost() =
        apiClient.getMovieTabPosts().toModel()

    override suspend fun getRecommendMoviePostList(page: Int) = apiClient.getRecommendedMoviePosts(page).map { it.toModel() }

    override suspend fun getRecommendedPostsByBrand(brandId: Long) = apiClient.getRecommendedPostsByBrand(brandId).map { it.toModel() }

    override suspend fun getTagPosts(tagId: Long, page: Int) = apiClient.getTagPosts(tagId, page).map { it.toModel() }

    override suspend fun getUserBrowsingHistory(userId: Long,page: Int) = apiClient.getUserBrowsingHistory(userId = userId, page = page).map { it.toModel() }
}
