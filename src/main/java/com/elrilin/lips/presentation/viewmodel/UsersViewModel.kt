/*
 * Pages a user list from the API into an in-memory list and reports list state, loading flags and
 * change signals to the screen through LiveData, while also toggling mute state. start() loads the
 * first page, registers on the Otto bus for block and update events, and begins collecting mute
 * events from the repository; stop() undoes all three. Each successful page is appended to users
 * and followed by a change signal, and a failed page rolls the page counter back. Mute toggles run
 * in a coroutine and then post a snackbar state carrying the new mute value, so the snackbar can
 * toggle it back.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.User
import com.elrilin.lips.data.model.mute.MuteUserEvent
import com.elrilin.lips.data.repository.MuteUserRepositoryImpl
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.UserBlockEvent
import com.elrilin.lips.domain.event.UserUpdateEvent
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCaseImpl
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCaseImpl
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import com.elrilin.lips.resource.R
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel that fetches the paginated list of users and setup list state
 */
class UsersViewModel(
    private val type: UsersType,
    private val queries: HashMap<String, String>
) : BaseViewModel {


    /**
     * Set by loadUsers and cleared on success or error; loadMore checks it so only one page
     * request runs at a time.
     */
    private var isLoading = false
    private var endReached = false
    /**
     * Number of the last page requested; loadUsers pre-increments it, so the first request asks
     * for page 1 and reload's reset to 0 starts over from page 1.
     */
    private var page = 0

    private val muteUserRepository = MuteUserRepositoryImpl(
        Client.instance.service,
        CoroutineEventStore.instance
    )

    private val addMuteUserUseCase = AddMuteUserUseCaseImpl(muteUserRepository)
    private val deleteMuteUserUseCase = DeleteMuteUserUseCaseImpl(muteUserRepository)

    // 0: loading, 1: idle, 2: error
    val listState = MutableLiveData(0)
    val loading = MutableLiveData(false)

    private val changesMutable = MutableLiveData<Unit>()
    val changes: LiveData<Unit> = changesMutable

    private val disposables = CompositeDisposable()
    /**
     * SupervisorJob keeps one failing child, such as a mute toggle, from cancelling the mute event
     * collector; the Main dispatcher lets coroutines touch _users and set LiveData values
     * directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val _users = ArrayList<User>()

    val users: ArrayList<User>
        get() = _users

    sealed interface Event {
        data class ShowMuteDialog(
            val userId: Long,
            val nickname: String,
            val isInMuting: Boolean,
        ) : Event
    }

    sealed interface SnackBarState {
        data class UserMute(
            val userId: Long,
            val nickname: String,
            val isInMuting: Boolean,
        ) : SnackBarState
    }

    private val _muteDialogEvent = MutableLiveData<Event?>(null)
    val muteDialogEventsLiveData: LiveData<Event?> = _muteDialogEvent

    private val _snackBarEvent = MutableLiveData<SnackBarState?>(null)
    val snackBarEventsLiveData: LiveData<SnackBarState?> = _snackBarEvent

    /**
     * The snackbar state holds the inverted flag. For example, isInMuting = true deletes the mute
     * and posts isInMuting = false, and passing that state to onUserMuteSnackBar adds the mute
     * back. On failure only a toast is shown and no snackbar is posted.
     */
    private fun toggleUserMuteState(userId: Long, nickname: String, isInMuting: Boolean) {
        scope.launch {
            try {
                if (isInMuting) {
                    deleteMuteUserUseCase.execute(userId)
                } else {
                    addMuteUserUseCase.execute(userId)
                }
                _snackBarEvent.postValue(SnackBarState.UserMute(userId, nickname, isInMuting = !isInMuting))
            } catch (e: Exception) {
                ToastUtils.showToastResource(R.string.g6)
            }
        }
    }

    private fun applyBlockEvent(event: UserBlockEvent, user: User) =
        user.copyWithRelationOf(event.user)

    private fun applyUpdateEvent(event: UserUpdateEvent, user: User) =
        user.copyWithRelationOf(event.user)

    /**
     * The subscription is added to disposables so that reload and stop can cancel a request that
     * is still in flight.
     */
    private fun loadUsers() {
        isLoading = true

        (when (type) {
            // NONE uses the endpoint without a type argument; every other type passes type.value.
            UsersType.NONE -> Client.instance.service.getUsers(++page, queries)
            else -> Client.instance.service.getUsers(type.value, ++page, queries)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onUsersLoaded(it) },
                { onLoadError(it) }
            )
            .addTo(disposables)
    }

    private fun onUsersLoaded(loadedUsers: List<User>) {
        _users.addAll(loadedUsers)

        listState.value = 1
        loading.value = false
        // Only an empty page marks the end, so a final partial page still needs one more request,
        // which returns empty, before loadMore stops.
        endReached = loadedUsers.isEmpty()
        isLoading = false
        changesMutable.value = Unit
    }

    private fun onLoadError(e: Throwable) {
        // Undoing the pre-increment makes the next loadMore or refresh ask for the same page
        // again.
        page--
        if (_users.isEmpty())
            // The error state is shown only when no rows exist; with rows already listed, a failed
            // page just clears the loading flags.
            listState.value = 2
        loading.value = false
        isLoading = false
    }

    private fun observeMuteUserEvents() {
        scope.launch {
            try {
                muteUserRepository.getMuteEvent().collect { event: MuteUserEvent ->
                    val matchingItems = _users.filter { it.id == event.userId }
                    if (matchingItems.isNotEmpty()) {
                        // Items are changed in place instead of replaced, so the same objects held
                        // by users see the new state.
                        matchingItems.forEach { item -> item.isInMuting = event.isInMuting }
                        changesMutable.value = Unit
                    }
                }
            } catch (e: Exception) {
                // An exception ends collection, and mute events are not observed again after it.
                Timber.e(e)
            }
        }
    }

    override fun stop() {
        BusProvider.bus.unregister(this)
        disposables.clear()
        scope.cancel()
    }

    fun onShowMuteDialog(state: Event.ShowMuteDialog) {
        // Clearing the dialog event first keeps the dialog from being shown again to a later
        // observer.
        _muteDialogEvent.postValue(null)
        toggleUserMuteState(state.userId, state.nickname, state.isInMuting)
    }

    fun dismissMuteDialog() {
        _muteDialogEvent.postValue(null)
    }

    fun onUserMuteSnackBar(state: SnackBarState.UserMute) {
        toggleUserMuteState(state.userId, state.nickname, state.isInMuting)
    }

    fun requestMuteDialog(item: User) {
        _muteDialogEvent.postValue(
            Event.ShowMuteDialog(
                item.id, item.nickname ?: "", item.isInMuting
            )
        )
    }

    /**
     * Unlike reload, this keeps page and the current rows and requests the next page.
     */
    fun refresh() {
        listState.value = 0
        loadUsers()
    }

    fun reload() {
        page = 0
        loading.value = true

        // Cancelling the in-flight request first keeps an older response from being appended to
        // the list that is cleared next.
        disposables.clear()
        _users.clear()

        loadUsers()
    }

    @Subscribe
    fun userBlockEvent(event: UserBlockEvent) {
        // Every user is replaced by the result of copyWithRelationOf with the event's user; the
        // screen is then told to redraw.
        _users.replaceAll { applyBlockEvent(event, it) }
        changesMutable.value = Unit
    }

    @Subscribe
    fun userUpdateEvent(event: UserUpdateEvent) {
        _users.replaceAll { applyUpdateEvent(event, it) }
        changesMutable.value = Unit
    }

    /**
     * Check if the last page of users have been retrieved
     */
    fun isEndReached(): Boolean {
        return endReached
    }

    /**
     * Retrieve and append the next page of users
     * only if loading is not already in progress and the end hasn't been reached.
     */
    override fun loadMore() {
        if (!isLoading && !endReached) {
            loadUsers()
        }
    }

    /**
     * The first page request starts before bus registration and mute observation.
     */
    override fun start() {
        loadUsers()
        BusProvider.bus.register(this)
        observeMuteUserEvents()
    }

}
