/*
 * Binds the profile edit screen to the activity-scoped UserEditViewModel: text watchers push each
 * typed change to the view model, and every uiState emission runs bind, which writes the values
 * back into the views. Rows for the other parts read the current uiState when tapped and open the
 * matching page in this fragment's container, on the back stack. Image picking, the Twitter row
 * and the privacy box go to the activity through Listener. They do nothing when the activity does
 * not implement it.
 */
package com.elrilin.lips.presentation.user.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.model.user.UserExternalLinkType
import com.elrilin.lips.legacy.databinding.FragmentUserEditBinding
import com.elrilin.lips.presentation.favorite_category.FavoriteCategoryFragment
import com.elrilin.lips.presentation.onboarding.brands.OnboardingRedesignBrandsFragment
import com.elrilin.lips.presentation.onboarding.gender.OnboardingGenderFragment
import com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestFragment
import com.elrilin.lips.presentation.user.edit.occupation.registration.OccupationRegistrationFragment
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingAgeFragment
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingButtonsFragment
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingSkinColorFragment
import com.elrilin.lips.presentation.view.fragment.onboarding.common.PublicStateCheckBox
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile edit page: the image, the texts and links typed in place, and a row for each part
 * edited on its own page (features, interests, brands, categories, occupation). The edits live in
 * the activity's [UserEditViewModel] until it saves them.
 */
@AndroidEntryPoint
class UserEditFragment : Hilt_UserEditFragment(R.layout.fragment_user_edit) {

    /** What the page asks of its activity. */
    interface Listener {
        /** The image is picked once the media permission is granted. */
        fun requestMediaPermission()

        /** The Twitter row: link the account, or unlink it after asking. */
        fun onCloseRequested()

        /**
         * Called with the value the privacy box reports on each change.
         */
        fun onPrivacyToggled(isPrivate: Boolean)
    }

    /**
     * Scoped to the activity, so it outlives this fragment's view and keeps the edits while
     * another page replaces it.
     */
    private val viewModel: UserEditViewModel by activityViewModels()

    /**
     * Null when the activity does not implement Listener, in which case those clicks are ignored.
     */
    private val listener: Listener?
        get() = activity as? Listener

    private var _binding: FragmentUserEditBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView.
     */
    private val binding: FragmentUserEditBinding get() = _binding!!

