/*
 * Runs a step-by-step onboarding flow in one activity whose layout is built in code: a Compose top
 * bar, a fragment container and a Compose footer. OnboardingViewModel drives it. Its uiState
 * LiveData sets the page counter, the footer button and which fragment fills the container, and
 * its finished LiveData starts the exit path. Each page fragment reports its choices through the
 * listener interfaces this activity implements, and each one is forwarded to a view-model method.
 * The footer button calls viewModel.next; the back press and the bar icon call viewModel.back, and
 * the activity closes when back returns false.
 */
package com.elrilin.lips.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.elrilin.lips.core.navigation.AppWidgetCleaner
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.model.user.UserInterest
import com.elrilin.lips.old.service.OnboardingService
import com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingAffinityCategoryFragment
import com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingCheckedAffinityCategories
import com.elrilin.lips.presentation.onboarding.age_type.OnboardingAgeTypeFragment
import com.elrilin.lips.presentation.onboarding.brands.OnboardingBrandsListener
import com.elrilin.lips.presentation.onboarding.brands.OnboardingCheckedBrand
import com.elrilin.lips.presentation.onboarding.brands.OnboardingRedesignBrandsFragment
import com.elrilin.lips.presentation.onboarding.gender.OnboardingGenderFragment
import com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestFragment
import com.elrilin.lips.presentation.onboarding.nickname_and_icon.OnboardingNicknameAndIconFragment
import com.elrilin.lips.presentation.onboarding.user.OnboardingSuggestUsersFragment
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingButtonsFragment
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject


