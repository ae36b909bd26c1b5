/*
 * Holds the user's age type, personal color and skin type picks as three filter rows and saves
 * them to their profile. Selecting or clearing replaces one row in an immutable state exposed as
 * LiveData. onClickComplete later reads that state, copies every non-null pick onto a profile
 * built from the stored user, and sends it with the fetched user's id. The outcome is reported
 * through events.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCase
import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterUserFeatureViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
) : ViewModel() {
    companion object

    /**
     * Tracks the running save so repeated taps cannot start a second one.
     */
    private var currentJob: Job? = null

    /**
     * One row per filter, all starting with no selection. The updates below map over this list, so
     * its order is kept.
     */
    private val filterRows = listOf(
        UserFeatureFilterRow(UserFeatureFilter.AGE_TYPE, null),
        UserFeatureFilterRow(UserFeatureFilter.PERSONAL_COLOR, null),
        UserFeatureFilterRow(UserFeatureFilter.SKIN_TYPE, null),
    )
    private val uiState = MutableStateFlow(UiState(filterRows))
    /**
     * The state is collected only while this LiveData has active observers.
     */
    val uiStateLiveData = uiState.asLiveData()

    /**
     * Holds the last emitted event, so a new observer receives it right away.
     */
    private val mutableEvents = MutableLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    fun getFilterOptions(userFeatureFilter: UserFeatureFilter): List<UserFeatureTypeInterface> {
        return when (userFeatureFilter) {
            // AGE_TYPE_0 is left out of the choices. SKIN_TYPE_0 is treated the same way below.
            UserFeatureFilter.AGE_TYPE -> AgeType.entries.filter { it != AgeType.AGE_TYPE_0 }
            UserFeatureFilter.PERSONAL_COLOR -> PersonalColor.listForSearch
            UserFeatureFilter.SKIN_TYPE -> SkinType.entries.filter { it != SkinType.SKIN_TYPE_0 }
        }
    }

    fun getSelectedItem(userFeatureFilter: UserFeatureFilter): UserFeatureTypeInterface? {
        // Returns null when the filter has no selection.
        return uiState.value.userFeatureFilterRowList.find { it.feature == userFeatureFilter }?.selectedFeature
    }

    fun clearFilter(userFeatureFilter: UserFeatureFilter) {
        // Rebuilds the row list with only the matching row reset. The other rows are reused as
        // they are.
        uiState.update {
            val rows = it.userFeatureFilterRowList.map { row ->
                if (row.feature == userFeatureFilter) {
                    UserFeatureFilterRow(row.feature, null)
                } else {
                    row
                }
            }
            it.copy(userFeatureFilterRowList = rows)
        }
    }

    fun onClickComplete() {
        // A finished or cancelled job allows a new save.
        if (currentJob?.isActive == true) {
            return
        }
        currentJob = viewModelScope.launch {
            try {
                // The state is read after this wait, so picks made during the 3 seconds are
                // included.
                delay(3000)
                val user = getMeUseCase.getMe()
                // Without a stored user, the coroutine ends without emitting any event.
                val currentUser = MeStore.instance.user ?: return@launch
                var profile = MyProfile(currentUser)
                val state = uiState.value
                // Unselected filters keep the stored user's values. A selection of the wrong enum
                // type fails the cast and is reported as an error.
                state.findSelectedItem(UserFeatureFilter.AGE_TYPE)?.let { profile = profile.copy(ageType = it as AgeType) }
                state.findSelectedItem(UserFeatureFilter.PERSONAL_COLOR)?.let { profile = profile.copy(personalColor = it as PersonalColor) }
                state.findSelectedItem(UserFeatureFilter.SKIN_TYPE)?.let { profile = profile.copy(skinType = it as SkinType) }

                updateProfileUseCase(user.id, profile)
                mutableEvents.value = OnSuccessProfileUpdate
            } catch (e: CancellationException) {
                // Cancellation is ignored without emitting an event.
            } catch (e: Exception) {
                // Any other failure from fetching, casting or updating is passed to observers with
                // its exception.
                mutableEvents.value = OnErrorProfileUpdate(e)
            }
        }
    }

    fun selectFilterItem(
        userFeatureFilter: UserFeatureFilter,
        selectItem: UserFeatureTypeInterface,
    ) {
        // Replaces only the matching row with the new selection, even if that row already held a
        // value.
        uiState.update {
            val rows = it.userFeatureFilterRowList.map { row ->
                if (row.feature == userFeatureFilter) {
                    UserFeatureFilterRow(row.feature, selectItem)
                } else {
                    row
                }
            }
            it.copy(userFeatureFilterRowList = rows)
        }
    }

    sealed interface Event
    data class UserFeatureFilterRow(val feature: UserFeatureFilter, val selectedFeature: UserFeatureTypeInterface?)

    data class UiState(val userFeatureFilterRowList: List<UserFeatureFilterRow>) {
        /**
         * Performs the same lookup as getSelectedItem, but on a given state snapshot.
         */
        fun findSelectedItem(filterType: UserFeatureFilter) = userFeatureFilterRowList.find { it.feature == filterType }?.selectedFeature
    }

    data object OnSuccessProfileUpdate : Event
    data class OnErrorProfileUpdate(val e: Exception) : Event
    data object None : Event
}