    /**
     * Watchers are attached before the observer, so when bind first fills the fields their
     * watchers also run and pass the loaded values back to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentUserEditBinding.bind(view)
        setUpTexts()
        setUpRows()
        // Tied to the view lifecycle, so bind never runs after onDestroyView has cleared the
        // binding.
        viewModel.uiState.observe(viewLifecycleOwner) { state -> state?.let(::bind) }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the views be freed while the fragment sits on the back stack.
        _binding = null
        super.onDestroyView()
    }

    private fun setUpTexts() {
        // The image and the text beside it both start the same permission request.
        binding.profileImage.setOnClickListener { listener?.requestMediaPermission() }
        binding.originInfo.setOnClickListener { listener?.requestMediaPermission() }
        binding.nicknameEdit.editText.doAfterTextChanged { viewModel.onNicknameChanged(it?.toString().orEmpty()) }
        binding.phoneEdit.editText.doAfterTextChanged { viewModel.onNameChanged(it?.toString().orEmpty()) }
        binding.editText.doAfterTextChanged {
            val bio = it?.toString().orEmpty()
            // The counter is updated on every change, including the ones bind makes through
            // setText.
            binding.textCounter.updateCount(bio, BIO_MAX_LENGTH)
            viewModel.onBioChanged(bio)
        }
        // Pairs each link field with its link type; one watcher per field sends the type with the
        // text.
        listOf(
            binding.websiteEdit to UserExternalLinkType.WEBSITE,
            binding.jobEdit to UserExternalLinkType.INSTAGRAM,
            binding.introEdit to UserExternalLinkType.YOUTUBE,
            binding.birthdayEdit to UserExternalLinkType.TIKTOK,
        ).forEach { (view, type) ->
            view.editText.doAfterTextChanged { viewModel.onExternalLinkChanged(type, it?.toString().orEmpty()) }
        }
        // The privacy box's composition is disposed when the view tree's lifecycle owner is
        // destroyed.
        binding.profileComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * Each row opens its page on the activity's back stack; the pages report to the activity.
     */
    private fun setUpRows() {
        binding.birthdayInfo.setOnClickListener {
            // A tap before the first state arrives does nothing.
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(OnboardingAgeFragment.newInstance(page(OnboardingPageType.AGE, R.string.user_edit_label_birth_date), state.profile.birthDate, state.profile.ageTypeIsPublic))
        }
        binding.genderInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(OnboardingGenderFragment.newInstance(page(OnboardingPageType.GENDER, R.string.user_edit_label_gender), state.profile.gender, state.profile.genderIsPublic))
        }
        binding.statusInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(OnboardingButtonsFragment.newInstance(page(OnboardingPageType.SKIN, R.string.user_edit_label_skin_type), state.profile.skinType, state.profile.skinTypeIsPublic))
        }
        binding.countryInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(OnboardingSkinColorFragment.newInstance(page(null, R.string.user_edit_label_skin_color), state.profile.skinColor, state.profile.skinColorIsPublic))
        }
        binding.locationInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(OnboardingButtonsFragment.newInstance(page(OnboardingPageType.PERSONAL_COLOR, R.string.user_edit_label_personal_color), state.profile.personalColor, state.profile.personalColorIsPublic))
        }
        binding.nicknameInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(OnboardingButtonsFragment.newInstance(page(OnboardingPageType.HAIR_TYPE, R.string.user_edit_label_hair_type), state.profile.hairType, state.profile.hairTypeIsPublic))
        }
        binding.introInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(
                OnboardingInterestFragment.newInstance(
                    page(null, R.string.user_edit_label_interests),
                    state.profile.interests.map { it.toModel() },
                    state.profile.interestsArePublic,
                )
            )
        }
        binding.schoolInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(OnboardingRedesignBrandsFragment.newInstance(page(null, R.string.user_edit_label_favorite_brands), state.favoriteBrands))
        }
        binding.emailInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            open(FavoriteCategoryFragment.newInstance(state.favoriteCategoryIds))
        }
        binding.jobInfo.setOnClickListener {
            val state = viewModel.uiState.value ?: return@setOnClickListener
            // The view model is told the hint was seen only while it is showing.
            if (state.isOccupationNewFeatureShown) {
                viewModel.onOccupationNewFeatureDisplayed()
            }
            open(OccupationRegistrationFragment.newInstance(state.workingSalon, state.profile.occupationsArePublic))
        }
        binding.phoneInfo.setOnClickListener { listener?.onCloseRequested() }
    }

    /**
     * Builds the page header from a type, which may be null, and a title string resource.
     */
    private fun page(type: OnboardingPageType?, titleRes: Int) = OnboardingPage(type = type, title = getString(titleRes))

    /**
     * The page takes this one's place in the same container and comes back on back.
     */
    private fun open(fragment: Fragment) {
        // Uses the id of the view that holds this fragment's view; if the parent is not a View the
        // tap does nothing.
        val containerId = (requireView().parent as? View)?.id ?: return
        // replace removes this fragment's view, and addToBackStack lets back restore it, with its
        // values coming again from the view model.
        parentFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun bind(state: UserEditViewModel.UiState) {
        val profile = state.profile
        // A newly picked image URI is shown in place of the saved profile image.
        ImageUtils.loadCenterCrop(binding.profileImage, state.selectedImageUri?.toString() ?: state.user.profileImgUrl)
        binding.progressIndicator.progress = state.progress
        // Each field is written only when it differs, so the round trip of typing, the watcher,
        // the view model and bind ends here instead of resetting the field.
        binding.nicknameEdit.editText.setTextIfChanged(profile.nickname)
        binding.phoneEdit.editText.setTextIfChanged(profile.name)
        binding.editText.setTextIfChanged(profile.bio)
        binding.websiteEdit.editText.setTextIfChanged(profile.externalLinks.website)
        binding.jobEdit.editText.setTextIfChanged(profile.externalLinks.instagram)
        binding.introEdit.editText.setTextIfChanged(profile.externalLinks.youtube)
        binding.birthdayEdit.editText.setTextIfChanged(profile.externalLinks.tiktok)

        binding.usernameInfo.text = state.user.email
        binding.birthdayInfo.text = profile.birthDate
        binding.genderInfo.text = profile.gender?.let(::featureText)
        // A SKIN_TYPE_0 skin type, an UNKNOWN personal colour or hair type, and a null gender or
        // skin colour leave their rows without text.
        binding.statusInfo.text = profile.skinType.takeUnless { it == SkinType.SKIN_TYPE_0 }?.let(::featureText)
        binding.countryInfo.text = profile.skinColor?.let(::featureText)
        binding.locationInfo.text = profile.personalColor.takeUnless { it == PersonalColor.UNKNOWN }?.let(::featureText)
        binding.nicknameInfo.text = profile.hairType.takeUnless { it == HairType.UNKNOWN }?.let(::featureText)
        // Empty interests or brands give an empty string rather than null.
        binding.introInfo.text = profile.interests.joinToString(", ") { it.name }
        // Brands without a name are left out of the list.
        binding.schoolInfo.text = state.favoriteBrands.mapNotNull { it.name }.joinToString(", ")
        // Shows a count, so three ids give 3 in the selected-count string; no ids give no text.
        binding.emailInfo.text = state.favoriteCategoryIds.takeIf { it.isNotEmpty() }
            ?.let { getString(R.string.user_edit_selected_count, it.size) }
        // The occupation row prefers the non-blank selectedOccupations text, then a count of
        // occupations, and is empty when both are missing.
        binding.jobInfo.text = profile.selectedOccupations.takeIf { it.isNotBlank() }
            ?: profile.occupations.takeIf { it.isNotEmpty() }?.let { getString(R.string.user_edit_selected_count, it.size) }
        // Only whether a Twitter link is set is shown, not the link itself; null or blank gives no
        // text.
        binding.phoneInfo.text = profile.externalLinks.twitter?.takeIf { it.isNotBlank() }?.let { getString(R.string.user_edit_linked) }

        // The hint's background, icon and text appear and hide together.
        val hintVisibility = if (state.isOccupationNewFeatureShown) View.VISIBLE else View.GONE
        binding.hintBackground.visibility = hintVisibility
        binding.hintIcon.visibility = hintVisibility
        binding.hintText.visibility = hintVisibility

        // The features are all public or all hidden as far as this box goes: it shows hidden once
        // any feature is.
        val isPublic = profile.genderIsPublic && profile.ageTypeIsPublic && profile.skinTypeIsPublic &&
            profile.personalColorIsPublic && profile.hairTypeIsPublic && profile.skinColorIsPublic
        // Each bind sets the box's content again, so isPublic follows every state update.
        binding.profileComposeView.setContent {
            LipsTheme(darkTheme = false) {
                PublicStateCheckBox(
                    isPublic = isPublic,
                    content = stringResource(R.string.user_edit_hide_features),
                    onCheckedChange = { isPrivate -> listener?.onPrivacyToggled(isPrivate) },
                )
            }
        }
    }

    /**
     * Each feature enum supplies its own string resource id.
     */
    private fun featureText(feature: UserFeatureTypeInterface): String = getString(feature.textId)

    /**
     * Setting the same text again would move the cursor and report a change.
     */
    private fun EditText.setTextIfChanged(value: String?) {
        // Null is treated as empty, so a null value against an empty field writes nothing.
        if (text.toString() != value.orEmpty()) {
            setText(value.orEmpty())
        }
    }

    companion object {
        /**
         * The limit the bio counter is measured against.
         */
        private const val BIO_MAX_LENGTH = 500

        /**
         * Takes no arguments; everything it shows comes from the activity's view model.
         */
        fun newInstance(): UserEditFragment = UserEditFragment()
    }
}
