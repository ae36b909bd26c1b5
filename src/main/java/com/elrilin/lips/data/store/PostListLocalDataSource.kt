package com.elrilin.lips.data.store

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.model.post.PostListItems
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache of the posts of each list type, by post id, so a post opened from a list can
 * be shown before it is fetched again.
 */
class PostListLocalDataSource {

    private val postsByType = ConcurrentHashMap<PostsType, MutableMap<Long, Post>>()

    /**
     * The cached posts of the type, by id; empty when none are cached.
     */
    fun getPosts(type: PostsType): Map<Long, Post> = postsByType[type].orEmpty()

    fun savePosts(type: PostsType, posts: List<Post>) {
        postsByType.getOrPut(type) { ConcurrentHashMap() }.putAll(posts.associateBy { it.id })
    }

    fun clearPosts(type: PostsType) {
        postsByType.remove(type)
    }
}

/**
 * Caches the posts under the type and returns them unchanged.
 */
fun List<Post>.cachePosts(dataSource: PostListLocalDataSource, type: PostsType): List<Post> =
    also { dataSource.savePosts(type, it) }

/**
 * Caches the posts among the page's rows under the type and returns the page unchanged.
 */
fun PostListItems.cachePostListItems(dataSource: PostListLocalDataSource, type: PostsType): PostListItems =
    also { page ->
        dataSource.savePosts(type, page.items.filterIsInstance<PostListItem.PostListPostItem>().map { it.post })
    }
