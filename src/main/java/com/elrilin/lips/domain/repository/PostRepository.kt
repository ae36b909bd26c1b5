/*
 * Declares post calls: suspending ones that fetch posts, comments and share data and that like,
 * dislike, clip and comment, plus saved and syncing flags and a Flow of post updates that do not
 * suspend. getPostWithCache takes a callback as well as returning its Post.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.OkResponseBody
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostInsightButtonData
import com.elrilin.lips.domain.model.post.PostShareUrl
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * 投稿関連のリポジトリインターフェース
 */
interface PostRepository {
    /**
     * isPostSaved and isPostSyncing are read without suspending and pair with setPostSaved and
     * setPostSyncing.
     */
    fun isPostSaved(): Boolean
    suspend fun likePost(postId: Long)
    suspend fun postComment(postId: Long, content: String): Comment
    suspend fun dislikePost(postId: Long)
    fun isPostSyncing(): Boolean
    suspend fun unlikePost(postId: Long)
    /**
     * onCached runs only when the cached post was emitted; forceRefresh skips the cache.
     */
    suspend fun getPostWithCache(
        postId: Long,
        type: PostsType,
        forceRefresh: Boolean,
        onCached: (Post) -> Unit
    ): Post
    fun setPostSyncing(syncing: Boolean)
    suspend fun getComment(commentId: Long): Comment
    /**
     * olderThan is a String, not a page number.
     */
    suspend fun getComments(postId: Long, olderThan: String): List<Comment>
    suspend fun getPost(postId: Long): Post
    suspend fun getPostShareUrl(postId: Long): PostShareUrl
    /**
     * The Flow carries nullable Post values, so collectors must handle null.
     */
    fun getPostUpdates(): Flow<Post?>
    suspend fun clipPost(postId: Long)
    suspend fun unclipPost(postId: Long)
    fun setPostSaved(saved: Boolean)
    /**
     * A failed status comes back in the Response rather than as an exception.
     */
    suspend fun deleteComment(commentId: Long): Response<OkResponseBody>
    suspend fun getPostInsightButtonData(postId: Long): PostInsightButtonData
    /**
     * Takes both the ID of the comment being replied to and the ID of its parent comment.
     */
    suspend fun replyComment(postId: Long, content: String, commentId: Long, parentCommentId: Long): Comment
}
