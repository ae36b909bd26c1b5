/*
 * Holds the post screen's state: the post, its related posts, insight data and ranking prizes in
 * one UI state, the referenced post in a second, and one-off events in a shared flow. init starts
 * the observers of outside changes and then the first load. A load shows the cached post, then the
 * server's, then fetches the reference post and then the details, in that order. Every later
 * change to the post goes through updatePost, which does nothing until a post has loaded. The
 * actions call their use cases in viewModelScope, log failures and emit Failed.
 */
package com.elrilin.lips.presentation.post.show

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostInsightButtonData
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.post.RankingPrize
import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.domain.model.user.copyWithRelationOf
import com.elrilin.lips.domain.model.user.isMe
import com.elrilin.lips.domain.usecase.DislikePostUseCase
import com.elrilin.lips.domain.usecase.GetPostRankingPrizesUseCase
import com.elrilin.lips.domain.usecase.clipfolder.GetProductFolderCountUpdateUseCase
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCase
import com.elrilin.lips.domain.usecase.post.BookmarkPostUseCase
import com.elrilin.lips.domain.usecase.post.GetPostInsightButtonDataUseCase
import com.elrilin.lips.domain.usecase.post.GetPostShareUrlUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostWithCacheUseCase
import com.elrilin.lips.domain.usecase.post.comment.ObservePostUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostBySourceUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase
import com.elrilin.lips.domain.usecase.user.DeletePostUseCase
import com.elrilin.lips.domain.usecase.user.GetUserPinnedPostsUseCase
import com.elrilin.lips.domain.usecase.user.PinUserPostUseCase
import com.elrilin.lips.domain.usecase.user.UnpinUserPostUseCase
import com.elrilin.lips.presentation.common.analytics.FacebookAnalyticsUseCase
import com.elrilin.lips.presentation.common.toggleLikeOptimistically
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The post screen: the post (from the cache first, then the server), the post it refers to, the
 * posts related to it, its insight button and ranking prizes, and what the user does with it.
 * The post id and the list it was opened from come from the screen's intent extras.
 */
