/*
 * Loads suggested users for the onboarding flow, filtered by conditions kept in the
 * SavedStateHandle, and publishes the result as LiveData. loadForOnboardingPage, refresh and
 * updateConditions set Loading and call fetchSuggestedUsers, which ends in Success or Error. The
 * fields suggestedUsers and userImages hold the data: fetchImagesForUser, the bus handlers and
 * applyUpdatedRelation change those fields first, then push them into the current Success through
 * incrementVersion. The instance is registered on the event bus when created and unregistered in
 * onCleared.
 */
package com.elrilin.lips.presentation.onboarding.user

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.model.user.applyRelation
import com.elrilin.lips.domain.model.user.copyWithRelationOf
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.UserBlockEvent
import com.elrilin.lips.domain.event.UserUpdateEvent
import com.elrilin.lips.domain.model.user.SuggestedUser
import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.usecase.user.GetSuggestedUserUseCase
import com.elrilin.lips.domain.usecase.user.GetUserPostsMediaUseCase
import com.elrilin.lips.util.extention.nullIfEmpty
import com.squareup.otto.Subscribe

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class OnboardingSuggestUsersViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getSuggestedUserUseCase: GetSuggestedUserUseCase,
    private val getUserPostsMediaUseCase: GetUserPostsMediaUseCase
) : ViewModel() {
    init {
        // Registering lets the @Subscribe methods below receive bus events; onCleared undoes it so
        // a cleared instance stops receiving them.
        BusProvider.bus.register(this)
    }

    private var onboardingPage: OnboardingPage? = null
    /**
     * Holds the fetch in flight so that a new fetch can cancel it, and a slower older request
     * cannot overwrite results for newer conditions.
     */
    private var suggestUsersJob: Job? = null
    private val _uiState =
        MutableStateFlow<OnboardingSuggestUsersUiState>(OnboardingSuggestUsersUiState.Init())
    val uiState = _uiState.asLiveData()
    private var suggestedUsers = listOf<SuggestedUser>()
    /**
     * This same map instance is handed to Success, so filling it in place does not by itself
     * produce a new, unequal state.
     */
    private var userImages = mutableMapOf<Long, List<String/*imageUrl*/>>()

    sealed interface OnboardingSuggestUsersUiState {
        val onboardingPage: OnboardingPage?

        data class Init(
            override val onboardingPage: OnboardingPage? = null
        ) : OnboardingSuggestUsersUiState

        data class Loading(override val onboardingPage: OnboardingPage?) :
            OnboardingSuggestUsersUiState

        // version is part of data class equality; bumping it makes a Success that otherwise holds
        // the same list and map compare unequal, so the StateFlow emits it.
        data class Success(
            val suggestedUsers: List<SuggestedUser> = emptyList(),
            val userImages: Map<Long/*userId*/, List<String/*imageUrl*/>> = emptyMap(),
            override val onboardingPage: OnboardingPage?,
            val version: Int = 0,
        ) : OnboardingSuggestUsersUiState

        data class Error(override val onboardingPage: OnboardingPage?) :
            OnboardingSuggestUsersUiState
    }

    data class Conditions(
        val checkedBrandIds: List<Int>?,
        val ageType: AgeType?,
        val genderType: Gender?,
        val affinityCategoryIds: List<Int>?,
    )

    /**
     * Only acts while the state is Success; in Init, Loading or Error it returns without change.
     * Example: version 3 becomes 4. The ?: 0 fallback cannot be reached, because the outer cast
     * has already succeeded.
     */
    private fun incrementVersion() {
        _uiState.value = (_uiState.value as? OnboardingSuggestUsersUiState.Success)?.copy(
            suggestedUsers = suggestedUsers,
            userImages = userImages,
            version = (_uiState.value as? OnboardingSuggestUsersUiState.Success)?.version?.plus(1)
                ?: 0
        ) ?: return
    }

    /**
     * The page argument is fixed at 1, and null id lists are sent as empty lists.
     */
    private fun fetchSuggestedUsers(conditions: Conditions) {
        suggestUsersJob?.cancel()
        suggestUsersJob = viewModelScope.launch {
            try {
                suggestedUsers = getSuggestedUserUseCase.getSuggestedUsers(
                    1,
                    conditions.affinityCategoryIds.orEmpty(),
                    conditions.ageType,
                    conditions.genderType,
                    conditions.checkedBrandIds.orEmpty()
                )
                // A fresh Success starts at version 0 and reuses the current userImages map.
                _uiState.value = OnboardingSuggestUsersUiState.Success(
                    suggestedUsers,
                    userImages,
                    onboardingPage
                )
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled fetch, cancelled either by a newer fetch or by the
                // scope ending, from being shown as Error.
                throw e
            } catch (e: Exception) {
                _uiState.value = OnboardingSuggestUsersUiState.Error(onboardingPage)
                Timber.v(e, "Failed to fetch suggested users")
            }
        }
    }

    /**
     * Marks users whose images are being fetched, so overlapping calls for the same id do not
     * start duplicate requests.
     */
    private val imageFetchFlags = mutableMapOf<Long/*userId*/, Boolean>()
    suspend fun fetchImagesForUser(userId: Long) {
        if (imageFetchFlags[userId] == true) return
        // Only a non-empty stored list counts as done; an empty result allows a later retry.
        if (userImages[userId]?.isNotEmpty() == true) return // already checked
        imageFetchFlags[userId] = true
        try {
            // Blank or null thumbnail URLs are dropped and the last four are kept; for example,
            // six usable URLs leave the final four.
            val userImagesEntry = getUserPostsMediaUseCase.getUserPostsMedia(userId = userId)
                .mapNotNull { it.thumbUrl.nullIfEmpty() }
                .takeLast(4)
            userImages[userId] = userImagesEntry
            incrementVersion()
        } catch (e: Exception) {
            // A failed request stores nothing, so a later call tries again.
            Timber.e(e, "Failed to fetch suggested user images")
        }
        // Reached after both success and failure, which clears the in-progress mark.
        imageFetchFlags[userId] = false
    }

    /**
     * Uses the same keys that updateConditions writes; a key that is absent gives null.
     */
    private fun loadConditions(): Conditions {
        return Conditions(
            checkedBrandIds = savedStateHandle["checked_brand_ids"],
            ageType = savedStateHandle["age_type"],
            genderType = savedStateHandle["gender_type"],
            affinityCategoryIds = savedStateHandle["affinity_category_ids"]
        )
    }

    @Subscribe
    fun userBlockEvent(event: UserBlockEvent) {
        // Only the blocked user's entry is replaced, taking relation data from the event's user;
        // the other entries are kept as they are.
        val newSuggestedUsers = this.suggestedUsers.map {
            if (it.user.id == event.user.id) {
                it.copy(
                    user = it.user.copyWithRelationOf(event.user)
                )
            } else {
                it
            }
        }
        suggestedUsers = newSuggestedUsers
        incrementVersion()
    }


    @Subscribe
    fun userUpdateEvent(event: UserUpdateEvent) {
        // Same merge as the block handler, here for an updated user.
        val newSuggestedUsers = this.suggestedUsers.map {
            if (it.user.id == event.user.id) {
                it.copy(
                    user = it.user.copyWithRelationOf(event.user)
                )
            } else {
                it
            }
        }
        suggestedUsers = newSuggestedUsers
        incrementVersion()
    }

    override fun onCleared() {
        BusProvider.bus.unregister(this)
        super.onCleared()
    }

    fun loadForOnboardingPage(onboardingPage: OnboardingPage) {
        this.onboardingPage = onboardingPage
        val uiState = _uiState.value
        // Reuses loaded data only if the list is non-empty; an empty Success triggers a new fetch,
        // just as Init, Loading or Error do.
        if (uiState is OnboardingSuggestUsersUiState.Success && suggestedUsers.isNotEmpty()) {
            _uiState.value = uiState.copy(onboardingPage = onboardingPage)
        } else {
            _uiState.value = OnboardingSuggestUsersUiState.Loading(onboardingPage)
            fetchSuggestedUsers(loadConditions())
        }
    }

    fun applyUpdatedRelation(updated: UpdatedUserRelation) {
        val newSuggestedUsers = this.suggestedUsers.map {
            // Matches by id and applies the changed relation; if no user matches, the list is
            // unchanged, but the version is still bumped when the state is Success.
            if (it.user.id == updated.id) {
                it.copy(
                    user = it.user.applyRelation(updated)
                )
            } else {
                it
            }
        }
        suggestedUsers = newSuggestedUsers
        incrementVersion()
    }

    fun refresh() {
        // A new map is used so that old thumbnails are not shown and the image checks in
        // fetchImagesForUser start again.
        userImages = mutableMapOf()
        suggestedUsers = emptyList()
        this._uiState.value = OnboardingSuggestUsersUiState.Loading(onboardingPage)
        fetchSuggestedUsers(loadConditions())
    }

    fun updateConditions(
        checkedBrandIds: List<Int>,
        checkedAffinityCategoryIds: List<Int>,
        myProfile: MyProfile
    ) {
        val oldConditions = loadConditions()
        val newConditions = Conditions(
            checkedBrandIds = checkedBrandIds,
            ageType = myProfile.ageType,
            genderType = myProfile.gender,
            affinityCategoryIds = checkedAffinityCategoryIds
        )
        // Data class equality compares the lists by content; for example, the same brand ids [1,
        // 2], the same categories and the same profile age and gender cause no request.
        if (oldConditions == newConditions) return
        savedStateHandle["checked_brand_ids"] = checkedBrandIds
        savedStateHandle["affinity_category_ids"] = checkedAffinityCategoryIds
        savedStateHandle["age_type"] = myProfile.ageType
        savedStateHandle["gender_type"] = myProfile.gender
        this._uiState.value = OnboardingSuggestUsersUiState.Loading(onboardingPage)
        // Conditions are read back from the handle, so the fetch uses exactly what was just
        // stored.
        fetchSuggestedUsers(loadConditions())
    }
}
