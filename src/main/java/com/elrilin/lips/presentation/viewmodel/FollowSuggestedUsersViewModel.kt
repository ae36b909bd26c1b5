/*
 * Keeps a list of suggested users that is fetched from the shared API client and kept in step with
 * user block and update events arriving on the Otto bus. Each change to the list is announced
 * through updates as a bare Unit signal, and callers then read the list through getSuggestedUsers.
 * register() must be called before any events are delivered, and unregister() also disposes
 * pending requests. Failed loads are ignored and leave the list unchanged.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.UserBlockEvent
import com.elrilin.lips.domain.event.UserUpdateEvent
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

@Deprecated("Deprecated")
class FollowSuggestedUsersViewModel : BaseViewModel {
    private val updateSignal = MutableLiveData<Unit>()
    val updates: LiveData<Unit> get() = updateSignal

    private val disposables = CompositeDisposable()

    private val suggestedUsers = arrayListOf<User>()

    fun getSuggestedUsers() = suggestedUsers

    private fun onSuggestedUsersLoaded(users: List<User>) {
        // Appends rather than replaces, so each call to loadSuggestedUsers adds its result to the
        // users already held.
        suggestedUsers.addAll(users)
        updateSignal.value = Unit
    }

    fun loadSuggestedUsers() {
        val api = Client.instance.service
        api
            .getSuggestedUsers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = this::ignoreError,
                onSuccess = this::onSuggestedUsersLoaded,
            )
            .addTo(disposables)
    }

    private fun ignoreError(error: Throwable) {
        // エラーは無視する
    }

    override fun register() {
        BusProvider.bus.register(this)
    }

    override fun unregister() {
        BusProvider.bus.unregister(this)
        disposables.dispose()
    }

    private fun applyBlockEvent(event: UserBlockEvent, user: User): User =
        user.copyWithRelationOf(event.user)

    private fun applyUpdateEvent(event: UserUpdateEvent, user: User): User =
        user.copyWithRelationOf(event.user)

    @Subscribe
    fun userBlockEvent(event: UserBlockEvent) {
        // Every user is passed through copyWithRelationOf with the event's user; which entries
        // actually change depends on that method.
        suggestedUsers.replaceAll { applyBlockEvent(event, it) }
        updateSignal.value = Unit
    }

    @Subscribe
    fun userUpdateEvent(event: UserUpdateEvent) {
        suggestedUsers.replaceAll { applyUpdateEvent(event, it) }
        updateSignal.value = Unit
    }
}