/**
 * The onboarding after "Start": one page at a time under a bar with the page count, the next
 * button below. The answers are kept in [OnboardingViewModel] and saved on the last page; then
 * the main screen opens and the caller gets RESULT_OK.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(),
    ScreenTrackableView,
    OnboardingButtonsListener,
    OnboardingAffinityCategoryFragment.Listener,
    OnboardingBrandsListener,
    OnboardingInterestFragment.Listener {

    /**
     * Builds the intent for the screen started in onFinished; Hilt fills it in during
     * super.onCreate, so it must not be read before that.
     */
    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Used only in onFinished, with this activity as the context, before the next screen starts.
     */
    @Inject
    lateinit var appWidgetCleaner: AppWidgetCleaner

    /**
     * Scoped to the activity, so it survives configuration changes, and both Compose views read
     * this same instance.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    /** Back goes to the previous page; on the first one it leaves the onboarding. */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled and is never disabled, so every system back press goes
        // through goBack.
        override fun handleOnBackPressed() = goBack()
    }

    override fun getLogName(): String = OnboardingActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation from a saved state, since
        // savedInstanceState is not checked.
        sendScreenLog()
        // The layout must exist before the observers are added, because showStep needs the
        // container id in place for its replace.
        setContentView(createContentView())
        // Tied to this activity's lifecycle, so the callback is only active while the activity is
        // started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Only Ready states change the page; Loading and Error keep the current fragment, and only
        // the footer reacts to them. LiveData sends its latest value again after recreation, and
        // showStep's tag check stops a second copy of a fragment the FragmentManager has already
        // restored.
        viewModel.uiState.observe(this) { state ->
            if (state is OnboardingViewModel.UiState.Ready) showStep(state)
        }
        // Only a true value triggers the exit; false is ignored.
        viewModel.finished.observe(this) { finished ->
            if (finished) onFinished()
        }
    }

    /**
     * A vertical stack. The bar and footer wrap their content, while the container has zero height
     * and weight 1, so it takes all the height left between them.
     */
    private fun createContentView() = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(
            ComposeView(context).apply {
                setContent {
                    LipsTheme {
                        // observeAsState without an initial value gives null until the first
                        // emission.
                        val state by viewModel.uiState.observeAsState()
                        // Any state that is not Ready becomes null here, so both counts become 0
                        // and the bar hides its counter. For index 2 of seven steps the bar shows
                        // "3 / 7".
                        val ready = state as? OnboardingViewModel.UiState.Ready
                        OnboardingTopAppBar(
                            currentPage = ready?.let { it.index + 1 } ?: 0,
                            totalPages = ready?.steps?.size ?: 0,
                            onNavigationClick = ::goBack,
                        )
                    }
                }
            },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT),
        )
        // This is the id that showStep replaces into; the FragmentManager also needs it to put
        // restored fragments back.
        addView(
            FragmentContainerView(context).apply { id = R.id.onboarding_fragment_container },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f),
        )
        addView(
            ComposeView(context).apply {
                setContent {
                    LipsTheme {
                        // Gets the view model itself and observes it on its own.
                        OnboardingFooter(viewModel)
                    }
                }
            },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT),
        )
    }

    /**
     * Shared by the back callback and the bar icon. When back() reports no earlier step, the
     * activity finishes without calling setResult, so the caller gets the default cancelled
     * result.
     */
    private fun goBack() {
        if (!viewModel.back()) finish()
    }

    /**
     * setResult must come before finish so that the caller receives RESULT_OK. The widgets are
     * cleared before the main screen is started.
     */
    private fun onFinished() {
        OnboardingService.recordOnboardingTime()
        setResult(RESULT_OK)
        appWidgetCleaner.clearAppWidgets(this)
        startActivity(intentFactory.buildIntent(this))
        finish()
    }

    /**
     * Puts the page of the current step in the container, unless it is there already.
     */
    private fun showStep(state: OnboardingViewModel.UiState.Ready) {
        // The tag contains the step index, so each step has its own tag. Moving from index 1 to 2
        // replaces "onboarding_step_1" with "onboarding_step_2". Another Ready for index 2, for
        // example when only isSaving changes, finds that tag and returns without rebuilding the
        // page.
        val tag = "onboarding_step_${state.index}"
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.onboarding_fragment_container, createFragment(state.step), tag)
            .commit()
    }

    private fun createFragment(step: OnboardingViewModel.Step): Fragment {
        // If the profile has not loaded yet, a default-constructed MyProfile supplies the preset
        // values.
        val profile = viewModel.profile.value ?: MyProfile()
        return when (step) {
            is OnboardingViewModel.Step.Feature -> createFeatureFragment(step.page, profile)
            // The chosen interests are not handed back, as the arguments must stay parcelable.
            OnboardingViewModel.Step.Interest -> OnboardingInterestFragment.newInstance(
                ownPage(R.string.onboarding_interest_title),
                null,
                profile.interestsArePublic,
            )
            // Passes the categories already checked, which may be null, so the page can show the
            // earlier picks when it is opened again.
            OnboardingViewModel.Step.AffinityCategory ->
                OnboardingAffinityCategoryFragment.newInstance(viewModel.checkedAffinityCategories.value)
            // The app's own pages carry only a title from local strings.
            OnboardingViewModel.Step.Brands ->
                OnboardingRedesignBrandsFragment.newInstance(ownPage(R.string.onboarding_brands_page_title))
            OnboardingViewModel.Step.NicknameAndIcon ->
                OnboardingNicknameAndIconFragment.newInstance(ownPage(R.string.onboarding_nickname_title))
            OnboardingViewModel.Step.SuggestUsers ->
                OnboardingSuggestUsersFragment.newInstance(ownPage(R.string.onboarding_suggest_users_title))
        }
    }

    /**
     * Picks the page fragment from the server page type. Each one gets the profile's current
     * answer and public flag for that feature, and five types share OnboardingButtonsFragment.
     */
    private fun createFeatureFragment(page: OnboardingPage, profile: MyProfile): Fragment = when (page.type) {
        OnboardingPageType.GENDER -> OnboardingGenderFragment.newInstance(page, profile.gender, profile.genderIsPublic)
        // AGE_TYPE_0 is treated as no answer and is passed as null, so the age page opens with
        // nothing chosen.
        OnboardingPageType.AGE -> OnboardingAgeTypeFragment.newInstance(
            page,
            profile.ageType.takeUnless { it == AgeType.AGE_TYPE_0 },
            profile.ageTypeIsPublic,
        )
        OnboardingPageType.SKIN -> OnboardingButtonsFragment.newInstance(page, profile.skinType, profile.skinTypeIsPublic)
        OnboardingPageType.PERSONAL_COLOR ->
            OnboardingButtonsFragment.newInstance(page, profile.personalColor, profile.personalColorIsPublic)
        OnboardingPageType.HAIR_TYPE -> OnboardingButtonsFragment.newInstance(page, profile.hairType, profile.hairTypeIsPublic)
        OnboardingPageType.SKELETON_TYPE ->
            OnboardingButtonsFragment.newInstance(page, profile.skeletonType, profile.skeletonTypeIsPublic)
        OnboardingPageType.FACE_TYPE -> OnboardingButtonsFragment.newInstance(page, profile.faceType, profile.faceTypeIsPublic)
        // A page without a known type is the gender page.
        null -> OnboardingGenderFragment.newInstance(page, profile.gender, profile.genderIsPublic)
    }

    /** The texts of a page the app adds after the server's pages. */
    private fun ownPage(titleRes: Int) = OnboardingPage(title = getString(titleRes))

    /**
     * The page type is dropped; the view model receives only the chosen feature.
     */
    override fun onFeatureSelected(pageType: OnboardingPageType, feature: UserFeatureTypeInterface) {
        viewModel.onFeatureSelected(feature)
    }

    /**
     * The public flag is kept per page type.
     */
    override fun onPageCheckedChange(pageType: OnboardingPageType, checked: Boolean) {
        viewModel.onPublicChanged(pageType, checked)
    }

    override fun onCategoriesChecked(checkedAffinityCategories: OnboardingCheckedAffinityCategories) {
        viewModel.onCategoriesChecked(checkedAffinityCategories)
    }

    override fun onBrandsSelected(selected: List<OnboardingCheckedBrand>) {
        viewModel.onBrandsSelected(selected)
    }

    /**
     * Routes to the interests' own public flag, which is separate from the per-page flags.
     */
    override fun onPublicStateChanged(isPublic: Boolean) {
        viewModel.onInterestsPublicChanged(isPublic)
    }

    override fun onInterestsChanged(interests: List<UserInterest>) {
        viewModel.onInterestsChanged(interests)
    }

    companion object {
        /**
         * Carries no extras; the flow takes all its data from the view model.
         */
        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}

