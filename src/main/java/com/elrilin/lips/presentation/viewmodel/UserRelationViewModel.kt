/*
 * Toggles a user's block, follow or watch relation from the UI and reports the outcome. Each
 * toggle launches a coroutine in viewModelScope. It turns the user into a relation state, passes
 * that state to the matching use case, and applies the returned relation to the user. The updated
 * user goes to the shared event publisher, and a result event goes out on events. On failure, the
 * caller's onError runs and then an Error event is emitted.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.event.UserRelationEventPublisher
import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.applyRelation
import com.elrilin.lips.domain.model.user.toRelationState
import com.elrilin.lips.domain.usecase.user.ToggleBlockUserUseCase
import com.elrilin.lips.domain.usecase.user.ToggleFollowUserUseCase
import com.elrilin.lips.domain.usecase.user.ToggleWatchUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserRelationViewModel @Inject constructor(
    private val followUseCase: ToggleFollowUserUseCase,
    private val blockUseCase: ToggleBlockUserUseCase,
    private val watchUseCase: ToggleWatchUserUseCase,
    private val eventPublisher: UserRelationEventPublisher,
) : ViewModel() {

    /**
     * This has no replay or buffer, so an event emitted while no collector is subscribed is lost,
     * and emit suspends until the current subscribers take it.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = mutableEvents

    fun toggleBlock(
        user: User,
        onError: () -> Unit = ::noOpBlockError,
    ) {
        viewModelScope.launch {
            val relationState = user.toRelationState()
            try {
                val relation = blockUseCase.toggleBlock(relationState)
                val updatedUser = user.applyRelation(relation)
                // The block notice is always published. The general update is published only when
                // the new relation is blocking.
                eventPublisher.publishBlock(updatedUser)
                if (relation.isInBlocking) {
                    eventPublisher.publishUpdate(updatedUser)
                }
                mutableEvents.emit(Event.UserRelationUpdated(relation))
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // The callback runs before the Error event is emitted.
                onError()
                mutableEvents.emit(Event.Error(exception))
            }
        }
    }

    private fun noOpBlockError() {
        // No-op by default
    }

    fun toggleFollow(
        user: User,
        onError: () -> Unit = ::noOpFollowError,
    ) {
        viewModelScope.launch {
            val relationState = user.toRelationState()
            try {
                val relation = followUseCase.toggleFollow(relationState)
                val updatedUser = user.applyRelation(relation)
                eventPublisher.publishUpdate(updatedUser)
                mutableEvents.emit(Event.UserRelationUpdated(relation))
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                onError()
                mutableEvents.emit(Event.Error(exception))
            }
        }
    }

    private fun noOpFollowError() {
        // No-op by default
    }

    fun toggleWatch(
        user: User,
        onError: () -> Unit = { },
    ) {
        // Watching applies only to followed, unblocked users. Other users return here without
        // launching anything, so neither onError nor an event fires.
        if (!user.isInMyFollowing || user.isInBlocking) {
            return
        }
        viewModelScope.launch {
            val relationState = user.toRelationState()
            try {
                val relation = watchUseCase.toggleWatch(relationState)
                // A null result from the use case leads to nothing being published or emitted.
                if (relation != null) {
                    val updatedUser = user.applyRelation(relation)
                    eventPublisher.publishUpdate(updatedUser)
                    mutableEvents.emit(Event.UserRelationUpdated(relation))
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                onError()
                mutableEvents.emit(Event.Error(exception))
            }
        }
    }

    sealed interface Event {
        data class UserRelationUpdated(val updated: UpdatedUserRelation) : Event
        data class Error(val exception: Exception) : Event
    }
}
