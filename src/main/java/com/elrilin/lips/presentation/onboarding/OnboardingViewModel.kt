/*
 * Runs the onboarding as one list of steps. load turns each page from the server into a Feature
 * step and appends the five app pages, and next and back move an index over that list. The screens
 * report each answer through the on... callbacks. Feature answers, their privacy, the interests
 * and the icon go straight into the working profile. The nickname, brands and affinity categories
 * are held apart. When next is called on the last step, save merges the held answers into the
 * profile, sends it, then sends the checked category ids, and sets finished.
 */
package com.elrilin.lips.presentation.onboarding

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.data.model.UserInterestDto
import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.affinity_category.AffinityCategory
import com.elrilin.lips.domain.model.user.UserInterest
import com.elrilin.lips.domain.usecase.CreateBase64StringUseCase
import com.elrilin.lips.domain.usecase.affinity_category.AddAffinityCategoriesUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.onboarding.GetOnboardingPagesUseCase
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCase
import com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingCheckedAffinityCategories
import com.elrilin.lips.presentation.onboarding.brands.OnboardingCheckedBrand
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The onboarding: the server's feature pages followed by the app's own pages, the answers given
 * so far, and saving them all to the profile at the end.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val getOnboardingPagesUseCase: GetOnboardingPagesUseCase,
    private val addAffinityCategoriesUseCase: AddAffinityCategoriesUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val createBase64StringUseCase: CreateBase64StringUseCase,
    private val getMeUseCase: GetMeUseCase,
) : ViewModel() {

    /**
     * One page of the onboarding. The app's own pages take their texts from the screen.
     */
    sealed interface Step {
        /**
         * Wraps one page returned by getOnboardingPages; load makes one such step per page,
         * keeping the server's order.
         */
        data class Feature(val page: OnboardingPage) : Step
        object Interest : Step
        object AffinityCategory : Step
        object Brands : Step
        object NicknameAndIcon : Step
        object SuggestUsers : Step
    }

    /**
     * Loading until load finishes, Error if it threw, otherwise Ready with the full step list.
     */
    sealed interface UiState {
        object Loading : UiState
        object Error : UiState

        /** [index] is the page shown; [isSaving] while the answers are sent. */
        data class Ready(val steps: List<Step>, val index: Int, val isSaving: Boolean = false) : UiState {
            /**
             * index stays within steps: next only increments below lastIndex and back only
             * decrements above 0. Steps always holds at least the five app steps, so this lookup
             * stays in range.
             */
            val step: Step get() = steps[index]
            /**
             * With no server pages, steps holds just the five app steps, so lastIndex is 4 and
             * SuggestUsers is the last.
             */
            val isLast: Boolean get() = index == steps.lastIndex
        }
    }

    /**
     * Starts as Loading so observers have a state before init's load produces one.
     */
    private val mutableUiState = MutableLiveData<UiState>(UiState.Loading)
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Working copy of the user's profile that collects the answers. Every on... setter except
     * those for nickname, brands and categories rewrites it through updateProfile.
     */
    private val mutableProfile = MutableLiveData<MyProfile>()
    val profile: LiveData<MyProfile> = mutableProfile

    /**
     * Null until the user types; save falls back to the profile's nickname when this is null or
     * blank.
     */
    private val mutableNicknameInput = MutableLiveData<String?>()
    val nicknameInput: LiveData<String?> = mutableNicknameInput

    private val mutableCheckedBrands = MutableLiveData<List<OnboardingCheckedBrand>>(emptyList())
    val checkedBrands: LiveData<List<OnboardingCheckedBrand>> = mutableCheckedBrands

    /**
     * Only its checkedIds are read, by save and by the suggested-users page.
     */
    private val mutableCheckedAffinityCategories = MutableLiveData(OnboardingCheckedAffinityCategories())
    val checkedAffinityCategories: LiveData<OnboardingCheckedAffinityCategories> = mutableCheckedAffinityCategories

    private val mutableFinished = MutableLiveData(false)

    /** True once every answer is saved. */
    val finished: LiveData<Boolean> = mutableFinished

    /**
     * Kept apart from profileImgUrl, which holds the Uri's text while answering; save replaces
     * profileImgUrl with createBase64String's result for this Uri.
     */
    private var iconUri: Uri? = null

    /**
     * Loading starts as soon as the ViewModel is created.
     */
    init {
        load()
    }

    /**
     * Also serves as a retry after Error: it resets to Loading and rebuilds the steps with index
     * back at 0.
     */
    fun load() {
        mutableUiState.value = UiState.Loading
        viewModelScope.launch {
            try {
                getMeUseCase.getMe()
                // The profile is built from MeStore.instance.user; when there is no user there, an
                // empty MyProfile is used instead.
                mutableProfile.value = MeStore.instance.user?.let(::MyProfile) ?: MyProfile()
                val featureSteps = getOnboardingPagesUseCase.getOnboardingPages().map { page -> Step.Feature(page) }
                // Server pages always come first and the app pages follow in a fixed order. With
                // three server pages, Interest is at index 3 and SuggestUsers at index 7.
                val steps = featureSteps + listOf(
                    Step.Interest,
                    Step.AffinityCategory,
                    Step.Brands,
                    Step.NicknameAndIcon,
                    Step.SuggestUsers,
                )
                mutableUiState.value = UiState.Ready(steps, 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                mutableUiState.value = UiState.Error
            }
        }
    }

    /**
     * Goes to the next page, or saves the answers on the last one.
     */
    fun next() {
        // Ignored until the steps are loaded.
        val state = mutableUiState.value as? UiState.Ready ?: return
        // A second tap during a save would otherwise start a second save.
        if (state.isSaving) return
        if (state.isLast) {
            // On the last step the index does not move; only isSaving changes, and finished
            // reports success.
            save(state)
        } else {
            mutableUiState.value = state.copy(index = state.index + 1)
        }
    }

    /**
     * Goes back one page; false on the first page, where the onboarding is left.
     */
    fun back(): Boolean {
        // Before Ready there is no page to go back to.
        val state = mutableUiState.value as? UiState.Ready ?: return false
        // Also returns false during a save, so the index never moves while the answers are sent.
        if (state.index == 0 || state.isSaving) return false
        mutableUiState.value = state.copy(index = state.index - 1)
        return true
    }

    /**
     * Each feature enum writes its own profile field; any other UserFeatureTypeInterface leaves
     * the profile unchanged.
     */
    fun onFeatureSelected(feature: UserFeatureTypeInterface) {
        updateProfile { profile ->
            when (feature) {
                is Gender -> profile.copy(gender = feature)
                is AgeType -> profile.copy(ageType = feature)
                is SkinType -> profile.copy(skinType = feature)
                is PersonalColor -> profile.copy(personalColor = feature)
                is HairType -> profile.copy(hairType = feature)
                is SkeletonType -> profile.copy(skeletonType = feature)
                is FaceType -> profile.copy(faceType = feature)
                else -> profile
            }
        }
    }

    fun onPublicChanged(pageType: OnboardingPageType, isPublic: Boolean) {
        // The when has no else branch, so a new OnboardingPageType value fails to compile until it
        // is mapped here.
        updateProfile { profile ->
            when (pageType) {
                OnboardingPageType.GENDER -> profile.copy(genderIsPublic = isPublic)
                OnboardingPageType.AGE -> profile.copy(ageTypeIsPublic = isPublic)
                OnboardingPageType.SKIN -> profile.copy(skinTypeIsPublic = isPublic)
                OnboardingPageType.PERSONAL_COLOR -> profile.copy(personalColorIsPublic = isPublic)
                OnboardingPageType.HAIR_TYPE -> profile.copy(hairTypeIsPublic = isPublic)
                OnboardingPageType.SKELETON_TYPE -> profile.copy(skeletonTypeIsPublic = isPublic)
                OnboardingPageType.FACE_TYPE -> profile.copy(faceTypeIsPublic = isPublic)
            }
        }
    }

    fun onInterestsChanged(interests: List<UserInterest>) {
        // The previous list is replaced whole with UserInterestDto copies of each interest's id,
        // name and type.
        updateProfile { profile -> profile.copy(interests = interests.map { UserInterestDto(it.id, it.name, it.type) }) }
    }

    fun onInterestsPublicChanged(isPublic: Boolean) {
        updateProfile { profile -> profile.copy(interestsArePublic = isPublic) }
    }

    /**
     * Replaced whole, not merged with the earlier choice.
     */
    fun onCategoriesChecked(checkedAffinityCategories: OnboardingCheckedAffinityCategories) {
        mutableCheckedAffinityCategories.value = checkedAffinityCategories
    }

    fun onBrandsSelected(brands: List<OnboardingCheckedBrand>) {
        mutableCheckedBrands.value = brands
    }

    fun onNicknameChanged(nickname: String) {
        mutableNicknameInput.value = nickname
    }

    /**
     * The picked icon is shown at once and sent with the other answers.
     */
    fun onIconSelected(uri: Uri) {
        // Stored before the profile update, so save encodes the latest pick; a later pick replaces
        // both.
        iconUri = uri
        updateProfile { profile -> profile.copy(profileImgUrl = uri.toString()) }
    }

    /**
     * Falls back to an empty MyProfile when none is set yet, so update always receives a profile.
     */
    private fun updateProfile(update: (MyProfile) -> MyProfile) {
        mutableProfile.value = update(mutableProfile.value ?: MyProfile())
    }

    /**
     * Sends the profile, with the nickname, the icon and the checked brands, and the chosen affinity
     * categories.
     */
    private fun save(state: UiState.Ready) {
        // Marks the save first, so next and back refuse input until it ends.
        mutableUiState.value = state.copy(isSaving = true)
        viewModelScope.launch {
            try {
                // The user id for the update comes from getMe. If this throws, the page returns
                // with isSaving off.
                val me = getMeUseCase.getMe()
                val base64Icon = createBase64StringUseCase.createBase64String(iconUri)
                // A blank nickname input keeps profile.nickname: "  " keeps the old name, while
                // "abc" sends "abc". Brands are sent as Brand values built from each checked id
                // and name.
                val profile = (mutableProfile.value ?: MyProfile()).let { profile ->
                    profile.copy(
                        nickname = mutableNicknameInput.value?.takeIf { it.isNotBlank() } ?: profile.nickname,
                        profileImgUrl = base64Icon,
                        favoriteBrands = mutableCheckedBrands.value.orEmpty().map { Brand(id = it.id, name = it.name) },
                    )
                }
                // The profile is sent before the categories. If this throws, no categories are
                // sent and finished stays false.
                updateProfileUseCase(me.id, profile)
                val checkedIds = mutableCheckedAffinityCategories.value?.checkedIds.orEmpty()
                // With nothing checked, the category call is skipped.
                if (checkedIds.isNotEmpty()) {
                    // Only the ids are sent, so the names and images stay empty.
                    addAffinityCategoriesUseCase.add(checkedIds.map { AffinityCategory(id = it, name = "", imageUrl = "") })
                }
                // Set only after both calls return. isSaving stays true, so the steps cannot move
                // after finishing.
                mutableFinished.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // On failure the same page returns with isSaving off, so next retries the whole
                // save, including the profile update.
                mutableUiState.value = state.copy(isSaving = false)
            }
        }
    }
}