/**
 * Below the page: the next button (the start button on the last page), a spinner while loading
 * or saving, or the retry of a failed load. The affinity page needs its least number of choices.
 */
@Composable
private fun OnboardingFooter(viewModel: OnboardingViewModel) {
    // Starts as Loading, so the spinner shows before the first emission.
    val state by viewModel.uiState.observeAsState(OnboardingViewModel.UiState.Loading)
    val categories by viewModel.checkedAffinityCategories.observeAsState()
    // On a Ready step the button is off while saving. On the affinity page it also depends on
    // isLimitReached, checked with != false: null categories give enabled, false gives disabled
    // and true gives enabled.
    when (val current = state) {
        OnboardingViewModel.UiState.Loading -> Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
        // Retry calls viewModel.load again, which should bring the state back to Loading or Ready.
        OnboardingViewModel.UiState.Error -> NetworkError(onReconnectClicked = viewModel::load)
        is OnboardingViewModel.UiState.Ready -> Button(
            onClick = viewModel::next,
            enabled = !current.isSaving &&
                (current.step != OnboardingViewModel.Step.AffinityCategory || categories?.isLimitReached != false),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The label switches to the finish text on the last step; the button still calls
            // viewModel.next.
            Text(stringResource(if (current.isLast) R.string.onboarding_finish else R.string.onboarding_next))
        }
    }
}

/**
 * The icon and the counter overlap inside one Box. The counter spans the full width and is
 * centred, so it stays centred whatever the icon's width. The modifier parameter is applied only
 * to the counter text, not to the Box.
 */
@Composable
private fun OnboardingTopAppBar(
    modifier: Modifier = Modifier,
    currentPage: Int,
    totalPages: Int,
    onNavigationClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.CenterStart,
    ) {
        IconButton(
            onClick = onNavigationClick,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigation),
                tint = LipsTheme.colors.objectColors.main,
                contentDescription = null
            )
        }

        // The page counter is only shown when there are pages to count
        if(totalPages > 0) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = LipsTheme.colors.expressive.pink
                        )
                    ) {
                        // The current page number is drawn in pink.
                        append(currentPage.toString())
                    }
                    withStyle(
                        style = SpanStyle(
                            color = LipsTheme.colors.objectColors.main
                        )
                    ) {
                        // The separator and the total are drawn in the main colour, as one span.
                        append(" / $totalPages")
                    }
                },
                modifier = modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.body6
            )
        }
    }
}
