/*
 * Backs a user's grid of posts: it loads the first page, the user's mastered categories and the
 * signed-in user together, then appends later pages as the grid scrolls. It publishes a single
 * GridViewPostState through LiveData. Every change copies the current Success state. Filters come
 * from SearchConditions and the selected category, and both are read again on each request through
 * buildQueries. A token counter drops the results of page loads that a newer load has replaced.
 */
package com.elrilin.lips.presentation.user.postlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.MasteredCategory
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.usecase.GetMasteredCategoryList
import com.elrilin.lips.domain.usecase.GetUserPostListUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class UserGridPostViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getUserPostsUseCase: GetUserPostListUseCase,
    private val getMasteredCategoryList: GetMasteredCategoryList,
    private val getMeUseCase: GetMeUseCase
) : ViewModel() {
    /**
     * The last page loaded successfully; loadNextPage requests the page after it.
     */
    private var currentPage = 1
    /**
     * Increased on every loadPosts call; a response is applied only if its captured token still
     * equals this value.
     */
    private var loadToken = 0
    private var searchConditions: SearchConditions = savedStateHandle["condition"] ?: SearchConditions()
    /**
     * The screen cannot work without a user id, so a missing id fails at construction.
     */
    private var userId: Long = savedStateHandle["user_id"]
        ?: throw IllegalArgumentException("No UserId")
    private var isUserInBlocking: Boolean = savedStateHandle["user_is_in_blocking"] ?: false

    private val mutableState = MutableLiveData<GridViewPostState>(GridViewPostState.InitialLoading)
    val state: LiveData<GridViewPostState> = mutableState

    sealed class GridViewPostState(
        open val masterCategories: List<MasteredCategory>,
        open val selectedCategory: MasteredCategory?
    ) {
        object InitialLoading : GridViewPostState(emptyList(), null)

        data class Success(
            val postList: List<Post>,
            val canLoadMore: Boolean,
            val isLoading: Boolean,
            val isPullToRefreshLoading: Boolean,
            val isBlocked: Boolean,
            val isMyProfile: Boolean,
            override val masterCategories: List<MasteredCategory>,
            override val selectedCategory: MasteredCategory?
        ) : GridViewPostState(masterCategories, selectedCategory) {
            // Each row holds a chunk of posts, keyed by the index of its first post
            val gridRows = postList.chunked(GRID_ROW_CHUNK_SIZE).mapIndexed { i, posts ->
                PostListForGridRow.NormalPostOnly(
                    i * GRID_ROW_CHUNK_SIZE,
                    posts.map { it.toPostForList() },
                )
            }

            /**
             * The checks run in order, so a blocked user wins over any data. For example, not
             * loading with no categories and no posts gives IsNotPostedUser, but the same empty
             * list with categories present gives PostList with isEmptyAfterFiltering true.
             */
            val viewType: SuccessViewType = if (isBlocked) {
                SuccessViewType.IsBlocked
            } else if (!isLoading && masterCategories.isEmpty() && postList.isEmpty()) {
                SuccessViewType.IsNotPostedUser
            } else {
                SuccessViewType.PostList(
                    isFirstPageLoading = isLoading && postList.isEmpty(),
                    isEmptyAfterFiltering = !isLoading && postList.isEmpty()
                )
            }
        }

        data class Error(
            val exception: Exception
        ) : GridViewPostState(emptyList(), null)
    }

    sealed class SuccessViewType {
        object IsBlocked : SuccessViewType()
        object IsNotPostedUser : SuccessViewType()
        data class PostList(
            val isFirstPageLoading: Boolean,
            val isEmptyAfterFiltering: Boolean
        ) : SuccessViewType()
    }

    private fun logMasteredCategoryCellLoaded() {
        LIPSAnalyticsService.logEvent(LogEventType.MASTERED_CATEGORY_CELL_LOADED)
    }

    /**
     * Reads selectedCategory from the current state, so callers must write the new selection into
     * the state before they start a request.
     */
    private fun buildQueries(): HashMap<String, String> {
        return searchConditions.createQueries().apply {
            set("user_id", userId.toString())
            mutableState.value?.selectedCategory?.let { put("mastered_category_id", it.id.toString()) }
        }
    }

    /**
     * A page can only be appended to an existing Success state; from any other state this falls
     * back to a full refresh. Passing force skips the in-flight guard and lets a newer request
     * replace an older one.
     */
    private fun loadPosts(page: Int, force: Boolean = false) {
        val state = mutableState.value as? GridViewPostState.Success ?: run {
            refresh()
            return
        }
        if (!force && state.isLoading) return

        // Page 1 starts from an empty list, while page 3 keeps the posts already shown and appends
        // to them.
        val initPostList = if (page == 1) emptyList() else state.postList

        mutableState.value = state.copy(postList = initPostList, isLoading = true)
        val token = ++loadToken

        viewModelScope.launch {
            try {
                val postList = getUserPostsUseCase.execute(userId, page, buildQueries())
                if (token != loadToken) return@launch

                mutableState.value = state.copy(
                    postList = initPostList + postList,
                    canLoadMore = postList.isNotEmpty(),
                    isLoading = false,
                )
                // Set only after success, so a failed next-page load asks for the same page again
                // next time.
                currentPage = page

            } catch (e: Exception) {
                if (token != loadToken) return@launch
                // An error screen appears only when nothing is on screen yet; otherwise the posts
                // already loaded stay visible and loading stops.
                mutableState.value = if (state.gridRows.isEmpty()) {
                    GridViewPostState.Error(e)
                } else {
                    state.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * A pull-to-refresh keeps the current grid visible while it reloads; any other refresh returns
     * to InitialLoading.
     */
    fun refresh(isPullToRefresh: Boolean = false) {
        val state = mutableState.value
        mutableState.value = if (isPullToRefresh && state is GridViewPostState.Success) {
            state.copy(isLoading = true, isPullToRefreshLoading = true)
        } else {
            GridViewPostState.InitialLoading
        }
        currentPage = 1

        viewModelScope.launch {
            try {
                // The three requests run concurrently inside one scope, so if any of them fails
                // the others are cancelled and the exception reaches the catch below.
                coroutineScope {
                    val meJob = async { getMeUseCase.getMe() }
                    val masteredCategories = async { getMasteredCategoryList.getMasteredCategories(userId) }
                    val postList = async { getUserPostsUseCase.execute(userId, currentPage, buildQueries()) }
                    awaitAll(meJob, masteredCategories, postList)

                    // awaitAll has already returned, so each Deferred is complete and getCompleted
                    // returns its value directly.
                    val postListSuccess = postList.getCompleted()
                    mutableState.value = GridViewPostState.Success(
                        postList = postListSuccess,
                        canLoadMore = postListSuccess.isNotEmpty(),
                        isLoading = false,
                        isPullToRefreshLoading = false,
                        isBlocked = isUserInBlocking,
                        isMyProfile = userId == meJob.getCompleted().id,
                        masterCategories = masteredCategories.getCompleted(),
                        selectedCategory = null,
                    )
                    logMasteredCategoryCellLoaded()
                }
            } catch (e: Exception) {
                mutableState.value = GridViewPostState.Error(e)
            }
        }
    }

    /**
     * Choosing the category that is already selected clears the filter; choosing a different one
     * replaces it. For example, tapping A twice moves from A back to null.
     */
    fun selectCategory(category: MasteredCategory?) {
        val state = mutableState.value as? GridViewPostState.Success ?: return
        mutableState.value = state.copy(
            postList = emptyList(),
            selectedCategory = if (category == state.selectedCategory) null else category
        )
        // Forced so that it runs even while another page is loading; the token makes that older
        // result be discarded.
        loadPosts(1, true)
    }

    fun updateConditions(newCondition: SearchConditions) {
        searchConditions = newCondition
        loadPosts(1, true)
    }

    /**
     * A different user needs a full reload. For the same user only the blocked flag changes, and
     * the stored flag is also used by the next refresh if the state is not yet Success.
     */
    fun updateUser(newUser: User) {
        val isUpdated = userId != newUser.id
        userId = newUser.id
        isUserInBlocking = newUser.isInBlocking

        if (isUpdated) {
            refresh()
        } else {
            val state = mutableState.value as? GridViewPostState.Success ?: return
            mutableState.value = state.copy(
                isBlocked = newUser.isInBlocking
            )
        }
    }

    fun removePost(postId: Long) {
        val state = mutableState.value as? GridViewPostState.Success ?: return
        val newList = state.postList.filter { it.id != postId }
        // Publishes a new state only when a post was actually removed.
        if (state.postList != newList) {
            mutableState.value = state.copy(postList = newList)
        }
    }

    fun loadNextPage() {
        loadPosts(currentPage + 1)
    }

    companion object {
        /**
         * For example, 14 posts form rows of 6, 6 and 2 posts keyed 0, 6 and 12.
         */
        private const val GRID_ROW_CHUNK_SIZE = 6
    }
}
