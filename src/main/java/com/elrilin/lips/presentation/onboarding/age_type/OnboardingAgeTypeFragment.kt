/*
 * Shows a Compose age-type question for one onboarding page inside a fragment, and rebuilds the
 * page from a JSON string kept in its arguments. newInstance packs the page, the selected value
 * and the public flag into the arguments bundle, and onCreateView reads them back and passes them
 * to OnboardingAgeTypeScreen. The user's choices are written back into that same bundle. They are
 * also forwarded to the hosting activity when it implements OnboardingButtonsListener.
 */
package com.elrilin.lips.presentation.onboarding.age_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.presentation.onboarding.OnboardingButtonsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingAgeTypeFragment : Hilt_OnboardingAgeTypeFragment() {

    /**
     * Decoded with Gson once, on first use, from the JSON string that newInstance stored under
     * "onboarding_page".
     */
    private val page: OnboardingPage by lazy {
        GsonFactory.createGsonBuilder().create().fromJson(
            arguments?.getString("onboarding_page"),
            OnboardingPage::class.java
        )
    }
    /**
     * Resolved on every access, so a host activity that does not implement the interface yields
     * null and the callbacks are skipped.
     */
    private val buttonsListener: OnboardingButtonsListener?
        get() = activity as? OnboardingButtonsListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view lifecycle
            // rather than to detaching from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LipsTheme {
                    Surface {
                        // Bundle.getInt returns 0 when the key is absent or holds null, so this is
                        // null only when arguments itself is null.
                        val selectedValue = arguments?.getInt("selected_value")
                        // A missing key, a stored null from a null isPublic, or missing arguments
                        // all end up as true.
                        val isPublic = arguments?.getBoolean("is_public", true) ?: true
                        // Each choice is saved back into arguments, so a recreated view shows the
                        // latest answer; the page type falls back to AGE when the page has none.
                        OnboardingAgeTypeScreen(
                            page = page, selectedValue = selectedValue,
                            isPrivate = !isPublic,
                            onCheckValue = { value ->
                                arguments?.putInt("selected_value", value.value)
                                buttonsListener?.onFeatureSelected(page.type ?: OnboardingPageType.AGE, value)
                            },
                            onPublicChange = {
                                arguments?.putBoolean("is_public", it)
                                buttonsListener?.onPageCheckedChange(page.type ?: OnboardingPageType.AGE, it)
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Creates a new instance of [OnboardingAgeTypeFragment]
         *
         * @param page Single onboarding fragment information.
         * @param selectedValue Selected age type or null
         * @param isPublic Whether the answer is public, or null
         *
         * @return a new instance of OnboardingAgeTypeFragment
         */
        fun newInstance(page: OnboardingPage, selectedValue: AgeType?, isPublic: Boolean?) =
            OnboardingAgeTypeFragment().apply {
                // Values go into the Bundle as given, so null selectedValue or isPublic are stored
                // as null under their keys and handled by the readers in onCreateView.
                arguments = bundleOf(
                    "onboarding_page" to GsonFactory.createGsonBuilder().create().toJson(page),
                    "selected_value" to selectedValue?.value,
                    "is_public" to isPublic
                )
            }
    }
}
