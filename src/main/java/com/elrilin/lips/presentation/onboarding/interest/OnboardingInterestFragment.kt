package com.elrilin.lips.presentation.onboarding.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OnboardingInterestFragment : Fragment() {

    /**
     * The host activity implements this to receive state. It is found by casting the activity, so
     * any other host gets no callbacks.
     */
    interface Listener {

        fun onPublicStateChanged(isPublic: Boolean)

        fun onInterestsChanged(interests: List<Interest>)
    }

    /**
     * Fragment-scoped, so the state outlives configuration changes while the fragment exists.
     */
    private val viewModel by viewModels<OnboardingInterestViewModel>()
    private val page by lazy(::createPage)
    private val listener get() = activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { composeTheme(this@OnboardingInterestFragment) }
        }
    }

    @Composable
    private fun composeTheme(fragment: OnboardingInterestFragment) {
        LipsTheme {
            fragment.composeSurface(fragment)
        }
    }

    @Composable
    private fun composeSurface(fragment: OnboardingInterestFragment) {
        Surface {
            fragment.composeBody(fragment)
        }
    }

    @Composable
    private fun composeBody(fragment: OnboardingInterestFragment) {
        OnboardingInterestScreen(fragment.viewModel, fragment.page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle so the observer is dropped with the view. Every emission
        // forwards both the public flag and the interests, even when only one changed.
        viewModel.uiState.observe(viewLifecycleOwner) { state -> onUiStateChanged(this, state) }
    }

    private fun onUiStateChanged(fragment: OnboardingInterestFragment, state: OnboardingInterestViewModel.UiState) {
        fragment.listener?.onPublicStateChanged(isPublic = state.isPublic)
        fragment.listener?.onInterestsChanged(interests = state.interests)
    }

    private fun createPage() = arguments?.getString("onboarding_page").let {
        // Gson returns null for a null input string, so a missing argument yields a null page
        // rather than an exception.
        GsonFactory.createGsonBuilder().create().fromJson(it, OnboardingPage::class.java)
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
            selectedInterests: List<Interest>?,
            isPublic: Boolean?,
        ) = OnboardingInterestFragment().apply {
            // The page is stored as JSON text so the Bundle holds only a String.
            arguments = bundleOf(
                "onboarding_page" to GsonFactory.createGsonBuilder().create().toJson(page),
                "user_interests" to selectedInterests,
                "is_public" to isPublic
            )
        }
    }
}
