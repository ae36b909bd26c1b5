package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.PostsType

/**
 * 投稿リストアイテムのリポジトリインターフェース
 */
interface PostListItemRepository {
    suspend fun getPostListItem(postId: Long): Result<Any>
    
    suspend fun searchPostListItems(keyword: String, conditions: SearchConditions): Result<List<Any>>
    
    /**
     * key may be null; extra query parameters go in as a String-to-String map.
     */
    suspend fun getPostListItemsByType(
        type: PostsType,
        page: Int,
        key: String?,
        query: Map<String, String>
    ): Result<List<Any>>
    
    /**
     * Not suspending and returns nothing; clearing is keyed by PostsType and cannot report a
     * failure.
     */
    fun clearPostListItems(type: PostsType)
    
    suspend fun getPostListItemsPage(id: Long, type: PostsType, page: Int): Result<List<Any>>
    
    suspend fun getPostListItemsByKeyword(keyword: String): Result<List<Any>>
    
    suspend fun getPostListItemsByCategory(categoryId: Long, page: Int): Result<List<Any>>
    
    suspend fun getPostListItemsByTag(tag: String): Result<List<Any>>
    
    /**
     * Paged by page number and filtered by the query map for one user.
     */
    suspend fun getPostListItemsByUser(userId: Long, page: Int, query: Map<String, String>): Result<List<Any>>
    
    suspend fun getPostListItemsByQuery(query: String, filters: Map<String, String>): Result<List<Any>>
    
    suspend fun getPostListItemsByFilter(type: PostsType, page: Int, filter: Map<String, String>): Result<List<Any>>
    
    suspend fun getPostListItemsFeed(): Result<List<Any>>
    
    /**
     * Takes a limit rather than a page number.
     */
    suspend fun getPostListItemsRecent(limit: Int): Result<List<Any>>
    
    suspend fun getRecommendedPostsByBrand(brandId: Long): Result<List<Any>>
    
    /**
     * Tags are looked up by a Long ID here, but by a String in getPostListItemsByTag.
     */
    suspend fun getTagPosts(tagId: Long, page: Int): Result<List<Any>>
    
    suspend fun getUserBrowsingHistory(userId: Long, page: Int): Result<List<Any>>
}
