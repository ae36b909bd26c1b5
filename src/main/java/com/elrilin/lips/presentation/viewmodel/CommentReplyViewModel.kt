/*
 * Loads the replies under one comment and posts new replies, exposing each result through
 * LiveData: load state, the reply list, the reply target's nickname and the outcome of a post.
 * Creating the ViewModel starts the first fetch, and fetchComments can be called again to retry.
 * Posting reports through its own LiveData, so it never changes the list's load state. Factory
 * keeps the constructor arguments so ViewModelProvider can build the instance.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.data.model.CommentRequestBody
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.event.CommentCreateEvent
import com.elrilin.lips.domain.usecase.GetCommentUseCase
import com.elrilin.lips.domain.usecase.PostCommentUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.resource.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CommentReplyViewModel constructor(
    private val replyUser: User,
    private val commentId: Long,
    private val getCommentUseCase: GetCommentUseCase,
    private val postCommentUseCase: PostCommentUseCase
) : ViewModel() {

    companion object

    @StabilityInferred(parameters = 0)
    sealed class State(private val value: Int) {
        object Loading : State(0)
        object Loaded : State(1)
        object Error : State(2)
    }

    @StabilityInferred(parameters = 0)
    sealed class PostCommentState {
        object Loading : PostCommentState()
        data class Completed(private val event: CommentCreateEvent) : PostCommentState()
        data class Failure(private val errorStringResource: Int) : PostCommentState()
    }

    /**
     * Starts at Loading so observers see a loading state before the fetch started in init
     * finishes.
     */
    private val state = MutableLiveData<State>(State.Loading)
    val stateLiveData: LiveData<State> = state

    private val comments = MutableLiveData<List<Comment>>()
    val commentsLiveData: LiveData<List<Comment>> = comments

    /**
     * Set once from replyUser at construction and never updated afterwards.
     */
    private val nickname: LiveData<String> = MutableLiveData(replyUser.nickname)
    val nicknameLiveData: LiveData<String> = nickname

    private val postCommentResult = MutableLiveData<PostCommentState>()
    val postCommentResultLiveData: LiveData<PostCommentState> = postCommentResult

    init {
        fetchComments()
    }

    fun fetchComments() {
        viewModelScope.launch {
            // Reset on every call, so a retry after Error shows loading again.
            state.value = State.Loading
            when (val result = getCommentUseCase(commentId)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    state.value = State.Loaded
                    // Only the fetched comment's childrenComments are published, not the comment
                    // itself.
                    comments.value = result.value.childrenComments
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    state.value = State.Error
                    // On failure comments keeps whatever list it held before, and a toast is shown
                    // as well as setting Error.
                    ToastUtils.showToastResource(R.string.h6)
                }
            }
        }
    }

    fun postReplyComment(body: CommentRequestBody) {
        viewModelScope.launch {
            // No Loading value is emitted for a post, so observers only ever see Completed or
            // Failure.
            when (val result = postCommentUseCase(body)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    // Completed is published one second after the use case succeeds; if the
                    // ViewModel is cleared during this delay, viewModelScope cancels the coroutine
                    // and nothing is published.
                    delay(1000L)
                    val event = CommentCreateEvent(result.value)
                    postCommentResult.value = PostCommentState.Completed(event)
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    postCommentResult.value = PostCommentState.Failure(R.string.h6)
                }
            }
        }
    }

    class Factory(
        private var replyUser: User,
        private var commentId: Long,
        private var getCommentUseCase: GetCommentUseCase,
        private var postCommentUseCase: PostCommentUseCase
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CommentReplyViewModel(
                replyUser = replyUser,
                commentId = commentId,
                getCommentUseCase = getCommentUseCase,
                postCommentUseCase = postCommentUseCase
            ) as T
        }
    }
}
