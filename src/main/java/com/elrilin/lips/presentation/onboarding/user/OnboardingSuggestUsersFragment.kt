/*
 * Hosts the suggested-users page and ties three ViewModels together: its own for the list,
 * UserRelationViewModel for following and blocking, and the activity's OnboardingViewModel for the
 * answers. The page arrives as JSON in the arguments and is parsed on first use. Once the view
 * exists, each profile change feeds the answers into the list's conditions, and each relation
 * update is written back into the list.
 */
package com.elrilin.lips.presentation.onboarding.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.model.user.SuggestedUser
import com.elrilin.lips.presentation.onboarding.OnboardingViewModel
import com.elrilin.lips.presentation.view.dialog.UnFollowDialogFragment
import com.elrilin.lips.presentation.viewmodel.UserRelationViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The last onboarding page: users suggested for the answers given so far, to follow or to hide.
 */
@AndroidEntryPoint
class OnboardingSuggestUsersFragment : Hilt_OnboardingSuggestUsersFragment() {

    private val viewModel: OnboardingSuggestUsersViewModel by viewModels()
    private val userRelationViewModel: UserRelationViewModel by viewModels()
    /**
     * Scoped to the activity, so it holds the same answers the earlier pages gave.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Holds the unfollow dialogs' subscriptions; cleared when the view is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Gson reads back the page that newInstance wrote under the same key. This first happens in
     * onViewCreated.
     */
    private val page: OnboardingPage by lazy {
        GsonFactory.createGsonBuilder().create().fromJson(arguments?.getString("onboarding_page"), OnboardingPage::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    Surface {
                        OnboardingSuggestUsersRoute(
                            viewModel = viewModel,
                            showUnfollowDialog = ::showUnfollowDialog,
                            onFollowUser = { suggested -> userRelationViewModel.toggleFollow(suggested.user) },
                            onBlockUser = { suggested -> userRelationViewModel.toggleBlock(suggested.user) },
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts loading for this page first. The profile observer below then sets its
        // conditions whenever a profile is held. Brands and categories are only read at that
        // moment, so changing them alone does not update the conditions. Brand ids are narrowed to
        // Int.
        viewModel.loadForOnboardingPage(page)
        // The suggestions follow the answers of the earlier pages.
        onboardingViewModel.profile.observe(viewLifecycleOwner) { profile ->
            viewModel.updateConditions(
                checkedBrandIds = onboardingViewModel.checkedBrands.value.orEmpty().map { it.id.toInt() },
                checkedAffinityCategoryIds = onboardingViewModel.checkedAffinityCategories.value?.checkedIds.orEmpty(),
                myProfile = profile,
            )
        }
        // Collection pauses while the view is below STARTED and resumes once it is started again.
        userRelationViewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                if (event is UserRelationViewModel.Event.UserRelationUpdated) {
                    viewModel.applyUpdatedRelation(event.updated)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the container can be reused when the view is created
        // again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Unfollowing asks first; the answer yes toggles the follow back.
     */
    private fun showUnfollowDialog(suggestedUser: SuggestedUser) {
        val dialog = UnFollowDialogFragment.newInstanceForName(suggestedUser.user.nickname)
        dialog.getRelay()
            .subscribe { userRelationViewModel.toggleFollow(suggestedUser.user) }
            .addTo(disposables)
        dialog.show(childFragmentManager)
    }

    companion object {
        fun newInstance(page: OnboardingPage) = OnboardingSuggestUsersFragment().apply {
            // Written with the same Gson setup that the page property reads it back with.
            arguments = bundleOf("onboarding_page" to GsonFactory.createGsonBuilder().create().toJson(page))
        }
    }
}
