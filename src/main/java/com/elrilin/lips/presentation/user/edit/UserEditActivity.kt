/*
 * Hosts the profile edit screen: it shows UserEditFragment in one container and passes the
 * callbacks of the onboarding-style child fragments on to UserEditViewModel. Save goes from the
 * toolbar menu to the view model, whose Loading, Error and Complete state drives a shared progress
 * dialog and finishes the activity on Complete. Back presses on the main fragment go to the view
 * model, which answers with a discard-dialog event or a navigate-back event; on other fragments
 * they pop normally. Image picking runs from a permission observer event to MediaPickerActivity
 * and back through onActivityResult, while Twitter linking runs through TwitterLoginUiUseCase,
 * whose state uses the same progress dialog.
 */
package com.elrilin.lips.presentation.user.edit

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.model.user.UserInterest
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityUserEditBinding
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase.TwitterLoginUiState
import com.elrilin.lips.presentation.di.ImageOnly
import com.elrilin.lips.presentation.favorite_category.FavoriteCategoryFragment
import com.elrilin.lips.presentation.media.picker.MediaPickerActivity
import com.elrilin.lips.presentation.onboarding.OnboardingButtonsListener
import com.elrilin.lips.presentation.onboarding.brands.OnboardingBrandsListener
import com.elrilin.lips.presentation.onboarding.brands.OnboardingCheckedBrand
import com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestFragment
import com.elrilin.lips.presentation.user.edit.UserEditViewModel.State
import com.elrilin.lips.presentation.user.edit.occupation.registration.OccupationRegistrationFragment
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.AlertDialogWrapper
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingAgeFragment
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingSkinColorFragment
import com.elrilin.lips.resource.R as ResourceR
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Implements the listener interface of each child fragment; most overrides only pass their
 * arguments on to the view model, while onCloseRequested, requestMediaPermission and
 * onPageCheckedChange add their own handling.
 */
