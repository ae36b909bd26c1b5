/*
 * Shows a static onboarding page. The page parsed from the arguments JSON supplies two texts and
 * an image URL, and ImageUtils loads the image with a colour placeholder. The fragment has no
 * listener and writes nothing back to its arguments.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentOnboardingImageBinding
import com.elrilin.lips.util.ImageUtils

class OnboardingImageFragment : Fragment(R.layout.A0) {

    private var binding: FragmentOnboardingImageBinding? = null
    private val requireBinding: FragmentOnboardingImageBinding
        get() = checkNotNull(binding)

    /**
     * The page is parsed from the JSON written by newInstance each time the view is created; a
     * null title or subtitle shows as empty text.
     */
    private fun bindPage() {
        val page: OnboardingPage =
            GsonFactory.createGsonBuilder()
                .create()
                .fromJson(
                    arguments?.getString("onboarding_page"),
                    OnboardingPage::class.java,
                )

        requireBinding.apply {
            descriptionView.text = page.title ?: ""
            titleView.text = page.subTitle ?: ""
            ImageUtils.loadWithPlaceholder(imageView, page.imageUrl, com.elrilin.lips.resource.R.color.R)
        }
    }

    override fun onDestroyView() {
        // requireBinding throws IllegalStateException from here until the next onViewCreated.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingImageBinding.bind(view)

        bindPage()
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
        ): Fragment = OnboardingImageFragment().apply {
            arguments =
                bundleOf(
                    "onboarding_page" to GsonFactory.createGsonBuilder()
                        .create()
                        .toJson(page),
                )
        }
    }
}
