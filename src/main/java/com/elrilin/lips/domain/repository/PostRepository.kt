package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.enums.PostsType
import kotlinx.coroutines.flow.Flow

/**
 * 投稿関連のリポジトリインターフェース
 */
interface PostRepository {
    fun isPostSaved(): Boolean
    suspend fun likePost(postId: Long): Result<Unit>
    suspend fun reportPost(postId: Long, reason: String): Result<Unit>
    suspend fun dislikePost(postId: Long): Result<Unit>
    fun isPostSyncing(): Boolean
    suspend fun unlikePost(postId: Long): Result<Unit>
    /**
     * onError may be null; clearOnError is a separate flag.
     */
    suspend fun loadPostsPage(
        postId: Long,
        postsType: PostsType,
        clearOnError: Boolean,
        onError: (() -> Unit)?
    ): Result<List<Any>>
    /**
     * Plain setters paired with isPostSyncing and isPostSaved; none of them suspend.
     */
    fun setPostSyncing(isSyncing: Boolean)
    suspend fun getComment(commentId: Long): Result<Any>
    suspend fun getComments(postId: Long, olderThan: String?): Result<List<Any>>
    suspend fun getPost(postId: Long): Result<Any>
    suspend fun getPostShareUrl(postId: Long): Result<String>
    fun getPostUpdates(): Flow<Long>
    suspend fun savePost(postId: Long): Result<Unit>
    fun setPostSaved(isSaved: Boolean)
    /**
     * These suspend yet return an RxJava Single instead of Result, so callers must also subscribe
     * to get the outcome.
     */
    suspend fun deletePost(postId: Long): io.reactivex.Single<Unit>
    suspend fun hidePost(postId: Long): io.reactivex.Single<Unit>
    suspend fun updatePostComment(postId: Long, content: String, commentId: Long, userId: Long): io.reactivex.Single<Unit>
}
