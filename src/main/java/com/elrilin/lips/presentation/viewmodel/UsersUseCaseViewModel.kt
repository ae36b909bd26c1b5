package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.domain.usecase.GetUsersUseCase
import com.elrilin.lips.domain.usecase.GetUsersUseCaseParam
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemUser
import com.xwray.groupie.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The suggested users shown on the following feed when it has no posts: pages of [ItemUser]
 * rows, with an [ItemLoading] footer while more pages may follow.
 */
@HiltViewModel
class UsersUseCaseViewModel @Inject constructor(
    private val getUsersUseCase: GetUsersUseCase,
) : ViewModel() {

    /** The list's state; value is the child the screen shows (loading, list, error). */
    sealed class State(val value: Int) {
        object Loading : State(0)
        object Loaded : State(1)
        object Error : State(2)
    }

    private val usersType = UsersType.SUGGESTED

    private val users = arrayListOf<User>()
    private var page = 0
    private var isEndReached = false
    private var fetchJob: Job? = null

    private val stateMLD = MutableLiveData<State>(State.Loading)
    val stateLiveData: LiveData<State> get() = stateMLD

    private val itemsMLD = MutableLiveData<List<Item<*>>>(emptyList())
    val itemsLiveData: LiveData<List<Item<*>>> get() = itemsMLD

    init {
        fetchUsers()
    }

    /** Drops what is loaded and fetches the first page again. */
    fun reload() {
        fetchJob?.cancel()
        users.clear()
        page = 0
        isEndReached = false
        stateMLD.value = State.Loading
        fetchUsers()
    }

    fun loadMore() {
        if (fetchJob?.isActive == true || isEndReached) return
        fetchUsers()
    }

    private fun fetchUsers() {
        val requestPage = page + 1
        fetchJob = viewModelScope.launch {
            try {
                val fetched = getUsersUseCase.execute(GetUsersUseCaseParam(requestPage, usersType, emptyMap()))
                page = requestPage
                // Pages can overlap, so a user already listed is skipped.
                users.addAll(fetched.filter { user -> users.none { it.id == user.id } })
                isEndReached = fetched.isEmpty()
                itemsMLD.value = users.map { ItemUser(it, usersType) } +
                    if (isEndReached || users.isEmpty()) emptyList() else listOf(ItemLoading())
                stateMLD.value = State.Loaded
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (users.isEmpty()) stateMLD.value = State.Error
            }
        }
    }
}
