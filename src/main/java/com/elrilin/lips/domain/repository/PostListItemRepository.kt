/*
 * Declares suspending post list fetches by type, search, user, tag, brand, related source and
 * browsing history. Most are paged by an Int page and filtered by String query maps. Search,
 * popular and product-including calls return PostListItems, and discovery returns PagingPostList.
 * clearPostListItems is the only call that does not suspend, and it takes just a PostsType.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.MasteredCategory
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PagingPostList
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListItems

/**
 * 投稿リストアイテムのリポジトリインターフェース
 */
interface PostListItemRepository {
    /**
     * Returns MasteredCategory values for the id, not posts.
     */
    suspend fun getPostListItem(id: Long): List<MasteredCategory>
    
    suspend fun getPostBySearch(keyword: String?, conditions: SearchConditions): PostListItems
    
    /**
     * Extra query parameters go in as a String-to-String map.
     */
    suspend fun getPostsFromCoroutine(
        type: PostsType,
        page: Int,
        keyword: String,
        queries: Map<String, String>
    ): List<Post>
    
    fun clearPostListItems(type: PostsType)
    
    suspend fun getRelatedPostBySource(id: Long, type: PostsType, page: Int): List<Post>
    
    /**
     * query is nullable, as is keyword in getPostBySearch and includesProduct.
     */
    suspend fun popular(query: String?): PostListItems
    
    suspend fun getRelatedPosts(id: Long, page: Int): List<Post>
    
    suspend fun getDiscovery(query: String?): PagingPostList
    
    suspend fun getUserPostList(id: Long, page: Int, queries: Map<String, String>): List<Post>
    
    suspend fun includesProduct(keyword: String?, queries: Map<String, String>): PostListItems
    
    suspend fun getPosts(type: PostsType, page: Int, queries: Map<String, String>): List<Post>
    
    /**
     * Returns a single Post and takes no page argument.
     */
    suspend fun getMovieTabFirstPost(): Post
    
    suspend fun getRecommendMoviePostList(page: Int): List<Post>
    
    suspend fun getRecommendedPostsByBrand(brandId: Long): List<Post>
    
    suspend fun getTagPosts(tagId: Long, page: Int): List<Post>
    
    suspend fun getUserBrowsingHistory(userId: Long, page: Int): List<Post>
}