@AndroidEntryPoint
class UserEditActivity :
    Hilt_UserEditActivity(),
    UserEditFragment.Listener,
    OnboardingButtonsListener,
    OnboardingAgeFragment.Listener,
    OnboardingSkinColorFragment.Listener,
    OnboardingInterestFragment.Listener,
    OnboardingBrandsListener,
    FavoriteCategoryFragment.Listener,
    OccupationRegistrationFragment.Listener {
    private lateinit var binding: ActivityUserEditBinding

    private val viewModel: UserEditViewModel by viewModels()

    /**
     * One dialog shared by the save state and the Twitter login state; it is lateinit and set in
     * initViews, so any observer touching it before then would throw.
     */
    private lateinit var progressDialog: ProgressDialog


    /**
     * Injected under the ImageOnly qualifier and attached to this activity's lifecycle in
     * onCreate, before its event flow is collected in setupListeners.
     */
    @Inject
    @field:ImageOnly
    lateinit var normalMediaPermissionObserver: NormalMediaPermissionObserver

    @Inject
    lateinit var twitterLoginUiUseCase: TwitterLoginUiUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = ActivityUserEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(normalMediaPermissionObserver)
        // initViews must run before setupListeners, because the state observers use progressDialog
        // and the back stack listener reads the toolbar menu inflated here.
        initViews()
        setupListeners()
    }

    /**
     * Looks only at the first entry of the fragment list, so the result depends on that list's
     * order; it returns false when no fragment is added.
     */
    private fun isOccupationFragmentShown(): Boolean =
        supportFragmentManager.fragments
            .firstOrNull() is OccupationRegistrationFragment

    private fun isUserEditFragmentShown():Boolean =
        supportFragmentManager.fragments
            .firstOrNull() is UserEditFragment

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Returning true consumes every menu click, including items other than action_save.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                viewModel.onSaveClicked()
            }
            true
        }
        // The toolbar is reconfigured on each back stack change; the first fragment is added in
        // initViews without the back stack, so this listener does not fire for it.
        supportFragmentManager.addOnBackStackChangedListener {
            updateToolbar()
        }

        viewModel.showDiscardDialogEvent.observe(this) {
            showDiscardDialog()
        }

        viewModel.navigateBackEvent.observe(this) {
            navigateBack()
        }

        // Error only hides the dialog so it can be shown again on the next save, while Complete
        // dismisses it before finishing so the window is not leaked.
        viewModel.state.observe(this) { state ->
            when (state) {
                State.Loading -> progressDialog.show()
                State.Error -> progressDialog.hide()
                State.Complete -> {
                    progressDialog.dismiss()
                    finish()
                }
            }
        }

        // Success hands the login result to the view model before the dialog is dismissed; Failure
        // logs the throwable and shows the message resource carried in the state.
        twitterLoginUiUseCase.uiState.observe(this) { state ->
            when (state) {
                TwitterLoginUiState.Initial -> Unit
                TwitterLoginUiState.Loading -> progressDialog.show()
                is TwitterLoginUiState.Success -> {
                    viewModel.onTwitterLoginSuccess(state.result)
                    progressDialog.dismiss()
                }

                is TwitterLoginUiState.Failure -> {
                    progressDialog.dismiss()
                    Timber.e(state.throwable)
                    ToastUtils.showToastResource(state.messageResId)
                }
            }
        }

        // flowWithLifecycle collects only while the activity is at least started, so a picker
        // launch is never started from a stopped activity; the collection is cancelled with
        // lifecycleScope.
        normalMediaPermissionObserver
            .sharedEventFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    NormalMediaPermissionObserver.Event.TakeMediaFileFromStorage -> {
                        // The picked image comes back in onActivityResult with this request code
                        MediaPickerActivity.startForResult(
                            this,
                            110,
                            MediaType.IMAGE
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initViews() {
        binding.root.applyInsetsPadding()
        progressDialog = ViewUtils.createProgressDialog(this)
        binding.toolbar.inflateMenu(R.menu.menu_user_edit)
        // The first fragment is not put on the back stack, so back on it cannot pop it;
        // onBackPressed sends that case to the view model instead.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                UserEditFragment.newInstance()
            )
            .commit()
    }

    override fun onOccupationsRegistered(
        occupations: List<Occupation>,
        isPublic: Boolean,
        workingSalon: WorkingSalon
    ) {
        viewModel.onOccupationsRegistered(occupations, isPublic, workingSalon)
    }

    override fun onFeatureSelected(
        type: OnboardingPageType,
        item: UserFeatureTypeInterface
    ) {
        viewModel.onFeatureSelected(type, item)
    }

    override fun onInterestsChanged(interests: List<UserInterest>) {
        viewModel.onInterestsChanged(interests)
    }

    override fun onFavoritesChanged(favoriteCategoryIds: List<Long>) {
        viewModel.onFavoritesChanged(favoriteCategoryIds)
    }

    override fun onPrivacyToggled(isPrivate: Boolean) {
        viewModel.onPrivacyToggled(isPrivate)
    }

    override fun onBirthDateChanged(dateOfBirth: String?) {
        viewModel.onBirthDateChanged(dateOfBirth = dateOfBirth)
    }

    override fun onPublicStateChanged(isOpen: Boolean) {
        viewModel.onInterestsPublicChanged(isOpen)
    }

    override fun onSkinColorSelected(skinColor: SkinColor?) {
        viewModel.onSkinColorSelected(skinColor)
    }

    override fun onBrandsSelected(brands: List<OnboardingCheckedBrand>) {
        viewModel.onBrandsSelected(brands)
    }

    override fun onPublicChanged(isOpen: Boolean) {
        viewModel.onPublicChanged(isOpen)
    }

    /**
     * The positive button finishes the activity without saving; the negative button has no
     * listener and only closes the dialog.
     */
    private fun showDiscardDialog() {
        AlertDialogWrapper.createBuilder(this)
            .setMessage(ResourceR.string.user_edit_discard_message)
            .setPositiveButton(ResourceR.string.user_edit_discard_confirm) { _, _ -> closeActivity() }
            .setNegativeButton(ResourceR.string.dialog_cancel, null)
            .show()
    }

    /**
     * Acts as a toggle: when already linked it asks for confirmation and then unlinks, otherwise
     * it starts login, whose outcome arrives through the uiState observer in setupListeners.
     */
    override fun onCloseRequested() {
        if (viewModel.isTwitterLinked()) {
            AlertDialogWrapper.createBuilder(this)
                .setMessage(ResourceR.string.twitter_unlink_confirm_message)
                .setPositiveButton(ResourceR.string.twitter_unlink_confirm_positive) { _, _ ->
                    viewModel.unlinkTwitter()
                }
                .setNegativeButton(ResourceR.string.twitter_unlink_confirm_negative) { _, _ -> }
                .show()
        } else {
            twitterLoginUiUseCase.login(this@UserEditActivity)
        }
    }

    override fun onPageCheckedChange(
        type: OnboardingPageType,
        isVisible: Boolean
    ) {
        // Passes the flag under the view model's own parameter names; true means the page is now
        // checked as visible.
        viewModel.onOnboardingPageToggled(
            onboardingPageType = type,
            isVisible = isVisible
        )
    }

    /**
     * Calls super directly to skip this class's override, which while UserEditFragment is shown
     * would send the press back to the view model and raise the same event again instead of
     * leaving.
     */
    private fun navigateBack() {
        super.onBackPressed()
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Three layouts: the main edit fragment gets the title, its own icon and background and shows
     * every menu item; the occupation fragment hides the whole app bar; any other fragment gets no
     * title, the sub-page icon and background, and every menu item hidden so save cannot be tapped
     * there.
     */
    private fun updateToolbar() {
        if (isUserEditFragmentShown()) {
            binding.appBar.visibility = View.VISIBLE
            binding.apply {
                toolbar.setTitle(ResourceR.string.user_edit_title)
                toolbar.setNavigationIcon(ResourceR.drawable.ic_user_edit_navigation)
                toolbar.setBackgroundResource(ResourceR.color.user_edit_toolbar_background)
                toolbar.menu.let { menu ->
                    repeat(menu.size()) {
                        menu.getItem(it).isVisible = true
                    }
                }
            }
        } else if (isOccupationFragmentShown()) {
            binding.appBar.visibility = View.GONE
        } else {
            binding.appBar.visibility = View.VISIBLE
            binding.apply {
                toolbar.title = null
                toolbar.setNavigationIcon(ResourceR.drawable.ic_sub_page_navigation)
                toolbar.setBackgroundResource(ResourceR.color.sub_page_toolbar_background)
                toolbar.menu.let { menu ->
                    repeat(menu.size()) {
                        menu.getItem(it).isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Only the main edit fragment asks the view model, which can hold back the exit with the
     * discard dialog; every other fragment pops as usual.
     */
    override fun onBackPressed() {
        if (isUserEditFragmentShown()) {
            viewModel.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Asks the observer for permission; its TakeMediaFileFromStorage event, handled in
     * setupListeners, then opens the picker.
     */
    override fun requestMediaPermission() {
        this@UserEditActivity.normalMediaPermissionObserver.requestPermission(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // All three checks must hold; a cancelled picker or a null intent leaves the view model
        // untouched.
        if (
            requestCode == 110 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            // Only the first URI is used: an extra holding two URIs passes just the first, and a
            // missing extra or an empty array passes nothing.
            data.getStringArrayExtra("key_selected_uris")
                ?.map { Uri.parse(it) }
                ?.firstOrNull()
                ?.let { selectedImageUri ->
                    viewModel.onImageSelected(selectedImageUri)
                }
        }
    }

    /**
     * The companion itself is the screen-tracking view, and it reports the activity's simple class
     * name as its log name.
     */
    companion object : ScreenTrackableView {
        private val logTag: String = UserEditActivity::class.java.simpleName

        override fun getLogName(): String = logTag

        /**
         * The user id goes into the intent under "key_user_id"; the screen log is sent right after
         * the start request, not when the activity is shown.
         */
        fun start(activity: Activity, userId: Long) {
            val intent = Intent(activity, UserEditActivity::class.java)
            intent.putExtra("key_user_id", userId)
            activity.startActivity(intent)
            sendScreenLog()
        }
    }
}