@HiltViewModel
class PostViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getPostWithCacheUseCase: GetPostWithCacheUseCase,
    private val observePostUseCase: ObservePostUseCase,
    private val getRelatedPostBySourceUseCase: GetRelatedPostBySourceUseCase,
    private val facebookAnalyticsUseCase: FacebookAnalyticsUseCase,
    private val deletePostUseCase: DeletePostUseCase,
    private val getProductFolderCountUpdateUseCase: GetProductFolderCountUpdateUseCase,
    private val getPostShareUrlUseCase: GetPostShareUrlUseCase,
    private val dislikePostUseCase: DislikePostUseCase,
    private val getUserPinnedPostsUseCase: GetUserPinnedPostsUseCase,
    private val pinUserPostUseCase: PinUserPostUseCase,
    private val unpinUserPostUseCase: UnpinUserPostUseCase,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val bookmarkPostUseCase: BookmarkPostUseCase,
    private val getPostInsightButtonDataUseCase: GetPostInsightButtonDataUseCase,
    private val toggleLikePostUseCase: ToggleLikePostUseCase,
    private val getMuteUserEventUseCase: GetMuteUserEventUseCase,
    private val addMuteUserUseCase: AddMuteUserUseCase,
    private val deleteMuteUserUseCase: DeleteMuteUserUseCase,
    private val getProductUpdateEventUseCase: GetProductUpdateEventUseCase,
    @RatingProductPatternEnabled val isPatternEnabled: Boolean,
    private val getPostRankingPrizesUseCase: GetPostRankingPrizesUseCase,
) : AndroidViewModel(application) {

    sealed interface UiState {
        data object Loading : UiState
        /**
         * Defaults let a post be shown before its details have arrived.
         */
        data class Loaded(
            val post: Post,
            val relatedPosts: List<Post> = emptyList(),
            val insightButtonData: PostInsightButtonData? = null,
            val rankingPrizes: List<RankingPrize> = emptyList(),
        ) : UiState
        /**
         * Set only when no post was being shown at the time of the failure.
         */
        data object Error : UiState
    }

    /**
     * The post that the shown post refers to; None when it refers to none.
     */
    sealed interface ReferencePostState {
        data object None : ReferencePostState
        data object Loading : ReferencePostState
        data class Loaded(val post: Post) : ReferencePostState
        data object Error : ReferencePostState
    }

    sealed interface Event {
        /** The post was clipped to the default folder; the folder selection may follow. */
        data class PostClipped(val postId: Long) : Event
        data class Share(val url: String) : Event
        data object Deleted : Event
        data object Disliked : Event
        data class UserMuteChanged(val nickname: String, val isMuted: Boolean) : Event
        data object Failed : Event
    }

    // Zero when the extra is missing.
    val postId: Long = savedStateHandle.get<Long>(KEY_POST_ID) ?: 0L
    val postsType: PostsType = savedStateHandle.get<PostsType>(KEY_POSTS_TYPE) ?: PostsType.None

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _referencePostState = MutableStateFlow<ReferencePostState>(ReferencePostState.None)
    val referencePostState: StateFlow<ReferencePostState> = _referencePostState.asStateFlow()

    // tryEmit never suspends. With a collector present, one event can wait in the buffer, and an
    // emission while that slot is full is dropped. Without a collector, emissions are not kept.
    private val _event = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /** The post shown, once it has loaded. */
    val post: Post?
        get() = (_uiState.value as? UiState.Loaded)?.post

    init {
        // Observers start before the load; updates arriving earlier are ignored by updatePost.
        observeUpdates()
        load(refresh = false)
    }

    /**
     * Shows the cached post at once when there is one, then the server's. Related posts, the
     * referenced post, the insight button (own posts only) and ranking prizes load after it.
     */
    fun load(refresh: Boolean = true) {
        viewModelScope.launch {
            // The spinner shows only when no post is shown yet; a refresh keeps the old post on
            // screen.
            if (post == null) _uiState.value = UiState.Loading
            getPostWithCacheUseCase(postId, postsType, refresh) { cached ->
                _uiState.value = (_uiState.value as? UiState.Loaded)?.copy(post = cached) ?: UiState.Loaded(cached)
            }
                .onSuccess { post ->
                    _uiState.value = (_uiState.value as? UiState.Loaded)?.copy(post = post) ?: UiState.Loaded(post)
                    // Runs before loadDetails in the same coroutine, so details wait until the
                    // reference post has settled.
                    loadReferencePost(post)
                    loadDetails(post)
                }
                .onFailure {
                    Timber.e(it)
                    // A failed refresh keeps the post already shown.
                    if (post == null) _uiState.value = UiState.Error
                }
        }
    }

    private suspend fun loadReferencePost(post: Post) {
        // Only the first reference is followed.
        val targetPostId = post.postReferences.firstOrNull()?.targetPostId
        if (targetPostId == null) {
            _referencePostState.value = ReferencePostState.None
            return
        }
        _referencePostState.value = ReferencePostState.Loading
        // The cached callback is ignored; the reference shows only once the call has finished.
        getPostWithCacheUseCase(targetPostId, PostsType.RelatedPosts(post.id)) {}
            .onSuccess { _referencePostState.value = ReferencePostState.Loaded(it) }
            .onFailure { _referencePostState.value = ReferencePostState.Error }
    }

    private suspend fun loadDetails(post: Post) {
        // Asks for page 1; a failure is logged and leaves the list empty.
        val relatedPosts = runCatching { getRelatedPostBySourceUseCase.getRelatedPostBySource(post.id, postsType, 1) }
            .onFailure { Timber.e(it) }
            .getOrDefault(emptyList())
        // The insight button is fetched only when the author is the current user; on failure it is
        // null.
        val insightButtonData = if (post.user?.isMe() == true) {
            runCatching { getPostInsightButtonDataUseCase.getPostInsightButtonData(post.id).second }
                .onFailure { Timber.e(it) }
                .getOrNull()
        } else {
            null
        }
        val rankingPrizes = runCatching { getPostRankingPrizesUseCase.execute(post.id) }
            .onFailure { Timber.e(it) }
            .getOrDefault(emptyList())
        // If the state has stopped being Loaded, the results are dropped; otherwise all three
        // replace the earlier values.
        _uiState.value = (_uiState.value as? UiState.Loaded)?.copy(
            relatedPosts = relatedPosts,
            insightButtonData = insightButtonData,
            rankingPrizes = rankingPrizes,
        ) ?: return
    }

    /**
     * Follows what changes elsewhere: the post itself, its author's mute state and the folder
     * counts and bookmarks of its products.
     */
    private fun observeUpdates() {
        observePostUseCase()
            .filter { it.id == postId }
            .onEach { updated -> updatePost { it.copiedWith(updated) } }
            .launchIn(viewModelScope)
        getMuteUserEventUseCase.execute()
            .filter { it.userId == post?.user?.id }
            .onEach { event -> updatePost { it.withAuthorMuting(event.isInMuting) } }
            .launchIn(viewModelScope)
        getProductUpdateEventUseCase.execute()
            .onEach { event ->
                updatePost { post ->
                    post.copy(products = post.products.map { if (it.id == event.product.id) event.product else it }.toImmutableList())
                }
            }
            .launchIn(viewModelScope)
        getProductFolderCountUpdateUseCase.execute()
            .onEach { event ->
                val productId = event.clippableObject.clippableId
                updatePost { post ->
                    post.copy(
                        products = post.products.map {
                            // Example: a folderCount of 2 and a difference of 1 make 3.
                            if (it.id == productId) it.copy(folderCount = it.folderCount + event.folderCountDifference()) else it
                        }.toImmutableList()
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /** Likes the post, or takes the like back. */
    fun toggleLike() {
        val post = post ?: return
        val like = !post.isLiked
        // The change shows at once. Example: 5 likes, liked, becomes 4 when unliked, and
        // coerceAtLeast keeps the count from going below 0.
        updatePost { it.copy(isLiked = like, likeCount = (it.likeCount + if (like) 1 else -1).coerceAtLeast(0)) }
        viewModelScope.launch {
            runCatching { toggleLikePostUseCase(post.id, like) }.onFailure {
                Timber.e(it)
                // Restores the post captured before the change, which also undoes any other update
                // made in the meantime.
                updatePost { post }
                _event.tryEmit(Event.Failed)
            }
        }
    }

    /** Likes a related post, or takes the like back; its cell follows. */
    fun toggleRelatedPostLike(related: Post) {
        viewModelScope.launch {
            related.toggleLikeOptimistically(toggleLikePostUseCase) { updated ->
                val state = _uiState.value as? UiState.Loaded ?: return@toggleLikeOptimistically
                // Only the related post with the same id is replaced; nothing happens if the state
                // is not Loaded.
                _uiState.value = state.copy(relatedPosts = state.relatedPosts.map { if (it.id == updated.id) updated else it })
            }
        }
    }

    /** Clips the post to the default folder, or unclips a clipped one (out of all its folders). */
    fun bookmarkPost() {
        // No post loaded means no call; otherwise the action is the opposite of the current clip
        // state.
        val clip = !(post ?: return).isClipped()
        viewModelScope.launch {
            runCatching { bookmarkPostUseCase(postId, clip) }
                .onSuccess {
                    if (clip) {
                        updatePost { it.incrementClipFolderCount() }
                        _event.tryEmit(Event.PostClipped(postId))
                    } else {
                        // Subtracting the count from itself sets it to zero; for example, 3
                        // folders become updateFolderCount(-3).
                        updatePost { it.updateFolderCount(-it.folderCount) }
                    }
                }
                .onFailure {
                    Timber.e(it)
                    _event.tryEmit(Event.Failed)
                }
        }
    }

    fun bookmarkProduct(product: Product) {
        viewModelScope.launch {
            // Only a failure is reported here; no state changes on success.
            runCatching { bookmarkProductUseCase.bookmark(product) }.onFailure {
                Timber.e(it)
                _event.tryEmit(Event.Failed)
            }
        }
    }

    /** Logs that a product of the post was shown. */
    fun onProductShown(product: Product) {
        facebookAnalyticsUseCase.logEvent(FacebookAnalyticsUseCase.EventType.VIEWED_CONTENT, product.id)
    }

    fun share() {
        viewModelScope.launch {
            // This use case returns a Result itself, so there is no runCatching around it.
            getPostShareUrlUseCase(postId)
                .onSuccess { _event.tryEmit(Event.Share(it)) }
                .onFailure {
                    Timber.e(it)
                    _event.tryEmit(Event.Failed)
                }
        }
    }

    fun deletePost() {
        viewModelScope.launch {
            runCatching { deletePostUseCase.deletePost(postId) }
                .onSuccess { _event.tryEmit(Event.Deleted) }
                .onFailure {
                    Timber.e(it)
                    _event.tryEmit(Event.Failed)
                }
        }
    }

    /** Tells that posts like this one are of no interest. */
    fun dislike() {
        viewModelScope.launch {
            runCatching { dislikePostUseCase.dislikePost(postId) }
                .onSuccess { _event.tryEmit(Event.Disliked) }
                .onFailure {
                    Timber.e(it)
                    _event.tryEmit(Event.Failed)
                }
        }
    }

    /**
     * Pins the post to its author's profile. A user pins one post, so one pinned before is
     * unpinned first.
     */
    fun pin() {
        // Nothing happens while no post or author is known.
        val userId = post?.user?.id ?: return
        viewModelScope.launch {
            // Both calls share one runCatching, so if either fails Failed is emitted and isPinned
            // is not set.
            runCatching {
                if (getUserPinnedPostsUseCase.getUserPinnedPosts(userId).posts.isNotEmpty()) {
                    unpinUserPostUseCase(userId)
                }
                pinUserPostUseCase.pinPost(postId)
            }
                .onSuccess { updatePost { it.copy(isPinned = true) } }
                .onFailure {
                    Timber.e(it)
                    _event.tryEmit(Event.Failed)
                }
        }
    }

    fun unpin() {
        val userId = post?.user?.id ?: return
        viewModelScope.launch {
            // Unpinning goes by the author's id, not by the post's.
            runCatching { unpinUserPostUseCase(userId) }
                .onSuccess { updatePost { it.copy(isPinned = false) } }
                .onFailure {
                    Timber.e(it)
                    _event.tryEmit(Event.Failed)
                }
        }
    }

    /** Mutes the author, or unmutes one already muted. */
    fun toggleMuteUser() {
        val user = post?.user ?: return
        // The direction comes from the author's state at the time of the tap.
        val mute = !user.isInMuting
        viewModelScope.launch {
            runCatching {
                if (mute) addMuteUserUseCase.execute(user.id) else deleteMuteUserUseCase.execute(user.id)
            }
                .onSuccess {
                    // The post's mute flag is changed only after the server call succeeds, and the
                    // event carries the nickname for the snackbar.
                    updatePost { it.withAuthorMuting(mute) }
                    _event.tryEmit(Event.UserMuteChanged(user.nickname, mute))
                }
                .onFailure {
                    Timber.e(it)
                    _event.tryEmit(Event.Failed)
                }
        }
    }

    /** The comments sheet changed the number of comments. */
    fun onCommentCountChanged(count: Int) {
        // The count from the sheet replaces the post's count outright.
        updatePost { it.copy(commentCount = count) }
    }

    /** The author was followed, unfollowed, blocked or unblocked. */
    fun onUserRelationUpdated(relation: UserRelationState) {
        // A post without an author stays without one.
        updatePost { post -> post.copy(user = post.user?.copyWithRelationOf(relation)) }
    }

    /** Replaces the loaded post; nothing happens before it has loaded. */
    private fun updatePost(transform: (Post) -> Post) {
        // Before a post has loaded the transform is never run.
        val state = _uiState.value as? UiState.Loaded ?: return
        _uiState.value = state.copy(post = transform(state.post))
    }

    private fun Post.withAuthorMuting(isInMuting: Boolean): Post =
        copy(user = user?.let { it.copy(userRelations = it.userRelations.copy(isInMuting = isInMuting)) })

    companion object {
        // PostActivity.createIntent writes these keys, and the view model reads them back from
        // SavedStateHandle.
        const val KEY_POST_ID = "post_id"
        const val KEY_POSTS_TYPE = "posts_type"
    }
}
