/*
 * Implements the post repository by handing comment, post, like, clip and insight calls to two
 * network clients and mapping most responses to domain models. Post loads and topic lists also use
 * a local post-list cache: getPostWithCache can emit a cached post before the fresh one into a
 * shared state flow that observers read through getPostUpdates, and topic results are written back
 * to that cache. Share URLs are kept in memory per post id, and the syncing and saved flags are
 * stored in preferences.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.core.data.api.LipsNetworkApi
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.CommentRequestBody
import com.elrilin.lips.data.store.PostListLocalDataSource
import com.elrilin.lips.data.store.cachePostListItems
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.enums.LikeableType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostShareUrl
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.repository.PostRepository
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class PostRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService,
    private val lipsNetworkApi: LipsNetworkApi,
    private val prefUtils: PrefUtils,
    private val postListLocalDataSource: PostListLocalDataSource,
) : PostRepository {

    /**
     * Lives as long as this instance and entries are never removed, so a post's share URL is
     * fetched from the network at most once after a successful call.
     */
    private val shareUrlCache = HashMap<Long, PostShareUrl>()
    /**
     * Starts at null and holds only the latest post; as a StateFlow it conflates rapid updates and
     * does not re-emit a value equal to the current one.
     */
    private val postUpdates = MutableStateFlow<Post?>(null)

    override fun getPostUpdates(): Flow<Post?> = postUpdates

    override suspend fun getComment(commentId: Long) = elrilinService.getComment(commentId).toModel()

    override suspend fun getComments(postId: Long, olderThan: String) =
        elrilinService.getComments(postId, olderThan).map { it.toModel() }

    override suspend fun deleteComment(commentId: Long) = elrilinService.deleteCommentCoroutine(commentId)

    override suspend fun getPost(postId: Long) = elrilinService.getPostCoroutine(postId).toPostModel()

    // Emits the locally cached post first (unless a refresh is forced), then the fetched one.
    override suspend fun getPostWithCache(
        postId: Long,
        type: PostsType,
        forceRefresh: Boolean,
        onCached: (Post) -> Unit,
    ): Post {
        // The lookup is scoped to the given PostsType, so a post cached under another type counts
        // as a miss.
        val cached = postListLocalDataSource.getPosts(type).get(postId)
        // On a cache miss, or when forceRefresh is true, nothing is emitted and onCached is not
        // called before the network fetch.
        if (!forceRefresh && cached != null) {
            postUpdates.emit(cached)
            onCached(cached)
        }
        // The fresh post is emitted even after a cache hit, so observers see the cached value and
        // then the fetched one; if the fetch throws, only the cached value was delivered.
        return elrilinService.getPostCoroutine(postId).toPostModel().also { postUpdates.emit(it) }
    }

    override suspend fun postComment(postId: Long, content: String) =
        elrilinService.postCommentFromCoroutine(CommentRequestBody(postId, content)).toModel()

    override suspend fun replyComment(
        postId: Long,
        content: String,
        commentId: Long,
        parentCommentId: Long
    ) = elrilinService.postCommentFromCoroutine(
        CommentRequestBody(
            postId,
            content,
            commentId,
            parentCommentId,
        )
    ).toModel()

    override suspend fun unlikePost(postId: Long) {
        lipsNetworkApi.deleteLike(LikeableType.POST.value, postId)
    }

    override suspend fun clipPost(postId: Long) {
        lipsNetworkApi.postClip(ClippableType.POST.value, postId)
    }

    override suspend fun unclipPost(postId: Long) {
        // Unlike clipPost, this goes through elrilinService and uses the rx2 await to suspend
        // until the Rx call completes.
        elrilinService.deleteClip(ClippableType.POST.value, postId).await()
    }

    override suspend fun dislikePost(postId: Long) {
        elrilinService.dislikePost(postId)
    }

    override suspend fun likePost(postId: Long) {
        lipsNetworkApi.postLike(LikeableType.POST.value, postId)
    }

    /**
     * Topic results are cached under PostsType.Popular whatever the topic is, so getPostWithCache
     * with that type can find them.
     */
    suspend fun getPostListItemsByTopic(topic: String, sort: String) =
        elrilinService.getPostListItemsByTopic(topic, sort)
            .toModel()
            .cachePostListItems(
                postListLocalDataSource,
                PostsType.Popular
            )

    override fun isPostSyncing() = prefUtils.isPostSyncing()

    override fun isPostSaved() = prefUtils.isPostSaved()

    // Falls back to the web path of the post when the share URL cannot be fetched.
    override suspend fun getPostShareUrl(postId: Long) =
        try {
            // On a hit the network is skipped; apply stores only results that were fetched
            // successfully.
            shareUrlCache[postId] ?: elrilinService.getPostShareUrl(postId).toModel().apply {
                shareUrlCache[postId] = this
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            // This fallback is not stored in the cache, so the next call tries the network again.
            PostShareUrl(LipsWebUri.createPostPath(postId), null)
        }

    override suspend fun getPostInsightButtonData(postId: Long) = elrilinService.getPostInsight(postId).toModel()

    override fun setPostSaved(saved: Boolean) = prefUtils.setPostSaved(saved)

    override fun setPostSyncing(syncing: Boolean) = prefUtils.setPostSyncing(syncing)

}
