package com.elrilin.lips.presentation.onboarding.affinity_category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingAffinityCategoryFragment : Fragment() {

    private val viewModel by viewModels<OnboardingAffinityCategoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed. A fragment on the back
        // stack can drop and recreate its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                Surface {
                    showAffinityCategoryRoute(viewModel = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every Success, including each toggle, so the activity always holds the current
        // selection. Loading and Error are ignored, and so is a host activity that isn't a
        // Listener.
        viewModel.uiState.observe(viewLifecycleOwner) {
            val uiState = it as? OnboardingAffinityCategoryViewModel.AffinityCategoryUiState.Success ?: return@observe
            val listener = activity as? Listener ?: return@observe
            val lowerLimit = uiState.affinityCategories.lowerLimit
            val checkedIds = uiState.selectedCategories.map { it.id }
            listener.onCategoriesChecked(OnboardingCheckedAffinityCategories(lowerLimit, checkedIds))
        }
    }

    interface Listener {
        fun onCategoriesChecked(checkedAffinityCategories: OnboardingCheckedAffinityCategories)
    }

    companion object {
        fun newInstance(checkedAffinityCategories: OnboardingCheckedAffinityCategories?) =
            OnboardingAffinityCategoryFragment().apply {
                // The key must match KEY_CHECKED_AFFINITY_CATEGORY_ID in the ViewModel, because
                // its SavedStateHandle starts from these arguments. A null selection stores null,
                // so nothing starts checked.
                arguments = bundleOf(
                    "checked_affinity_category_ids" to checkedAffinityCategories?.checkedIds
                )
            }
    }
}
