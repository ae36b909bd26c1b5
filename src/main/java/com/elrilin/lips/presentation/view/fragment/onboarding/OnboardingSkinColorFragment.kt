package com.elrilin.lips.presentation.view.fragment.onboarding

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
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSkinColorFragment : Hilt_OnboardingSkinColorFragment() {
    interface Listener {
        fun onSkinColorSelected(color: SkinColor?)
        fun onPublicChanged(isPublic: Boolean)
    }

    /**
     * Looked up on each call, so it follows the current host activity. If the activity does not
     * implement Listener, selections and visibility changes are silently dropped.
     */
    private val listener: Listener?
        get() = activity as? Listener

    private val page: OnboardingPage by lazy { loadPage() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view, not the fragment, so a recreated
            // view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    Surface {
                        // No stored colour, or one that is not a SkinColor, gives null, which is
                        // shown as no selection.
                        val selectedSkinColor = arguments?.getSerializable("skin_color") as? SkinColor
                        val state = OnboardingSkinColorState(
                            title = page.title,
                            subTitle = page.subTitle,
                            skinColor = selectedSkinColor,
                            isPublic = arguments?.getBoolean("is_public") ?: true
                        )
                        OnboardingSkinColorRoute(
                            state = state,
                            onSkinColorChanged = { selected -> listener?.onSkinColorSelected(selected) },
                            onPublicChanged = { value -> listener?.onPublicChanged(value) }
                        )
                    }
                }
            }
        }
    }

    private fun loadPage(): OnboardingPage {
        val json = arguments?.getString("onboarding_page")
        return GsonFactory.createGsonBuilder()
            .create()
            .fromJson(json, OnboardingPage::class.java)
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
            selectedSkinColor: SkinColor?,
            isPublic: Boolean?
        ): OnboardingSkinColorFragment {
            return OnboardingSkinColorFragment().apply {
                // The page is stored as JSON built by the same GsonFactory builder that loadPage
                // parses with, so both sides must stay in step.
                arguments = bundleOf(
                    "onboarding_page" to GsonFactory.createGsonBuilder()
                        .create()
                        .toJson(page),
                    "skin_color" to selectedSkinColor,
                    "is_public" to (isPublic ?: true)
                )
            }
        }
    }

    data class OnboardingSkinColorState(
        val title: String?,
        val subTitle: String?,
        val skinColor: SkinColor?,
        val isPublic: Boolean
    )
}
