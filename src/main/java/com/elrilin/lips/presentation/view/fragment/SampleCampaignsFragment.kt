/*
 * Shows a home tab that lists banners above sample campaigns in one RecyclerView, joined through a
 * ConcatAdapter. onCreateView inflates the binding, then setupAdapters builds the view model from
 * the Gson-encoded Tab that newInstance stored in the arguments, then setupListeners wires the
 * callbacks, and only then attaches the view model. That order matters because setupListeners
 * reads the lateinit view model and both adapters. Campaigns reach the list through a data-binding
 * property callback, banners through an Rx subscription kept in disposables, and the parent
 * fragment's HomePagerViewModel adds bottom padding. onDestroyView detaches the view model, clears
 * subscriptions and drops the binding.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.elrilin.lips.data.model.SampleCampaign
import com.elrilin.lips.core.data.model.TabDto as Tab
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.databinding.FragmentSampleCampaignsBinding
import com.elrilin.lips.domain.enums.BannerSourceType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.domain.usecase.GetHashtagCampaignUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.home.HomePagerViewModel
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.adapter.BannerAdapter
import com.elrilin.lips.presentation.view.adapter.SampleCampaignAdapter
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetFragment
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactor
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.decoration.LinearItemDecoration
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.viewmodel.BannersAndSampleCampaignsViewModel
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator
import com.elrilin.lips.util.IntentUtils
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.util.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

class SampleCampaignsFragment :
    Fragment(),
    ScreenTrackableView,
    HasImpressionTargetFragment,
    TabSelectListener,
    HomeTabInterface {

    override fun getLogName(): String = SampleCampaignsFragment::class.java.simpleName
    /**
     * onScreenVisible sets this flag. It is restored in onCreateView and saved in
     * onSaveInstanceState under "is_sent_screen_log", so the flag survives recreation.
     */
    override var isScreenLogSent = false

    private var _binding: FragmentSampleCampaignsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Constructed directly in setupAdapters rather than taken from a ViewModel provider, so each
     * view creation gets a new instance.
     */
    private lateinit var viewModel: BannersAndSampleCampaignsViewModel

    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var adapter: SampleCampaignAdapter

    /**
     * Scoped to the parent fragment, so this tab shares one HomePagerViewModel with its parent.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val homePagerViewModel by viewModels<HomePagerViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val disposables = CompositeDisposable()
    override fun disposables() = disposables

    /**
     * Captures the interface's default factors once at construction, so viewabilityFactors returns
     * that same list on every call.
     */
    private val impressionTargets = super.viewabilityFactors()

    override fun viewabilityFactors(): List<ViewabilityFactor> {
        return impressionTargets
    }

    companion object {

        /**
         * Stores the tab as JSON under the "tab" key, which setupAdapters decodes through
         * GsonFactory.
         */
        fun newInstance(tab: Tab): Fragment {
            val tabString = GsonFactory.getInstance().getGson().toJson(tab)

            val tunePermitFragment = SampleCampaignsFragment()
            val args = Bundle()
            args.putString("tab", tabString)
            tunePermitFragment.arguments = args
            return tunePermitFragment
        }
    }

    override fun onScreenVisible() {
        isScreenLogSent = true
    }

    override fun getTabType(): TabType {
        return TabType.PRESENT
    }

    /**
     * Must run after setupAdapters because it dereferences viewModel, adapter and bannerAdapter.
     * Pull-to-refresh calls load, the retry button calls reset, and reaching the list end calls
     * reload.
     */
    private fun setupListeners() {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener { refreshCampaigns() }
            layoutNetworkError.retryButton.setOnClickListener { onRetryClick() }
            recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
                override fun onLoadMore() {
                    this@SampleCampaignsFragment.viewModel.reload()
                }
            })
        }

        adapter.listener = object : SampleCampaignAdapter.Listener {
            override fun onCampaignClick(item: SampleCampaign) {
                val authToken = PrefUtils.getAuthToken()
                // Appends the campaign's orderUrl to the shop base and adds the stored auth token
                // as a query parameter. The nullable activity is passed as is.
                IntentUtils.openUrl(activity, "https://shop.example/" + item.orderUrl + "?auth_token=$authToken")
            }
        }

        // sampleCampaignsのプロパティが変わるたびにアダプタを更新
        viewModel.sampleCampaigns.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Runs for any property change, whatever the propertyId, and always resends both
                // the loaded list and the banners of sampleCampaigns.
                adapter.updateItems(viewModel.sampleCampaigns.loaded.get(), viewModel.sampleCampaigns.banners)
            }
        })

        bannerAdapter.setListener(object : BannerAdapter.Listener {
            override fun onBannerClicked(banner: Banner) {
                // Plain banners pass only the activity, so the banner's own fields play no part in
                // where BannerNavigator goes.
                BannerNavigator.navigate(requireActivity())
            }

            override fun onUrlBannerClicked(item: Banner) {
                // Opens the link only when the banner reports a non-blank URL; otherwise the click
                // does nothing.
                if (item.bannerUrlIsNotBlank) {
                    IntentUtils.openUrl(requireActivity(), item.transitionUrl)
                }
            }

            override fun onArticleBannerClicked(item: Banner) {
                ArticleActivity.start(requireActivity(), item.articleId, ScreenLogSourceType.Banner(this@SampleCampaignsFragment))
            }

            override fun onHashtagCampaignBannerClicked(item: Banner) {
                // A banner without a transition id is ignored. The fetch runs in the fragment's
                // lifecycleScope, not the view's. Success opens the posts screen for the returned
                // campaign, and Failure changes nothing.
                val hashtagId = item.transitionId ?: return
                lifecycleScope.launch {
                    when (val result = GetHashtagCampaignUseCase().execute(hashtagId.toLong())) {
                        is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                            val campaign = result.data
                            PostsActivity.start(requireActivity(), campaign)
                        }
                        is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                        }
                    }
                }
            }

            override fun onPostCreateBannerClicked(item: Banner) {
                PostCreateActivity.start(requireActivity(), PostCreateSourceType.CAMPAIGN_BANNER)
            }

            override fun onSampleCampaignBannerClicked(item: Banner) {
                // A null transition id does nothing; otherwise the id is narrowed to Int and
                // formatted into the campaign URL.
                val id = item.transitionId ?: return
                val url = SampleCampaign.getFormattedUrl(id.toInt())
                IntentUtils.openUrl(requireActivity(), url)
            }
        })

        // The subscription goes into disposables, which onDestroyView clears, so banner updates
        // stop with the view.
        viewModel.bannerObservable
            .subscribe {
                bannerAdapter.setBanners(it)
            }
            .addTo(disposables)

        // Read once from the layout so every emission adds 85 dp to the original value instead of
        // stacking. For example, with 24 px of layout padding and 85 dp equal to 255 px, each
        // emission sets 279 px. A null floatingButton leaves the padding as it is.
        val recyclerViewBottomPadding = binding.recyclerView.paddingBottom
        homePagerViewModel
            .eventFloatingButtonUiState
            .observe(viewLifecycleOwner) {
                if (it.floatingButton != null) {
                    // フローティングボタンがある場合はリスト下部に余白を追加する
                    val recyclerView = binding.recyclerView
                    val layoutManager = recyclerView.layoutManager
                    recyclerView.setPadding(
                        recyclerView.paddingLeft,
                        recyclerView.paddingTop,
                        recyclerView.paddingRight,
                        recyclerViewBottomPadding + ViewUtils.dpToPx(requireContext(), 85)
                    )
                    recyclerView.layoutManager = layoutManager
                }
            }

        // Called last, after the adapters and observers are in place.
        startImpressionTracking()
    }

    private fun setupAdapters() {
        // Gson returns null for a null string, so a missing "tab" argument makes the !! throw
        // here.
        val tabString = requireArguments().getString("tab")
        val tab = GsonFactory.getInstance().getGson().fromJson(tabString, Tab::class.java)!!

        viewModel = BannersAndSampleCampaignsViewModel(tab)
        binding.setViewModel(viewModel)

        bannerAdapter = BannerAdapter(BannerSourceType.SampleCampaign)
        adapter = SampleCampaignAdapter()
        // The banner adapter comes first, so banners sit above the campaigns in the merged list.
        val concatAdapter = ConcatAdapter(bannerAdapter, adapter)
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.addItemDecoration(LinearItemDecoration(8))
    }

    private fun refreshCampaigns() {
        viewModel.load()
    }

    private fun onRetryClick() {
        viewModel.reset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSampleCampaignsBinding.inflate(inflater, container, false)

        setupAdapters()
        setupListeners()

        // Attached only after all listeners exist; onDestroyView pairs this with detach.
        viewModel.attach()

        // Defaults to false on a first launch, when there is no saved state.
        isScreenLogSent = savedInstanceState?.getBoolean("is_sent_screen_log", false) ?: false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches before clearing subscriptions and nulling the binding, so nothing touches the
        // binding once it is gone.
        viewModel.detach()
        disposables.clear()
        _binding = null
    }

    override fun onViewBecameVisible() {
        // なにもしない
    }

    override fun scrollToTop() {
        // Uses the nullable binding, so the call does nothing when there is no view, such as after
        // onDestroyView.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Same key that onCreateView reads back.
        outState.putBoolean("is_sent_screen_log", isScreenLogSent)

        super.onSaveInstanceState(outState)
    }
}
