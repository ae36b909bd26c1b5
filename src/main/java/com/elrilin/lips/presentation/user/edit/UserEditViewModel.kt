/*
 * Keeps an editable copy of the signed-in user's profile as one immutable UiState in LiveData.
 * Each on… handler replaces that state through update, which does nothing until load has filled
 * it. load also stores the same state in original, the baseline kept for two uses. hasChanges
 * compares against it so the back button can decide whether to ask first. onSaveClicked diffs
 * against it to send only the brands, categories and links that differ, then adopts the saved
 * state as the new baseline. The occupation hint and Twitter linking change original as well, so
 * they never count as unsaved edits.
 */
package com.elrilin.lips.presentation.user.edit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.data.model.toDto
import com.elrilin.lips.core.data.model.UserInterestDto
import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.UserExternalLinkType
import com.elrilin.lips.domain.model.user.UserInterest
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.domain.usecase.CreateBase64StringUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.CreateFavoriteCategoryUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.DeleteFavoriteCategoryUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.user.AddUserExternalLinkUseCase
import com.elrilin.lips.domain.usecase.user.CreateFavoriteBrandUseCase
import com.elrilin.lips.domain.usecase.user.DeleteFavoriteBrandUseCase
import com.elrilin.lips.domain.usecase.user.DeleteUserExternalLinkUseCase
import com.elrilin.lips.domain.usecase.user.GetHasDisplayedOccupationNewFeatureUseCase
import com.elrilin.lips.domain.usecase.user.SetHasDisplayedOccupationNewFeatureUseCase
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCase
import com.elrilin.lips.presentation.onboarding.brands.OnboardingCheckedBrand
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The signed-in user's profile while it is edited. Every change is kept here, in [uiState], until
 * the save: then the profile, a new image, the favourite brands and categories and the external
 * links are sent. Linking and unlinking Twitter are sent at once.
 */
