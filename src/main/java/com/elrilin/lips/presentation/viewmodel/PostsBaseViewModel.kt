/*
 * Drives one paginated feed of posts, chosen by the PostsType read from saved state. loadMore,
 * refresh and reload all funnel into fetchPosts, which launches a coroutine that requests a page,
 * appends new posts to the posts list and publishes adapter items and a Loaded or Error state
 * through LiveData. The paging flags and page counter are shared by these calls, and applyState
 * clears the fetch flags when a request completes or fails. The view model stays registered on the
 * Otto bus until it is cleared, and patches the shown items when posts are updated or deleted or
 * their author is blocked.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostDeleteEvent
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.event.UserBlockEvent
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.user.copyWithRelationOf
import com.elrilin.lips.domain.usecase.DislikePostUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.posts.ClearPostsCacheUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase
import com.elrilin.lips.presentation.common.toggleLikeOptimistically
import com.elrilin.lips.presentation.view.item.ItemEmptyModel
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemPost
import com.squareup.otto.Subscribe
import com.xwray.groupie.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PostsBaseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dislikePostUseCase: DislikePostUseCase,
    private val getPostsWithTypeUseCase: GetPostsWithTypeUseCase,
    private val clearPostsCacheUseCase: ClearPostsCacheUseCase,
    private val toggleLikePostUseCase: ToggleLikePostUseCase,
) : ViewModel(), ItemPost.EventListener {

    /**
     * Falls back to PostsType.None when no "type" argument was saved, so the feed still has a type
     * to query with.
     */
    private val postsType: PostsType =
        savedStateHandle.get<PostsType?>("type") ?: PostsType.None

    /* ──────────────────── state ──────────────────── */

    private var likeJob: Job? = null
    /**
     * Kept so refresh and reload can cancel an in-flight request before starting a new one.
     */
    private var fetchJob: Job? = null
    /**
     * Set for the whole time a request runs, so loadMore ignores repeated scroll triggers.
     */
    private var isFetching = false
    /**
     * Set once a request returns no posts, after which loadMore does nothing until reload resets
     * it.
     */
    private var isEndReached = false
    /**
     * Set only by reload and cleared in applyState, so just the first request after a reload drops
     * the cursor and the current items.
     */
    private var isRefresh = false

    /**
     * Counts pages requested so far. fetchPosts raises it before the request, so the first request
     * uses page 1.
     */
    private var page = 0
    /**
     * Loaded posts in feed order. Used for duplicate checks and for the timestamp cursor.
     */
    private val posts = arrayListOf<Post>()

    /* ──────────────────── live data ──────────────────── */

    private val stateMLD = MutableLiveData<State>(State.Loading)
    val stateLiveData: LiveData<State> get() = stateMLD

    private val itemsMLD = MutableLiveData<List<Item<*>>>(emptyList())
    val itemsLiveData: LiveData<List<Item<*>>> get() = itemsMLD

    sealed class State(val value: Int) {
        object Loading : State(0)
        object Loaded : State(1)
        object Error : State(2)
    }

    /* ──────────────────── init / dispose ──────────────────── */

    init {
        // Registering passes this object's @Subscribe methods to the bus, so events reach it from
        // the moment it is created.
        BusProvider.bus.register(this)
    }

    override fun onCleared() {
        // Unregistering here stops the bus from calling into a view model whose scope is already
        // cancelled.
        BusProvider.bus.unregister(this)
        super.onCleared()
    }

    /* ──────────────────── public api ──────────────────── */

    fun getPostCount() = posts.size

    fun getPostsType() = postsType

    /**
     * Подгрузка следующей страницы.
     */
    fun loadMore() {
        // Both guards together stop overlapping requests and stop requests past the last page.
        if (!isFetching && !isEndReached) fetchPosts()
    }

    /**
     * Повторный запрос.
     *
     * 1) Сразу выставляем состояние Loading, ещё до запуска coroutine.
     * 2) Отменяем предыдущий запрос, если он ещё идёт.
     * 3) Запускаем новый.
     */
    fun refresh() {
        stateMLD.value = State.Loading
        fetchJob?.cancel()
        fetchPosts()
    }

    /**
     * Полный сброс ленты: page=0, очищаем список, загружаем с нуля.
     */
    fun reload() {
        page = 0
        isRefresh = true
        isEndReached = false
        fetchJob?.cancel()
        stateMLD.value = State.Loading
        posts.clear()
        fetchPosts()
    }

    /* ──────────────────── ItemPost.EventListener ──────────────────── */

    override fun onPostLikeClicked(post: Post) {
        // A second click while a like request is still running is dropped rather than queued.
        if (likeJob?.isActive == true) return
        likeJob = viewModelScope.launch {
            // The result is posted to the bus, and this view model also receives it through
            // postUpdateEvent, which updates the matching item.
            post.toggleLikeOptimistically(toggleLikePostUseCase) { result ->
                BusProvider.bus.post(PostUpdateEvent(result))
            }
        }
    }

    /* ──────────────────── bus subscriptions ──────────────────── */

    @Subscribe
    fun blockUserEvent(event: UserBlockEvent) {
        val blockedUser = event.user

        // The items are changed in place and notified one by one, so itemsLiveData keeps the same
        // list.
        getCurrentItems()
            .asSequence()
            .filterIsInstance<ItemPost>()
            .filter { it.post.user?.id == blockedUser.id }
            .forEach { item ->
                item.post = item.post.copy(
                    user = item.post.user?.copyWithRelationOf(blockedUser)
                )
                item.notifyChanged()
            }
    }

    @Subscribe
    fun postDeleteEvent(event: PostDeleteEvent) {
        // Because getCurrentItems strips the trailing ItemLoading, removing a post also removes
        // the loading footer until the next page arrives.
        val items = getCurrentItems().filterNot { (it as? ItemPost)?.post?.id == event.post.id }
        itemsMLD.value = items
        stateMLD.value = State.Loaded

        val toRemove = posts.firstOrNull { it.id == event.post.id }
        toRemove?.let { posts.remove(it) }
    }

    @Subscribe
    fun postUpdateEvent(event: PostUpdateEvent) {
        // Only the first item with a matching post id is patched, and a missing id leaves the list
        // untouched.
        val item = getCurrentItems().firstOrNull { (it as? ItemPost)?.post?.id == event.post.id }
        if (item is ItemPost) {
            item.post = item.post.copiedWith(other = event.post)
        }
        item?.notifyChanged()
    }

    /* ──────────────────── internal ──────────────────── */

    private fun getCurrentItems(): List<Item<*>> {
        // The LiveData starts with an empty list, so this only throws if null is ever assigned to
        // it.
        val items = itemsMLD.value ?: throw Exception("MutableLiveData not initialized")
        // For example, [post A, post B, loading] becomes [post A, post B], so new posts are added
        // before a single footer.
        return if (items.isNotEmpty() && items.last() is ItemLoading) items.dropLast(1) else items
    }

    /**
     * Курсор для следующей страницы: time_stamp последнего загруженного поста.
     * При reload() (и для типов, которые не шлют timestamp) — пусто.
     */
    private fun getTimeStampCursor(): String =
        when {
            isRefresh -> ""
            !postsType.shouldSendTimeStamp -> ""
            else -> posts.lastOrNull()?.timeStampString.orEmpty()
        }

    private fun fetchPosts() {
        // If the request throws, the catch block lowers page again, so a failed page 3 is retried
        // as page 3.
        isFetching = true
        // Optimistic increment: если запрос упадёт — компенсируем ниже.
        page += 1

        fetchJob = viewModelScope.launch {
            try {
                val newPostsFetched = getPostsWithTypeUseCase.getPostsWithType(
                    type = postsType,
                    page = computeRequestPage(),
                    typeKey = getTimeStampCursor(),
                    params = emptyMap(),
                )

                // After a reload the old items are dropped, so the new page replaces the feed
                // instead of being appended to it.
                val currentItems = if (isRefresh) emptyList() else getCurrentItems()

                if (newPostsFetched.isEmpty()) {
                    isEndReached = true
                    // Если в ленте уже что-то есть — оставляем это, иначе
                    // показываем пустой стейт.
                    itemsMLD.value = if (currentItems.isEmpty()) {
                        // The empty placeholder shows only when nothing was loaded before.
                        // Otherwise the existing items stay, without the loading footer.
                        listOf(ItemEmptyModel(postsType))
                    } else {
                        currentItems
                    }
                } else {
                    // For example, with ids 1, 2 and 3 already loaded, a page returning 3 and 4
                    // adds only post 4.
                    val uniquePosts = newPostsFetched.filter { post ->
                        posts.none { it.id == post.id }
                    }
                    posts.addAll(uniquePosts)

                    // The ItemLoading footer is added only when a page brought posts, since an
                    // empty page marks the end of the feed.
                    itemsMLD.value = currentItems + uniquePosts.map {
                        ItemPost(
                            post = it,
                            postsType = postsType,
                            null,
                            eventListener = this@PostsBaseViewModel,
                        )
                    } + listOf(ItemLoading())
                }

                applyState(State.Loaded)
            } catch (e: Exception) {
                // A cancelled request was replaced by a newer one, which owns page and the state.
                if (e is CancellationException) throw e
                page -= 1
                applyState(State.Error)
            }
        }
    }

    private fun applyState(state: State) {
        // Clearing isRefresh here happens after the items were built, so the next loadMore sends
        // the timestamp cursor again.
        isRefresh = false
        stateMLD.value = state
        isFetching = false
    }

    /**
     * Types that do not page by number always ask for page 1 and depend on the timestamp cursor.
     */
    private fun computeRequestPage(): Int =
        if (postsType.shouldSendPage) page else 1

    fun clearCache() {
        clearPostsCacheUseCase.clearPostsCache(postsType)
    }

    companion object
}
