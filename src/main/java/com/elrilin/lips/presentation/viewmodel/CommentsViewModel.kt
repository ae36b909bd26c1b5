package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.usecase.post.comment.DeletePostCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentsUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCase
import com.elrilin.lips.domain.usecase.post.comment.PostMakeCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.PostReplyCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.ToggleLikeCommentUseCase
import com.elrilin.lips.util.PrefUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The comments of one post (argument "postId") for the comments sheet: pages of first comments
 * with their replies, writing a comment or a reply, deleting one's own comment and liking.
 */
@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val prefUtils: PrefUtils,
    savedStateHandle: SavedStateHandle,
    private val getPostUseCase: GetPostUseCase,
    private val getPostCommentUseCase: GetPostCommentUseCase,
    private val getPostCommentsUseCase: GetPostCommentsUseCase,
    private val postMakeCommentUseCase: PostMakeCommentUseCase,
    private val postReplyCommentUseCase: PostReplyCommentUseCase,
    private val deletePostCommentUseCase: DeletePostCommentUseCase,
    private val toggleLikeCommentUseCase: ToggleLikeCommentUseCase,
) : ViewModel() {

    /**
     * What the sheet shows. [commentCount] is the post's count, kept in step with what is written
     * and deleted here; [replyTarget] is the comment a reply goes to, null for a new comment.
     */
    data class UiState(
        val comments: List<Comment> = emptyList(),
        val commentCount: Int = 0,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val hasMore: Boolean = true,
        val isSending: Boolean = false,
        val replyTarget: Comment? = null,
    )

    private val postId: Long = savedStateHandle.get<Long>("postId") ?: 0L

    /** The signed-in user's id, which marks the comments that may be deleted. */
    val myUserId: Long
        get() = prefUtils.getUserId()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** The id of the last first comment loaded; the next page starts after it ("" for the first). */
    private var cursor = ""

    private var pageJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        pageJob?.cancel()
        cursor = ""
        _uiState.update { it.copy(comments = emptyList(), isLoading = true, isError = false, hasMore = true) }
        pageJob = viewModelScope.launch {
            getPostUseCase(postId).onSuccess { post ->
                _uiState.update { it.copy(commentCount = post.commentCount) }
            }
            loadPage()
        }
    }

    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || !state.hasMore) return
        _uiState.update { it.copy(isLoading = true) }
        pageJob = viewModelScope.launch { loadPage() }
    }

    private suspend fun loadPage() {
        getPostCommentsUseCase(postId, cursor)
            .onSuccess { page ->
                page.lastOrNull()?.let { cursor = it.id.toString() }
                _uiState.update { state ->
                    state.copy(
                        comments = state.comments + page.filter { new -> state.comments.none { it.id == new.id } },
                        isLoading = false,
                        isError = false,
                        hasMore = page.isNotEmpty(),
                    )
                }
            }
            .onFailure {
                _uiState.update { it.copy(isLoading = false, isError = it.comments.isEmpty()) }
            }
    }

    /** Sets the comment that the next [send] replies to; null goes back to a new comment. */
    fun setReplyTarget(comment: Comment?) {
        _uiState.update { it.copy(replyTarget = comment) }
    }

    fun isMine(comment: Comment): Boolean = comment.user?.id == myUserId

    /**
     * Posts [content] as a new comment, or as a reply to the reply target. A reply reloads its
     * thread's first comment, so the reply appears under it in the server's order.
     */
    fun send(content: String) {
        val text = content.trim()
        if (text.isEmpty() || _uiState.value.isSending) return
        val target = _uiState.value.replyTarget
        _uiState.update { it.copy(isSending = true) }
        viewModelScope.launch {
            val result: Result<Comment> = if (target == null) {
                postMakeCommentUseCase(postId, text)
            } else {
                val parentId = if (target.parentId > 0) target.parentId else target.id
                postReplyCommentUseCase(
                    commentId = target.id,
                    content = text,
                    parentId = parentId,
                    postId = postId,
                )
            }
            result
                .onSuccess { comment ->
                    if (target == null) {
                        _uiState.update { it.copy(comments = listOf(comment) + it.comments) }
                    } else {
                        reloadThread(if (target.parentId > 0) target.parentId else target.id)
                    }
                    _uiState.update {
                        it.copy(isSending = false, replyTarget = null, commentCount = it.commentCount + 1)
                    }
                }
                .onFailure { _uiState.update { it.copy(isSending = false) } }
        }
    }

    private suspend fun reloadThread(parentId: Long) {
        getPostCommentUseCase(parentId).onSuccess { parent ->
            _uiState.update { state ->
                state.copy(comments = state.comments.map { if (it.id == parent.id) parent else it })
            }
        }
    }

    /** Deletes one's own [comment]: a first comment goes with its replies, a reply alone. */
    fun delete(comment: Comment) {
        viewModelScope.launch {
            deletePostCommentUseCase(comment.id).onSuccess {
                _uiState.update { state ->
                    val removed = if (comment.parentId > 0) 1 else 1 + comment.childrenComments.size
                    state.copy(
                        comments = state.comments
                            .filter { it.id != comment.id }
                            .map { first ->
                                first.copy(childrenComments = first.childrenComments.filter { it.id != comment.id }.toImmutableList())
                            },
                        commentCount = (state.commentCount - removed).coerceAtLeast(0),
                    )
                }
            }
        }
    }

    /** Likes or unlikes [comment], showing the new state at once. */
    fun toggleLike(comment: Comment) {
        val liked = !comment.isLiked
        val updated = comment.copy(isLiked = liked, likeCount = (comment.likeCount + if (liked) 1 else -1).coerceAtLeast(0))
        _uiState.update { state ->
            state.copy(comments = state.comments.map { first ->
                if (first.id == comment.id) {
                    updated.copy(childrenComments = first.childrenComments)
                } else {
                    first.copy(childrenComments = first.childrenComments.map { if (it.id == comment.id) updated else it }.toImmutableList())
                }
            })
        }
        viewModelScope.launch {
            runCatching { toggleLikeCommentUseCase(comment.id, liked) }.onFailure {
                _uiState.update { state ->
                    state.copy(comments = state.comments.map { first ->
                        val restored = if (first.id == comment.id) first.copy(isLiked = comment.isLiked, likeCount = comment.likeCount) else first
                        restored.copy(childrenComments = restored.childrenComments.map {
                            if (it.id == comment.id) it.copy(isLiked = comment.isLiked, likeCount = comment.likeCount) else it
                        }.toImmutableList())
                    })
                }
            }
        }
    }
}
