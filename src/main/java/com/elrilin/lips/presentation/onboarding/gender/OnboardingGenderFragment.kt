/*
 * Shows the onboarding gender step as a Compose screen inside a fragment and passes the user's
 * choices to the hosting activity. newInstance packs the page as Gson JSON, along with the current
 * gender and visibility, into the arguments bundle. The page is decoded lazily, and the composable
 * reads the other two keys while composing. Each callback writes the new value back into those
 * arguments and then reports it to an OnboardingButtonsListener activity with the page type,
 * falling back to GENDER when the page has none.
 */
package com.elrilin.lips.presentation.onboarding.gender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.presentation.onboarding.OnboardingButtonsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OnboardingGenderFragment : Hilt_OnboardingGenderFragment() {

    /**
     * Decoded once, on first access during composition, from the JSON string stored by
     * newInstance, so the arguments must be set before the view composes.
     */
    private val page by lazy(::createPage)
    /**
     * Null when the activity does not implement the listener, and the callbacks then only update
     * the arguments.
     */
    private val getButtonsListener get() = activity as? OnboardingButtonsListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so each recreated
        // view builds a new composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { composeTheme(this@OnboardingGenderFragment) }
    }

    @Composable
    private fun composeTheme(fragment: OnboardingGenderFragment) {
        LipsTheme {
            fragment.composeSurface(fragment)
        }
    }

    @Composable
    private fun composeSurface(fragment: OnboardingGenderFragment) {
        Surface {
            fragment.composeBody(fragment)
        }
    }

    @Composable
    private fun composeBody(fragment: OnboardingGenderFragment) {
        // A missing is_public key counts as public, so isPrivate defaults to false, and a stored
        // false gives isPrivate true.
        OnboardingGenderScreen(
            page = fragment.page,
            selectedValue = arguments?.get("selected_value") as? Int,
            isPrivate = !(arguments?.get("is_public") as? Boolean ?: true),
            onGenderSelected = { gender -> onGenderSelected(fragment, gender) },
            onPublicChanged = { isPublic -> onPublicChanged(fragment, isPublic) }
        )
    }

    private fun onGenderSelected(fragment: OnboardingGenderFragment, gender: Gender) {
        // Stored in the arguments so a later composition, such as after the view is recreated,
        // starts from this choice.
        fragment.arguments?.putInt("selected_value", gender.value)
        fragment.getButtonsListener?.onFeatureSelected(fragment.page.type ?: OnboardingPageType.GENDER, gender)
    }

    private fun onPublicChanged(fragment: OnboardingGenderFragment, isPublic: Boolean) {
        fragment.arguments?.putBoolean("is_public", isPublic)
        fragment.getButtonsListener?.onPageCheckedChange(fragment.page.type ?: OnboardingPageType.GENDER, isPublic)
    }

    private fun createPage() = arguments?.getString("onboarding_page").let {
        GsonFactory.createGsonBuilder().create().fromJson(it, OnboardingPage::class.java)
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
            selected: Gender?,
            isPublic: Boolean?,
        ) = OnboardingGenderFragment().apply {
            arguments = bundleOf(
                "onboarding_page" to GsonFactory.createGsonBuilder().create().toJson(page),
                "selected_value" to selected?.value,
                "is_public" to isPublic
            )
        }
    }
}
