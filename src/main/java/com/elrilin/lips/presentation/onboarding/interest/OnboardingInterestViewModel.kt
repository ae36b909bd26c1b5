/*
 * Keeps two independent streams for the interests page. networkState holds the catalogue grouped
 * by UserInterestType; it is loaded at creation and again on reconnect. uiState holds the user's
 * choice, which starts from the saved state handle and changes only through onInterestClicked and
 * onPublicCheckedChanged. Reloading the catalogue never resets the choice.
 */
package com.elrilin.lips.presentation.onboarding.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.user.UserInterest
import com.elrilin.lips.domain.usecase.user.GetUserInterestsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The interests page: loads the interests to choose from, and keeps the chosen ones and whether
 * they are public. The starting choice comes from the fragment's arguments.
 */
@HiltViewModel
class OnboardingInterestViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: GetUserInterestsUseCase,
) : ViewModel() {

    sealed interface NetworkState {
        object Loading : NetworkState

        object Error : NetworkState

        data class Success(val data: Map<UserInterestType, List<UserInterest>>) : NetworkState
    }

    /**
     * The chosen interests, in the order they were chosen.
     */
    data class UiState(
        val selected: List<UserInterest> = emptyList(),
        val isPublic: Boolean = true,
    )

    private val mutableNetworkState = MutableLiveData<NetworkState>(NetworkState.Loading)
    val networkState: LiveData<NetworkState> = mutableNetworkState

    /**
     * Without these arguments, the choice starts empty and public.
     */
    private val mutableUiState = MutableLiveData(
        UiState(
            selected = handle.get<List<UserInterest>>(KEY_USER_INTERESTS).orEmpty(),
            isPublic = handle.get<Boolean>(KEY_IS_PUBLIC) ?: true,
        ),
    )
    val uiState: LiveData<UiState> = mutableUiState

    init {
        load()
    }

    private fun load() {
        mutableNetworkState.value = NetworkState.Loading
        viewModelScope.launch {
            // Exactly one final state replaces Loading, either Success or Error. Cancellation is
            // rethrown instead, so a cleared ViewModel does not report Error.
            mutableNetworkState.value = try {
                NetworkState.Success(useCase.getUserInterests())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                NetworkState.Error
            }
        }
    }

    fun onReconnectClicked() {
        load()
    }

    /**
     * A chosen interest is dropped, any other one is added.
     */
    fun onInterestClicked(interest: UserInterest) {
        val state = mutableUiState.value ?: UiState()
        // Matching is by id, so a different copy of a chosen interest still removes it. With A and
        // B chosen, clicking B leaves [A]; clicking C gives [A, C].
        val selected = if (state.selected.any { it.id == interest.id }) {
            state.selected.filterNot { it.id == interest.id }
        } else {
            state.selected + interest
        }
        mutableUiState.value = state.copy(selected = selected)
    }

    fun onPublicCheckedChanged(isPublic: Boolean) {
        mutableUiState.value = (mutableUiState.value ?: UiState()).copy(isPublic = isPublic)
    }

    private companion object {
        /** The argument keys that OnboardingInterestFragment.newInstance writes. */
        const val KEY_USER_INTERESTS = "user_interests"
        const val KEY_IS_PUBLIC = "is_public"
    }
}
