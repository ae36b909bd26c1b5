package com.elrilin.lips.presentation.user.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.usecase.user.GetUserMoviePostListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The movie posts of one user, a page at a time. The user is set by [load], since the tab learns
 * it from the profile it sits on.
 */
@HiltViewModel
class UserGridMovieViewModel @Inject constructor(
    private val getUserMoviePostListUseCase: GetUserMoviePostListUseCase,
) : ViewModel() {

    sealed interface State {
        object Loading : State
        data class Success(
            val movies: List<PostForList>,
            val canLoadMore: Boolean,
            val isLoading: Boolean,
        ) : State
        data class Error(val exception: Exception) : State
    }

    private val mutableState = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = mutableState

    private var userId: Long = 0L
    private var page = 0
    private var loadJob: Job? = null

    /**
     * Starts over from the first page for [userId]; the same user again keeps what is loaded.
     */
    fun load(userId: Long) {
        if (userId == this.userId && mutableState.value !is State.Error) return
        this.userId = userId
        refresh()
    }

    fun refresh() {
        loadJob?.cancel()
        page = 0
        mutableState.value = State.Loading
        loadNextPage()
    }

    fun loadNextPage() {
        if (loadJob?.isActive == true || userId == 0L) return
        val current = mutableState.value
        if (current is State.Success) {
            if (!current.canLoadMore) return
            mutableState.value = current.copy(isLoading = true)
        }
        val requestPage = page + 1
        loadJob = viewModelScope.launch {
            try {
                val movies = getUserMoviePostListUseCase.getUserMoviePostList(userId, requestPage, SearchConditions())
                    .orEmpty()
                    .filterIsInstance<PostListItem.PostListPostItem>()
                    .map { it.post.toPostForList() }
                page = requestPage
                val shown = (mutableState.value as? State.Success)?.movies.orEmpty()
                mutableState.value = State.Success(
                    // Pages can overlap, so a movie already shown is skipped.
                    movies = shown + movies.filter { movie -> shown.none { it.id == movie.id } },
                    canLoadMore = movies.isNotEmpty(),
                    isLoading = false,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val shown = mutableState.value as? State.Success
                // The list stays when a later page fails; only a first page failure shows the error.
                mutableState.value = shown?.copy(isLoading = false) ?: State.Error(e)
            }
        }
    }
}