@HiltViewModel
class UserEditViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val getFavoriteCategoriesUseCase: GetFavoriteCategoriesUseCase,
    private val createFavoriteBrandUseCase: CreateFavoriteBrandUseCase,
    private val deleteFavoriteBrandUseCase: DeleteFavoriteBrandUseCase,
    private val createFavoriteCategoryUseCase: CreateFavoriteCategoryUseCase,
    private val deleteFavoriteCategoryUseCase: DeleteFavoriteCategoryUseCase,
    private val addUserExternalLinkUseCase: AddUserExternalLinkUseCase,
    private val deleteUserExternalLinkUseCase: DeleteUserExternalLinkUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val createBase64StringUseCase: CreateBase64StringUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getHasDisplayedOccupationNewFeatureUseCase: GetHasDisplayedOccupationNewFeatureUseCase,
    private val setHasDisplayedOccupationNewFeatureUseCase: SetHasDisplayedOccupationNewFeatureUseCase,
) : ViewModel() {

    /** The state of a save. */
    enum class State {
        /**
         * Loading is set only by onSaveClicked, and Complete only after every save step has
         * returned. Error also comes from a failed load or a failed Twitter call.
         */
        Loading,
        Error,
        Complete,
    }

    /**
     * The profile as edited so far, with what the screen shows beside it.
     */
    data class UiState(
        val user: User,
        val profile: MyProfile,
        val selectedImageUri: Uri? = null,
        val favoriteBrands: List<OnboardingCheckedBrand>,
        val favoriteCategoryIds: List<Long>,
        val isOccupationNewFeatureShown: Boolean,
        /** The categories to choose from, as the screen opened, to count the favourites by. */
        val favoriteCategories: List<FavoriteCategory> = emptyList(),
        /** The salon as edited, also kept in the profile for sending. */
        val workingSalon: WorkingSalon = user.workingSalon,
    ) {
        /**
         * Computed on every read rather than stored, so it is not part of the data class's equals
         * and never makes hasChanges true. A picked image counts before it is uploaded. Each
         * category's favorited flag is rebuilt from favoriteCategoryIds, so unsaved ticks count
         * too: with categories 1, 2 and 3 and favoriteCategoryIds [2], only category 2 is passed
         * as favorited.
         */
        val progress: Float
            get() = profile.calculateCompletionRate(
                profileImageUrl = selectedImageUri?.toString() ?: user.profileImgUrl,
                checkedBrands = favoriteBrands.map { Brand(id = it.id, name = it.name) },
                favoriteCategories = favoriteCategories.map { it.copy(favorited = it.category.id in favoriteCategoryIds) },
            )
    }

    /** The id the screen was opened for; the signed-in user's own. */
    private val userId: Long = handle["key_user_id"] ?: 0L

    /**
     * Has no initial value, so observers receive nothing until a save starts or a call fails.
     */
    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    /**
     * Stays null until load succeeds; every handler that runs before then is dropped by update.
     */
    private val mutableUiState = MutableLiveData<UiState?>(null)
    val uiState: LiveData<UiState?> = mutableUiState

    /**
     * Fired by assigning Unit. LiveData's setValue notifies observers even when the new value
     * equals the old one, so each press fires again.
     */
    private val mutableShowDiscardDialogEvent = MutableLiveData<Unit>()
    val showDiscardDialogEvent: LiveData<Unit> = mutableShowDiscardDialogEvent

    /**
     * Fired only by onBackPressed when the edited state matches original.
     */
    private val mutableNavigateBackEvent = MutableLiveData<Unit>()
    val navigateBackEvent: LiveData<Unit> = mutableNavigateBackEvent

    /** What the server holds, to send only what changed and to tell whether anything did. */
    private var original: UiState? = null

    /**
     * Loading starts as soon as the view model is created, and only here, so a failed load is not
     * retried.
     */
    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            try {
                // A failure here skips everything below and ends in State.Error, with uiState left
                // null.
                val user = getMeUseCase.getMe()
                // getMe stores the full user, from which the editable profile is taken.
                val stored = MeStore.instance.user
                // Without a stored user, a default MyProfile is edited instead.
                val profile = stored?.let(::MyProfile) ?: MyProfile()
                // A failed category fetch is logged and replaced by an empty list, so the screen
                // still opens, with no favourite categories and none counted in progress.
                val favoriteCategories = runCatching { getFavoriteCategoriesUseCase.getFavoriteCategories2() }
                    .onFailure(Timber::e)
                    .getOrDefault(emptyList())
                // A failed read is treated as already displayed (true), so the hint stays hidden.
                // This failure is not logged.
                val hasDisplayedOccupation = runCatching {
                    getHasDisplayedOccupationNewFeatureUseCase.getHasDisplayedOccupationNewFeature()
                }.getOrDefault(true)
                // favoriteCategoryIds is taken from the server's favorited flags, so it starts
                // equal to what saveFavoriteCategories will diff against.
                val loaded = UiState(
                    user = user,
                    profile = profile,
                    favoriteBrands = user.favoriteBrands.map { OnboardingCheckedBrand(it.id, it.name) },
                    favoriteCategoryIds = favoriteCategories.filter { it.favorited }.map { it.category.id },
                    isOccupationNewFeatureShown = !hasDisplayedOccupation,
                    favoriteCategories = favoriteCategories,
                )
                // original and uiState receive the same instance, so hasChanges is false until the
                // first edit.
                original = loaded
                mutableUiState.value = loaded
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the scope is not reported as
                // State.Error; the same pattern recurs in every launch below.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // The failure is shown through state, because uiState has no value to show.
                mutableState.value = State.Error
            }
        }
    }

    /**
     * Every edit passes through here. MutableLiveData.value may only be set on the main thread,
     * which is where the handlers and viewModelScope run.
     */
    private fun update(change: (UiState) -> UiState) {
        val current = mutableUiState.value ?: return
        mutableUiState.value = change(current)
    }

    private fun updateProfile(change: (MyProfile) -> MyProfile) = update { it.copy(profile = change(it.profile)) }

    /**
     * Uses the data class's structural equality, so an edit that is undone counts as no change.
     * For example, a nickname edited from "a" to "b" and back to "a" gives false. A picked image
     * URI, or the same favourite ids in a different order, gives true.
     */
    private fun hasChanges(): Boolean {
        val current = mutableUiState.value ?: return false
        return current != original
    }

    /**
     * Like every field handler below, this changes only local state; nothing is sent until
     * onSaveClicked.
     */
    fun onNicknameChanged(nickname: String) = updateProfile { it.copy(nickname = nickname) }

    fun onNameChanged(name: String) = updateProfile { it.copy(name = name) }

    fun onBioChanged(bio: String) = updateProfile { it.copy(bio = bio) }

    /**
     * Twitter also comes through here, from the link and unlink calls below, while
     * saveExternalLinks never sends it.
     */
    fun onExternalLinkChanged(type: UserExternalLinkType, link: String) = updateProfile { profile ->
        val links = profile.externalLinks
        profile.copy(
            externalLinks = when (type) {
                UserExternalLinkType.TWITTER -> links.copy(twitter = link)
                UserExternalLinkType.INSTAGRAM -> links.copy(instagram = link)
                UserExternalLinkType.YOUTUBE -> links.copy(youtube = link)
                UserExternalLinkType.TIKTOK -> links.copy(tiktok = link)
                UserExternalLinkType.WEBSITE -> links.copy(website = link)
            }
        )
    }

    /**
     * Only the URI is kept; it is read and encoded as base64 only when the user saves.
     */
    fun onImageSelected(uri: Uri) = update { it.copy(selectedImageUri = uri) }

    /**
     * The branch is chosen by the runtime type of item; type is used only in the log message.
     */
    fun onFeatureSelected(type: OnboardingPageType, item: UserFeatureTypeInterface) = updateProfile { profile ->
        when (item) {
            is Gender -> profile.copy(gender = item)
            is AgeType -> profile.copy(ageType = item)
            is SkinType -> profile.copy(skinType = item)
            is PersonalColor -> profile.copy(personalColor = item)
            is HairType -> profile.copy(hairType = item)
            is SkeletonType -> profile.copy(skeletonType = item)
            is FaceType -> profile.copy(faceType = item)
            is SkinColor -> profile.copy(skinColor = item)
            else -> {
                // An item of any other type leaves the profile unchanged.
                Timber.w("Feature of page $type not kept: $item")
                profile
            }
        }
    }

    /**
     * A page's "show on my profile" box, for the feature of that page.
     */
    fun onOnboardingPageToggled(onboardingPageType: OnboardingPageType, isVisible: Boolean) = updateProfile { profile ->
        when (onboardingPageType) {
            OnboardingPageType.GENDER -> profile.copy(genderIsPublic = isVisible)
            OnboardingPageType.AGE -> profile.copy(ageTypeIsPublic = isVisible)
            OnboardingPageType.SKIN -> profile.copy(skinTypeIsPublic = isVisible)
            OnboardingPageType.PERSONAL_COLOR -> profile.copy(personalColorIsPublic = isVisible)
            OnboardingPageType.HAIR_TYPE -> profile.copy(hairTypeIsPublic = isVisible)
            OnboardingPageType.SKELETON_TYPE -> profile.copy(skeletonTypeIsPublic = isVisible)
            OnboardingPageType.FACE_TYPE -> profile.copy(faceTypeIsPublic = isVisible)
        }
    }

    /**
     * Hides or shows every feature of the profile at once.
     */
    fun onPrivacyToggled(isPrivate: Boolean) = updateProfile { profile ->
        val isPublic = !isPrivate
        profile.copy(
            genderIsPublic = isPublic,
            ageTypeIsPublic = isPublic,
            skinTypeIsPublic = isPublic,
            personalColorIsPublic = isPublic,
            hairTypeIsPublic = isPublic,
            skeletonTypeIsPublic = isPublic,
            faceTypeIsPublic = isPublic,
            skinColorIsPublic = isPublic,
            interestsArePublic = isPublic,
        )
    }

    /**
     * A null birth date clears the stored one.
     */
    fun onBirthDateChanged(dateOfBirth: String?) = updateProfile { it.copy(birthDate = dateOfBirth) }

    /** The age page's and the skin colour page's "show on my profile" box. */
    fun onPublicChanged(isOpen: Boolean) = updateProfile { it.copy(ageTypeIsPublic = isOpen, skinColorIsPublic = isOpen) }

    /** The interest page's "show on my profile" box. */
    fun onInterestsPublicChanged(isOpen: Boolean) = updateProfile { it.copy(interestsArePublic = isOpen) }

    /**
     * A null skin colour clears the choice.
     */
    fun onSkinColorSelected(skinColor: SkinColor?) = updateProfile { it.copy(skinColor = skinColor) }

    /**
     * Interests are stored as DTOs, so they compare by id, name and type in hasChanges.
     */
    fun onInterestsChanged(interests: List<UserInterest>) = updateProfile { profile ->
        profile.copy(interests = interests.map { UserInterestDto(it.id, it.name, it.type) })
    }

    /**
     * The whole list is replaced. Its order matters to hasChanges but not to saveFavoriteBrands,
     * which compares ids only.
     */
    fun onBrandsSelected(brands: List<OnboardingCheckedBrand>) = update { it.copy(favoriteBrands = brands) }

    /**
     * The whole list is replaced, and the ids are diffed against original's only at save time.
     */
    fun onFavoritesChanged(favoriteCategoryIds: List<Long>) = update { it.copy(favoriteCategoryIds = favoriteCategoryIds) }

    /**
     * The occupations as chosen, with their names.
     */
    fun onOccupationsRegistered(occupations: List<Occupation>, isPublic: Boolean, workingSalon: WorkingSalon) = update { state ->
        state.copy(
            profile = state.profile.copy(
                occupations = occupations,
                occupationsArePublic = isPublic,
                workingSalon = workingSalon.toDto(),
            ),
            workingSalon = workingSalon,
        )
    }

    /** The new-feature hint of the occupation row is shown once. */
    fun onOccupationNewFeatureDisplayed() {
        // Hides the hint at once.
        update { it.copy(isOccupationNewFeatureShown = false) }
        // Changing original too keeps the hint's dismissal from counting as an unsaved change and
        // opening the discard dialog.
        original = original?.copy(isOccupationNewFeatureShown = false)
        viewModelScope.launch {
            // The flag is persisted in the background; a failure is only logged, and the hint
            // stays hidden for this screen.
            runCatching { setHasDisplayedOccupationNewFeatureUseCase.setHasDisplayedOccupationNewFeature(true) }
                .onFailure(Timber::e)
        }
    }

    /**
     * Reads the edited state: false while nothing is loaded or when the Twitter link is null or
     * blank.
     */
    fun isTwitterLinked(): Boolean = !mutableUiState.value?.profile?.externalLinks?.twitter.isNullOrBlank()

    fun onTwitterLoginSuccess(result: LoginOAuthCredential.TwitterLoginAndShare) {
        viewModelScope.launch {
            try {
                // The link is added on the server before any local state changes, so a failure
                // leaves the screen unchanged.
                addUserExternalLinkUseCase.addUserExternalLink(result.userId, UserExternalLinkType.TWITTER)
                onExternalLinkChanged(UserExternalLinkType.TWITTER, result.userId)
                // original takes the same value, so linking does not show as an unsaved edit.
                original = original?.let { it.copy(profile = it.profile.copy(externalLinks = it.profile.externalLinks.copy(twitter = result.userId))) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                mutableState.value = State.Error
            }
        }
    }

    fun unlinkTwitter() {
        // Nothing is sent when no Twitter link is stored at all.
        val link = mutableUiState.value?.profile?.externalLinks?.twitter ?: return
        viewModelScope.launch {
            try {
                deleteUserExternalLinkUseCase.deleteUserExternalLink(link)
                // Cleared to an empty string rather than null; isTwitterLinked treats both as
                // unlinked.
                onExternalLinkChanged(UserExternalLinkType.TWITTER, "")
                // original is cleared the same way, so hasChanges is not set by the unlink.
                original = original?.let { it.copy(profile = it.profile.copy(externalLinks = it.profile.externalLinks.copy(twitter = ""))) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                mutableState.value = State.Error
            }
        }
    }

    /**
     * With unsaved changes the screen asks before leaving; otherwise it just goes back.
     */
    fun onBackPressed() {
        // Decided by hasChanges, so a screen that has not loaded always goes back directly.
        if (hasChanges()) {
            mutableShowDiscardDialogEvent.value = Unit
        } else {
            mutableNavigateBackEvent.value = Unit
        }
    }

    fun onSaveClicked() {
        // Saving before load finishes does nothing: no Loading state is set.
        val current = mutableUiState.value ?: return
        val before = original ?: return
        // Set before the coroutine starts, so the screen shows loading at once.
        mutableState.value = State.Loading
        viewModelScope.launch {
            try {
                // A picked image goes up with the profile, as base64 in place of the URL.
                val image = current.selectedImageUri?.let { createBase64StringUseCase.createBase64String(it) }
                // A userId of 0 means the key was absent from the saved state; the loaded user's
                // id is used instead.
                val id = if (userId != 0L) userId else current.user.id
                // The profile is sent first. Each later step runs only after the one before it
                // returns, and a throw skips the rest of the steps.
                updateProfileUseCase(id, current.profile.copy(profileImgUrl = image))
                // Only the ids are compared, so a change of name alone is not sent.
                saveFavoriteBrands(before.favoriteBrands.map { it.id }, current.favoriteBrands.map { it.id })
                saveFavoriteCategories(before.favoriteCategoryIds, current.favoriteCategoryIds)
                saveExternalLinks(before.profile, current.profile)
                // The state captured at the click becomes the baseline. Edits made while the save
                // was running still count as changes against it.
                original = current
                mutableState.value = State.Complete
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                mutableState.value = State.Error
            }
        }
    }

    /**
     * Set differences in both directions, with additions sent before removals. Example: before [1,
     * 2, 3] and after [2, 4] creates 4, then deletes 1 and 3. Equal lists send nothing.
     */
    private suspend fun saveFavoriteBrands(before: List<Long>, after: List<Long>) {
        (after - before.toSet()).forEach { createFavoriteBrandUseCase.createFavoriteBrand(it) }
        (before - after.toSet()).forEach { deleteFavoriteBrandUseCase.deleteFavoriteBrand(it) }
    }

    /**
     * Works like saveFavoriteBrands, for category ids.
     */
    private suspend fun saveFavoriteCategories(before: List<Long>, after: List<Long>) {
        (after - before.toSet()).forEach { createFavoriteCategoryUseCase.createFavoriteCategory(it) }
        (before - after.toSet()).forEach { deleteFavoriteCategoryUseCase.deleteFavoriteCategory(it) }
    }

    /**
     * A changed link replaces the old one; an emptied one is deleted. Twitter is sent on its own.
     */
    private suspend fun saveExternalLinks(before: MyProfile, after: MyProfile) {
        // Twitter is left out; it is sent as soon as it is linked or unlinked.
        val types = listOf(
            UserExternalLinkType.INSTAGRAM,
            UserExternalLinkType.YOUTUBE,
            UserExternalLinkType.TIKTOK,
            UserExternalLinkType.WEBSITE,
        )
        types.forEach { type ->
            val old = before.externalLink(type)
            val new = after.externalLink(type)
            // Unchanged values are skipped, including null against null.
            if (old == new) return@forEach
            // A link is identified by its own string. The old one is deleted before the new one is
            // added. For example, instagram "a" changed to "b" deletes "a" and then adds "b".
            if (!old.isNullOrBlank()) deleteUserExternalLinkUseCase.deleteUserExternalLink(old)
            // A change between null and a blank value sends nothing, because both checks fail.
            if (!new.isNullOrBlank()) addUserExternalLinkUseCase.addUserExternalLink(new, type)
        }
    }

    /**
     * Covers Twitter for exhaustiveness, though saveExternalLinks asks only for the other four
     * types.
     */
    private fun MyProfile.externalLink(type: UserExternalLinkType): String? = when (type) {
        UserExternalLinkType.TWITTER -> externalLinks.twitter
        UserExternalLinkType.INSTAGRAM -> externalLinks.instagram
        UserExternalLinkType.YOUTUBE -> externalLinks.youtube
        UserExternalLinkType.TIKTOK -> externalLinks.tiktok
        UserExternalLinkType.WEBSITE -> externalLinks.website
    }
}
