/*
 * The view model loads one profile and the pieces around it, and publishes them as LiveData for
 * the page, a StateFlow for the folder row, and two buffered channels for one-time effects and
 * events. Construction runs refresh, which fetches the user, stores its id in userId and then
 * starts each side load as a separate coroutine. Construction also starts the folder and mute
 * event observers. Later calls read the loaded user from the Success state, so muting, relation
 * changes and mute events do nothing until a user has loaded. Each of them writes a new Success
 * copy rather than changing the user.
 */
package com.elrilin.lips.presentation.user.detail

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByUserRequestData
import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.event.UpdateFolderTabEvent
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.post.UserRankingPrizes
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.applyRelation
import com.elrilin.lips.domain.usecase.brand.GetBrandUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCase
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.me.GetMyIdUseCase
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCase
import com.elrilin.lips.domain.usecase.user.GetRankingsUserPrizesUseCase
import com.elrilin.lips.domain.usecase.user.GetUserByNameUseCase
import com.elrilin.lips.domain.usecase.user.GetUserShareUrlUseCase
import com.elrilin.lips.domain.usecase.user.GetUserUseCase
import com.elrilin.lips.domain.usecase.user.ObserveProfileFolderEventUseCase
import com.elrilin.lips.domain.usecase.user.PostFolderTabEventUseCase
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The profile of one user, found by the "user_id" argument or, when that is 0, by "user_name".
 * Besides the user it holds the parts of the page around the tabs: ranking prizes, the brand of a
 * brand account, the folder row, and on the viewer's own profile the diagnosis results and how
 * complete the profile is.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val getMeUseCase: GetMeUseCase,
    private val getMyIdUseCase: GetMyIdUseCase,
    private val getRankingsUserPrizesUseCase: GetRankingsUserPrizesUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getUserByNameUseCase: GetUserByNameUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    private val getDiagnosisResultUseCase: GetDiagnosisResultUseCase,
    private val getFavoriteCategoriesUseCase: GetFavoriteCategoriesUseCase,
    private val getUserShareUrlUseCase: GetUserShareUrlUseCase,
    private val observeProfileFolderEventUseCase: ObserveProfileFolderEventUseCase,
    private val postFolderTabEventUseCase: PostFolderTabEventUseCase,
    private val fetchClipFoldersByUserUseCase: FetchClipFoldersByUserUseCase,
    private val getMuteUserEventUseCase: GetMuteUserEventUseCase,
    private val addMuteUserUseCase: AddMuteUserUseCase,
    private val deleteMuteUserUseCase: DeleteMuteUserUseCase,
) : ViewModel() {

    /**
     * Loading shows only before the first success, and Error only when no user has ever loaded,
     * because refresh and its failure path both keep an existing Success.
     */
    sealed interface State {
        object Loading : State
        data class Success(val user: User) : State
        data class Error(val exception: Exception) : State
    }

    /**
     * One-time actions of the folder row; each one sent is received by a single collector and not
     * replayed.
     */
    sealed interface ProfileFolderEffect {
        data class OpenClipFolderDetail(val folder: ClipFolder) : ProfileFolderEffect
        data class ShowToast(@StringRes val messageRes: Int) : ProfileFolderEffect
    }

    sealed interface Event {
        /**
         * Carries the share link that share fetched for userId.
         */
        data class Share(val url: String) : Event
        /** After a mute or unmute, with the state the user is now in. */
        data class MuteChanged(val nickname: String, val isInMuting: Boolean) : Event
        data class ShowToast(@StringRes val messageRes: Int) : Event
    }

    /**
     * Replaced by the loaded user's id, so a profile opened by name knows its id afterwards.
     */
    private var userId: Long = handle["user_id"] ?: 0L
    /**
     * Read only by fetchUser, and only when userId is 0.
     */
    private val userName: String? = handle["user_name"]

    private val mutableState = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = mutableState

    /**
     * Starts empty and keeps its last value when a load fails.
     */
    private val mutablePrizes = MutableLiveData(UserRankingPrizes())
    val prizes: LiveData<UserRankingPrizes> = mutablePrizes

    private val mutableBrand = MutableLiveData<Brand?>(null)
    val brand: LiveData<Brand?> = mutableBrand

    /**
     * Stays 0 on another user's profile, since only the own profile computes it.
     */
    private val mutableProgress = MutableLiveData(0f)
    val progress: LiveData<Float> = mutableProgress

    private val mutableDiagnosisResults = MutableLiveData(DiagnosisResults(emptyList()))
    val diagnosisResults: LiveData<DiagnosisResults> = mutableDiagnosisResults

    /**
     * Null until the first folder fetch succeeds; a failed fetch leaves the previous row.
     */
    private val mutableProfileFolders = MutableStateFlow<ProfileClipFoldersUiState?>(null)
    val profileFolders: StateFlow<ProfileClipFoldersUiState?> = mutableProfileFolders.asStateFlow()

    /** The folders behind the row, kept to open one by id. */
    private var clipFolders: List<ClipFolder> = emptyList()

    /**
     * A buffered channel holds effects sent while nothing collects, so an effect sent while the
     * page is not collecting waits for its next collector.
     */
    private val profileFolderEffectChannel = Channel<ProfileFolderEffect>(Channel.BUFFERED)
    val profileFolderEffects: Flow<ProfileFolderEffect> = profileFolderEffectChannel.receiveAsFlow()

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Only the user fetch runs in this job; the side loads are launched on viewModelScope
     * directly, so cancelling it does not cancel them.
     */
    private var loadJob: Job? = null

    /**
     * The two observers start together with the first load and keep running until the view model
     * is cleared.
     */
    init {
        refresh()
        observeProfileFolderEvents()
        observeMuteUserEvents()
    }

    private val currentUser: User?
        get() = (mutableState.value as? State.Success)?.user

    /**
     * Returns 0 for a profile opened by name until its user has loaded.
     */
    fun currentUserId(): Long = userId

    /**
     * Whose profile this is can be told before the user has loaded only when it was opened by id.
     */
    fun isMyProfile(): Boolean = userId != 0L && userId == getMyIdUseCase()

    fun refresh() {
        // Cancelling the previous load keeps an older, slower fetch from writing its user over a
        // newer one.
        loadJob?.cancel()
        // The old page stays while a reload runs, so a refresh does not blank the profile.
        if (mutableState.value !is State.Success) {
            mutableState.value = State.Loading
        }
        loadJob = viewModelScope.launch {
            try {
                // With no id and no name there is nothing to fetch, so this ends in the Error
                // state on a first load.
                val user = fetchUser() ?: throw IllegalStateException("No user $userId $userName")
                // From here on userId is the real id, so isMyProfile, the folder fetch and share
                // work for a profile opened by name.
                userId = user.id
                mutableState.value = State.Success(user)
                loadProfileParts(user)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // A failed reload leaves the page on the user already shown.
                if (mutableState.value !is State.Success) {
                    mutableState.value = State.Error(e)
                }
            }
        }
    }

    /**
     * Checks in order: own id, other id, then name; with user_id 0 and a user_name set, only the
     * third branch can match.
     */
    private suspend fun fetchUser(): User? = when {
        // The viewer's own profile comes from the me endpoint, which also holds private fields.
        userId != 0L && userId == getMyIdUseCase() -> getMeUseCase.getMe()
        userId != 0L -> getUserUseCase.fetchUser(userId)
        !userName.isNullOrEmpty() -> getUserByNameUseCase.getUserByName(userName)
        else -> null
    }

    /**
     * Each part loads on its own: one that fails leaves the others and the profile shown.
     */
    private fun loadProfileParts(user: User) {
        // Prizes, brand, folders and the own-profile parts each run in their own coroutine, so
        // their results can arrive in any order.
        viewModelScope.launch {
            runCatching { getRankingsUserPrizesUseCase.getRankingsUserPrizes(user.id) }
                .onSuccess { mutablePrizes.value = it }
                .onFailure(Timber::e)
        }
        // Copied to a local so the null check holds inside the coroutine; a user with no brand id
        // leaves brand null.
        val brandId = user.brandId
        if (brandId != null) {
            viewModelScope.launch {
                runCatching { getBrandUseCase.fetchBrand(brandId) }
                    .onSuccess { mutableBrand.value = it }
                    .onFailure(Timber::e)
            }
        }
        fetchFolders()
        // True here even for a profile opened by name, because userId was set from the loaded user
        // first.
        if (isMyProfile()) {
            updateDiagnosisResult()
            viewModelScope.launch {
                // A failure counts as no favourite categories, so the completion is still
                // computed.
                val favoriteCategories = runCatching { getFavoriteCategoriesUseCase.getFavoriteCategories2() }
                    .onFailure(Timber::e)
                    .getOrDefault(emptyList())
                mutableProgress.value = profileCompletion(user, favoriteCategories.isNotEmpty())
            }
        }
    }

    /**
     * The share of the profile items that are filled in: image, bio, age, skin type, skin colour,
     * interests, favourite categories and favourite brands. Four of the eight give 0.5.
     */
    private fun profileCompletion(user: User, hasFavoriteCategories: Boolean): Float {
        val items = listOf(
            !user.isDefaultImg() && user.profileImgUrl.isNotEmpty(),
            user.bio.isNotBlank(),
            user.userFeatures.ageType.value != AgeType.AGE_TYPE_0,
            user.userFeatures.skinType.value != null,
            user.userFeatures.skinColor.value != null,
            user.userInterests.selectedInterests.isNotEmpty(),
            hasFavoriteCategories,
            user.favoriteBrands.isNotEmpty(),
        )
        // With five of the eight items filled in this gives 5 / 8 = 0.625; the list always has
        // eight items, so there is no division by zero.
        return items.count { it }.toFloat() / items.size
    }

    /**
     * Public so the page can reload the diagnosis results by itself; a failure keeps the old ones.
     */
    fun updateDiagnosisResult() {
        viewModelScope.launch {
            runCatching { getDiagnosisResultUseCase.getDiagnosisResult() }
                .onSuccess { mutableDiagnosisResults.value = it }
                .onFailure(Timber::e)
        }
    }

    private fun fetchFolders() {
        // The id is read before the launch, so the request uses the id current at the call.
        val id = userId
        viewModelScope.launch {
            try {
                val folders = fetchClipFoldersByUserUseCase.fetchClipFoldersByUser(
                    FetchClipFoldersByUserRequestData(
                        userId = id,
                        pagingRequestInfo = PagingRequestInfo(size = PROFILE_FOLDER_COUNT),
                    ),
                ).sortedBy { it.displayOrder }
                // Kept with the same list as the row, so an id taken from the row is found by
                // openClipFolderDetail.
                clipFolders = folders
                mutableProfileFolders.value = ProfileClipFoldersUiState(
                    folders = folders.map { it.toBookmarkFolder() },
                    isMyProfile = isMyProfile(),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun openClipFolderDetail(folderId: Long) {
        viewModelScope.launch {
            // An id not among the last fetched folders, or any id before folders have loaded,
            // gives the error toast instead.
            val folder = clipFolders.firstOrNull { it.id == folderId }
            profileFolderEffectChannel.send(
                if (folder != null) {
                    ProfileFolderEffect.OpenClipFolderDetail(folder)
                } else {
                    ProfileFolderEffect.ShowToast(R.string.error_fail_fetch_data)
                }
            )
        }
    }

    /**
     * A folder changed elsewhere: the row reloads and the folder tab is told to reload too.
     */
    private fun observeProfileFolderEvents() {
        viewModelScope.launch {
            try {
                observeProfileFolderEventUseCase.observeProfileFolderEvents().collect {
                    // fetchFolders launches its own coroutine, so the collector goes on to post
                    // the tab event without waiting for the reload.
                    fetchFolders()
                    postFolderTabEventUseCase.postFolderTabEvent(UpdateFolderTabEvent)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun observeMuteUserEvents() {
        viewModelScope.launch {
            try {
                getMuteUserEventUseCase.execute().collect { event ->
                    val user = currentUser ?: return@collect
                    if (event.userId == user.id) {
                        // Only the muting flag changes; the rest of the user and its relations are
                        // kept.
                        val relations = user.userRelations.copy(isInMuting = event.isInMuting)
                        mutableState.value = State.Success(user.copy(userRelations = relations))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun share() {
        viewModelScope.launch {
            try {
                // A failure fetching the link turns into an error toast instead of a share event.
                eventChannel.send(Event.Share(getUserShareUrlUseCase.getUserShareUrl(userId).url))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                eventChannel.send(Event.ShowToast(R.string.error_fail_fetch_data))
            }
        }
    }

    fun muteUser() = setMuting(true)

    fun unMuteUser() = setMuting(false)

    /**
     * The new state reaches the page through the mute event the repository sends.
     */
    private fun setMuting(isInMuting: Boolean) {
        // Without a loaded user there is no id to mute, and the call does nothing.
        val user = currentUser ?: return
        viewModelScope.launch {
            try {
                if (isInMuting) {
                    addMuteUserUseCase.execute(user.id)
                } else {
                    deleteMuteUserUseCase.execute(user.id)
                }
                // Sent only after the mute or unmute call returns without throwing.
                eventChannel.send(Event.MuteChanged(user.nickname, isInMuting))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                eventChannel.send(Event.ShowToast(R.string.error_fail_fetch_data))
            }
        }
    }

    /**
     * A follow, watch or block change of this user, as the relation view model reports it.
     */
    fun applyRelation(relation: UserRelationState) {
        val user = currentUser ?: return
        // Relations of any other user are ignored.
        if (relation.id == user.id) {
            mutableState.value = State.Success(user.applyRelation(relation))
        }
    }

    companion object {
        /** The row shows one page of folders. */
        private const val PROFILE_FOLDER_COUNT = 20
    }
}
