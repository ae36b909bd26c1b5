/*
 * Shows an onboarding page as a two-column grid of buttons for the user feature named by the page
 * type, plus a checkbox whose text also depends on that type. newInstance puts the page JSON, the
 * selected value and the public flag into the arguments. onViewCreated binds the view, parses the
 * page, builds the grid and checkbox, and then attaches the checkbox listener. Selections and
 * checkbox changes are written back into the arguments and reported to the host activity if it
 * implements OnboardingButtonsListener.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding

import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentOnboardingButtonsBinding
import com.elrilin.lips.presentation.onboarding.OnboardingButtonsListener
import com.elrilin.lips.presentation.view.adapter.OnboardingButtonAdapter
import com.elrilin.lips.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingButtonsFragment : Hilt_OnboardingButtonsFragment(R.layout.z0) {

    private var binding: FragmentOnboardingButtonsBinding? = null
    private val requireBinding: FragmentOnboardingButtonsBinding
        get() = checkNotNull(binding)

    private val listener: OnboardingButtonsListener?
        get() = activity as? OnboardingButtonsListener

    /**
     * Must be assigned before pageType or items is read; bindPageContent sets it from the
     * arguments before either is used.
     */
    lateinit var page: OnboardingPage

    /** A page without a type reads as the gender page. */
    private val pageType: OnboardingPageType
        get() = page.type ?: OnboardingPageType.GENDER

    // Selectable values for the page type; value 0 means "not set" and is left out.
    private val items: List<UserFeatureTypeInterface> by lazy {
        // Computed once on first access, after bindPageContent has parsed the page; a later change
        // to page does not refresh it.
        when (pageType) {
            OnboardingPageType.SKIN -> SkinType.values().filter { it.value != 0 }

            OnboardingPageType.AGE -> AgeType.onboardingValues

            OnboardingPageType.PERSONAL_COLOR -> PersonalColor.values()
                .filter { it.value != 0 }

            OnboardingPageType.HAIR_TYPE -> HairType.values()
                .filter { it.value != 0 }

            OnboardingPageType.SKELETON_TYPE -> SkeletonType.values()
                .filter { it.value != 0 }

            OnboardingPageType.FACE_TYPE -> FaceType.values()
                .filter { it.value != 0 }

            OnboardingPageType.GENDER -> Gender.onboardingValues

            else -> listOf()
        }
    }

    private fun bindPageContent() {
        page = GsonFactory.createGsonBuilder()
            .create()
            .fromJson(
                arguments?.getString("onboarding_page"),
                OnboardingPage::class.java,
            )

        requireBinding.apply {
            secondaryButton.text = page.title ?: ""
            primaryButton.text = page.subTitle ?: ""
        }

        setUpRecyclerView()
        bindPublicCheckbox(pageType)
    }

    private fun setUpRecyclerView() {
        requireBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // A last item that would be alone in its row spans both columns.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With 5 items, positions 1 and 3 are odd and take one column each, 0 and 2
                    // are even but not last, and 4 is even and last, so it takes both columns.
                    // With 4 items the last index 3 is odd and stays at one column.
                    override fun getSpanSize(position: Int): Int = when {
                        position % 2 != 0 -> 1
                        position == items.size - 1 -> 2

                        else -> 1
                    }
                }
            }

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Outer edges get 12dp, and each neighbour gets half of 8dp on the inner side, so
                // two buttons in a row sit 8dp apart.
                private val leftRightSpaceLarge = ViewUtils.dpToPx(requireContext(), 12)
                private val leftRightSpace = ViewUtils.dpToPx(requireContext(), 8) / 2
                private val bottomSpace = ViewUtils.dpToPx(requireContext(), 8)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = bottomSpace

                    val itemCount = items.size
                    // Even positions form the left column; an even last item spans both columns
                    // and gets 12dp on both sides. NO_POSITION (-1) gives -1 % 2 == -1 and falls
                    // into the right-column branch.
                    val position = parent.getChildAdapterPosition(view)
                    when {
                        position % 2 == 0 -> {
                            outRect.left = leftRightSpaceLarge
                            outRect.right =
                                when (position) {
                                    itemCount - 1 -> leftRightSpaceLarge
                                    else -> leftRightSpace
                                }
                        }

                        else -> {
                            outRect.left = leftRightSpace
                            outRect.right = leftRightSpaceLarge
                        }
                    }
                }
            })

            adapter = OnboardingButtonAdapter(
                items,
                ::onItemSelected,
            ).apply {
                // getInt returns 0 when "selected_value" is missing or null. For the lists
                // filtered on value != 0, that matches nothing, so indexOfFirst gives -1 and
                // takeIf turns it into null.
                setSelectedPosition(
                    arguments?.getInt("selected_value")
                        ?.let { value -> items.indexOfFirst { it.value == value } }
                        ?.takeIf { it >= 0 }
                )
            }
        }
    }

    private fun onItemSelected(item: UserFeatureTypeInterface) {
        // The stored value lets a recreated view restore the selection through
        // setSelectedPosition.
        arguments?.putInt("selected_value", item.value)
        listener?.onFeatureSelected(pageType, item)
    }

    private fun bindPublicCheckbox(type: OnboardingPageType) {
        // Types without a label give null, which hides the checkbox; otherwise the label is
        // inserted into a shared format string.
        val text: String? = when (type) {
            OnboardingPageType.GENDER -> com.elrilin.lips.resource.R.string.X3
            OnboardingPageType.SKELETON_TYPE -> com.elrilin.lips.resource.R.string.Lc
            OnboardingPageType.AGE -> com.elrilin.lips.resource.R.string.j
            OnboardingPageType.HAIR_TYPE -> com.elrilin.lips.resource.R.string.k4
            OnboardingPageType.PERSONAL_COLOR -> com.elrilin.lips.resource.R.string.v8
            OnboardingPageType.SKIN -> com.elrilin.lips.resource.R.string.Tc
            OnboardingPageType.FACE_TYPE -> com.elrilin.lips.resource.R.string.v3
            else -> null
        }?.let { resId -> getString(com.elrilin.lips.resource.R.string.G0, getString(resId)) }

        requireBinding.checkBox.apply {
            visibility =
                when {
                    text.isNullOrBlank() -> View.GONE
                    else -> View.VISIBLE
                }
            setText(text)
            // Checked means not public; with arguments present, a missing or null "is_public"
            // reads as false, so the box starts checked.
            isChecked = !(arguments?.getBoolean("is_public") ?: true)
            paintFlags = paintFlags + Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun bindListeners() {
        // Attached after bindPageContent has set isChecked, so the initial state is not reported
        // as a user change.
        requireBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            arguments?.putBoolean("is_public", !isChecked)
            listener?.onPageCheckedChange(pageType, !isChecked)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingButtonsBinding.bind(view)

        bindPageContent()
        bindListeners()
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
            value: UserFeatureTypeInterface?,
            isPublic: Boolean?,
        ): OnboardingButtonsFragment = OnboardingButtonsFragment().apply {
            // The page is stored as Gson JSON and parsed back in bindPageContent; a null value or
            // isPublic is stored as a null entry.
            arguments = bundleOf(
                "onboarding_page" to GsonFactory.createGsonBuilder()
                    .create()
                    .toJson(page),
                "selected_value" to value?.value,
                "is_public" to isPublic,
            )
        }
    }
}
