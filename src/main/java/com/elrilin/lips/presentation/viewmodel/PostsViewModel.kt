/*
 * Pages posts for one PostsType into the shared posts list and reports progress through LiveData
 * status codes, a refreshing flag and a change signal. start, loadMore, reload, refresh and
 * unblocking all end in fetchPosts, which advances the page counter and launches a coroutine on
 * the main scope. That coroutine asks loadPosts for the next batch and merges the batch into the
 * list by id. Otto bus events remove, replace or gate posts, and each updated post is also pushed
 * through postUpdateStream. stop must pair with start: it unregisters, cancels any fetch in flight
 * and rolls back its page.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostDeleteEvent
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.event.UserBlockEvent
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase
import com.elrilin.lips.domain.usecase.posts.GetRecommendedPostsByBrandUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetTagPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetUserBrowsingHistoryUseCase
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class PostsViewModel(
    // Static Configurations
    private val type: PostsType,
    private val queries: HashMap<String, String>,
    private var user: User?,

    // Use Cases
    private val getPostsUseCase: GetPostsUseCase,
    private val getPostsWithTypeUseCase: GetPostsWithTypeUseCase,
    private val getRecommendedPostsByBrandUseCase: GetRecommendedPostsByBrandUseCase,
    private val getRelatedPostsUseCase: GetRelatedPostsUseCase,
    private val getTagPostsUseCase: GetTagPostsUseCase,
    private val getUserBrowsingHistoryUseCase: GetUserBrowsingHistoryUseCase
): BaseViewModel {
    /**
     * loading blocks overlapping fetches, reachedEnd is set when a batch comes back empty, and
     * page is the last page requested.
     */
    private var loading = false
    private var reachedEnd = false
    private var page = 0

    private val scope: CoroutineScope = MainScope()

    // Status codes: 0 loading, 1 loaded, 2 error, 3 blocked, 4 empty
    private val statusData: MutableLiveData<Int?> = MutableLiveData(0)
    val status: LiveData<Int?> = statusData

    private val refreshingData: MutableLiveData<Boolean?> = MutableLiveData(false)
    val refreshing: LiveData<Boolean?> = refreshingData

    private val postsChangedData = MutableLiveData<Unit?>()
    val postsChanged: LiveData<Unit?> = postsChangedData

    private val disposables = CompositeDisposable()

    val posts = arrayListOf<Post>()
    val isReachedEnd get() = reachedEnd

    private val postUpdateRelay = PublishRelay.create<Post>()
    val postUpdateStream: Observable<Post> = postUpdateRelay

    /**
     * Page is bumped before launching so getRequestPage already sees it, e.g. page 0 requests page
     * 1 and falls back to 0 if that fetch fails.
     */
    private fun fetchPosts() {
        loading = true
        page += 1

        scope.launch {
            try {
                val appended = loadPosts()
                // On refresh the old posts are dropped only once the new batch arrives, so they
                // stay on screen until then.
                if (refreshingData.value == true) posts.clear()
                val old = ArrayList(posts)
                posts.clear()
                // distinctBy keeps the first occurrence, so a post repeated on a later page keeps
                // its earlier position and data.
                posts.addAll((old + appended).distinctBy { it.id })
                statusData.value = 1
                refreshingData.value = false
                // After an empty batch loadMore returns early, and only reload or refresh fetch
                // again.
                reachedEnd = appended.isEmpty()
                loading = false
                // The empty status 4 applies only to the signed-in user's own list; for anyone
                // else an empty list stays at status 1.
                if (posts.isEmpty() && isCurrentUser()) statusData.value = 4
                postsChangedData.value = Unit
            } catch (e: Exception) {
                // Cancellation is rethrown so it skips the error path; stop rolls back the page
                // itself.
                if (e is CancellationException) throw e
                page -= 1
                // The error status appears only when nothing is loaded yet; a failed later page
                // leaves the existing posts visible.
                if (posts.isEmpty()) statusData.value = 2
                refreshingData.value = false
                loading = false
            }
        }
    }

    /**
     * Types that do not send a page always ask for page 1.
     */
    private fun getRequestPage(): Int {
        return if (type.shouldSendPage) page else 1
    }

    /**
     * Sends the last loaded post's timestamp as a cursor, or an empty string during a refresh,
     * because the list is about to be replaced.
     */
    private fun getLastTimeStamp(): String {
        return if (refreshingData.value != true && type.shouldSendTimeStamp) {
            posts.lastOrNull()?.timeStampString.orEmpty()
        } else ""
    }

    private fun isCurrentUser(): Boolean {
        return user?.isMe == true
    }

    /**
     * None, Search and ByTagName go through the general use case, and four types have their own.
     * RecommendedByBrand passes no page, and every other type uses getPostsWithType with the
     * timestamp cursor.
     */
    private suspend fun loadPosts(): List<Post> {
        val posts = when {
            type is PostsType.None || type == PostsType.Search || type == PostsType.ByTagName -> {
                // GetPostsUseCase
                getPostsUseCase.getPosts(type, getRequestPage(), queries)
            }
            type is PostsType.RecommendedByBrand -> {
                getRecommendedPostsByBrandUseCase.getRecommendedPostsByBrand(type.brandId)
            }
            type is PostsType.RelatedPosts -> {
                getRelatedPostsUseCase.getRelatedPosts(type.postId, getRequestPage())
            }
            type is PostsType.ByTagId -> {
                 getTagPostsUseCase.getTagPosts(type.tagId, getRequestPage())
            }
            type is PostsType.BrowsingHistory -> {
                getUserBrowsingHistoryUseCase.getUserBrowsingHistory(type.userId, getRequestPage())
            }
            else -> {
                getPostsWithTypeUseCase.getPostsWithType(type, getRequestPage(), getLastTimeStamp(), queries)
            }
        }
        return posts
    }

    // MARK: Data Changes Methods
    private fun updateUser(newUser: User) {
        // A blocked user switches to status 3 without fetching; otherwise the status resets to
        // loading and the next page is fetched.
        user = newUser
        if (newUser.isInBlocking) {
            statusData.value = 3
        } else {
            statusData.value = 0
            fetchPosts()
        }
    }

    // MARK: Actions
    override fun loadMore() {
        // Ignored while a fetch is in flight or after an empty batch.
        if (loading || reachedEnd) return
        fetchPosts()
    }

    // MARK: Event Handling
    @Subscribe
    fun postDeleteEvent(event: PostDeleteEvent) {
        // Removes only the first post with a matching id and applies the same empty-list rule as a
        // fetch.
        posts.firstOrNull { it.id == event.post.id }?.also { post ->
            posts.remove(post)
            if (posts.isEmpty() && isCurrentUser()) statusData.value = 4
            postsChangedData.value = Unit
        }
    }

    @Subscribe
    fun postUpdateEvent(event: PostUpdateEvent) {
        // Every index holding the id is replaced with a merged copy, and each copy is emitted to
        // postUpdateStream.
        posts.withIndex().filter { it.value.id == event.post.id }.forEach { (index, post) ->
            val newPost = post.copiedWith(event.post)
            posts[index] = newPost
            postUpdateRelay.accept(newPost)
        }
    }

    @Subscribe
    fun userBlockEvent(event: UserBlockEvent) {
        // Reacts only when the event concerns this list's user, merging the new relation state
        // into the kept user.
        if (user?.id == event.user.id) {
            user?.also { user ->
                updateUser(user.copyWithRelationOf(event.user))
            }
        }
    }

    // MARK: Lifecycle Methods
    override fun start() {
        // Registering before the first fetch lets events that arrive during that load reach the
        // list.
        BusProvider.bus.register(this)
        if (user?.isInBlocking == true) {
            statusData.value = 3
        } else {
            fetchPosts()
        }
    }

    override fun stop() {
        BusProvider.bus.unregister(this)
        disposables.clear()
        // Cancelling skips the rollback in the catch block, so the page is undone here and the
        // next fetch asks for the same page again.
        scope.coroutineContext.cancelChildren()
        if (loading) {
            page -= 1
            loading = false
        }
    }

    // MARK: Public Methods
    fun reload() {
        // Reload keeps the current page and only resets the status, so it retries from the next
        // page.
        statusData.value = 0
        fetchPosts()
    }

    fun refresh() {
        // In-flight work is cancelled before page is reset to 0, so the new fetch asks for page 1
        // with the refreshing flag set.
        scope.coroutineContext.cancelChildren()
        page = 0
        refreshingData.value = true
        disposables.dispose()
        fetchPosts()
    }
}
