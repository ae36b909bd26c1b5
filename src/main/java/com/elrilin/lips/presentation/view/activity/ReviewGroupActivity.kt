/*
 * Shows a product's review group as a two-column staggered grid of posts, with pattern, sort and
 * search-condition filters, pull-to-refresh and paged loading. The product, review group id and
 * title arrive as intent extras written by start, the product as Gson JSON, and each is read
 * lazily on first use. User actions and dialog results go to ReviewGroupDetailViewModel. Its
 * uiState LiveData drives each redraw: the cart badge, the filter bar, and either the grid, a
 * loading view or a network error view. Dialog subscriptions collect in one CompositeDisposable,
 * and the event bus registration is paired with onDestroy, which releases both.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.SearchPageType
import com.elrilin.lips.domain.enums.SelectSortConditionPageType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.databinding.ActivityReviewGroupBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.core.PostListTrackableView
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.decoration.StaggeredGridItemDecoration
import com.elrilin.lips.presentation.view.dialog.SelectPatternBottomSheetDialogFragment
import com.elrilin.lips.presentation.view.fragment.SelectSearchConditionFragment
import com.elrilin.lips.presentation.view.fragment.SelectSortConditionFragment
import com.elrilin.lips.presentation.view.item.ItemEmptyModel
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.view.CartIconView
import com.elrilin.lips.presentation.viewmodel.product.ReviewGroupDetailViewModel
import com.elrilin.lips.presentation.viewmodel.product.ReviewGroupDetailViewModel.ReviewGroupDetailViewModelUiState
import com.elrilin.lips.util.extention.fitSystemWindowInsets
import com.elrilin.lips.util.extention.startCartActivity
import com.squareup.otto.Subscribe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Implements the pattern sheet's EventListener, so a pattern chosen in
 * SelectPatternBottomSheetDialogFragment comes back through onPatternSelected.
 */
@AndroidEntryPoint
class ReviewGroupActivity : Hilt_ReviewGroupActivity(), PostListTrackableView,
    ScreenTrackableView, SelectPatternBottomSheetDialogFragment.EventListener {

    private lateinit var binding: ActivityReviewGroupBinding
    override fun getLogName(): String = javaClass.name
    private val viewModel: ReviewGroupDetailViewModel by viewModels()
    private val subject: PublishSubject<Unit> = PublishSubject.create()
    override fun getPostsType(): PostsType = PostsType.ReviewGroup
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val disposables = CompositeDisposable()

    /**
     * Falls back to -1 when the extra is absent, and that -1 is passed unchanged to the logs and
     * the view model.
     */
    private val reviewGroupId by lazy {
        intent.getLongExtra(KEY_REVIEW_GROUP_ID, -1)
    }
    /**
     * Decoded with the same GsonFactory configuration that start uses to encode it, so the fields
     * round-trip between the two.
     */
    private val product: Product by lazy {
        GsonFactory.createGsonBuilder().create().fromJson(intent.getStringExtra(KEY_PRODUCT), Product::class.java)
    }
    /**
     * A missing title becomes an empty toolbar title.
     */
    private val titleText by lazy {
        intent.getStringExtra(KEY_TITLE).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityReviewGroupBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)
            root.fitSystemWindowInsets()
            // Reading product here triggers its lazy JSON decode, so the intent is parsed during
            // onCreate rather than on a later click.
            sendScreenLog(reviewGroupId, product.id.toString())
            setupViews()
            // Runs after setupViews because it ends by calling applyProduct, which can emit states
            // that need the adapter and listeners in place.
            observeViewModel()
        }
        // A sort sheet restored after recreation reports its choice here as well.
        (supportFragmentManager.findFragmentByTag(SelectSortConditionFragment::class.java.simpleName) as? SelectSortConditionFragment)
            ?.getSelectionRelay()
            ?.subscribe {
                LIPSAnalyticsService.logEventWithValue(LogEventType.REVIEW_GROUP_SORT_TAP, it.queryCode, reviewGroupId.toString())
                viewModel.updateSortType(it)
            }?.addTo(disposables)
        // Registered after the views and observer exist, so postUpdateEvent can touch the adapter
        // as soon as events arrive.
        BusProvider.bus.register(this)
    }

    override fun onDestroy() {
        // Releases every dialog-result subscription, including one added each time a sort or
        // condition dialog was opened.
        disposables.dispose()
        BusProvider.bus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so returning from a
        // post or the cart asks the view model for fresh data.
        viewModel.reload()
    }

    // Refreshes the rows of posts that were updated elsewhere
    @Subscribe
    fun postUpdateEvent(event: PostUpdateEvent) {
        // The returned indexes are used directly as adapter positions, so they must follow the
        // order in which submitItems built the list. Only those rows are re-bound rather than the
        // whole list.
        val indexes = viewModel.updatePostItems(event.post)
        for (index in indexes) {
            adapter.notifyItemChanged(index)
        }
    }

    private fun ActivityReviewGroupBinding.observeViewModel() {
        // Observing with the activity as owner stops updates while it is stopped and ends them on
        // destroy.
        viewModel.uiState.observe(this@ReviewGroupActivity) {
            // When commerceStatus is null, the badge shows 0.
            cartIcon.setItemNum(it.commerceStatus?.productsInCartCount ?: 0)
            // The filter bar is refreshed for every state, before the branch, so it stays current
            // during loading and errors too.
            updateFilterView(it)
            when (it) {
                is ReviewGroupDetailViewModelUiState.Success -> {
                    recyclerView.visibility = View.VISIBLE
                    networkErrorBinding.scrollView.visibility = View.GONE
                    // The items are submitted before scrolling, so the jump to the top applies to
                    // the new list.
                    it.submitItems()
                    if (it.needScrollTop) {
                        scrollToTop()
                    }
                    // This is where a pull-to-refresh spinner stops; the Error branch stops it as
                    // well.
                    swipeRefreshLayout.isRefreshing = false
                    loadingBinding.scrollView.visibility = View.GONE
                }
                is ReviewGroupDetailViewModelUiState.InitialLoading -> {
                    loadingBinding.scrollView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    networkErrorBinding.scrollView.visibility = View.GONE

                }
                is ReviewGroupDetailViewModelUiState.Error -> {
                    loadingBinding.scrollView.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    networkErrorBinding.scrollView.visibility = View.VISIBLE
                    swipeRefreshLayout.isRefreshing = false
                }
                is ReviewGroupDetailViewModelUiState.Loading-> Unit
            }
        }
        // Called once per onCreate, including after recreation, with the product and group id read
        // from the intent.
        viewModel.applyProduct(product, reviewGroupId)
    }

    private fun ActivityReviewGroupBinding.setupViews() {
        recyclerView.apply {
            adapter = this@ReviewGroupActivity.adapter
            this@ReviewGroupActivity.adapter.setOnItemClickListener { item, _ ->
                when (item) {
                    is ItemPost -> {
                        PostActivity.start(this@ReviewGroupActivity, item.post, getPostsType())
                    }
                }
            }
            // Two columns laid out vertically, with uneven item heights allowed by the staggered
            // manager.
            layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            addItemDecoration(StaggeredGridItemDecoration())
            addOnScrollListener(object : RecyclerViewEndlessListener() {
                override fun onLoadMore() {
                    // Reaching the end of the list calls retry, which serves as the load-more
                    // trigger here.
                    viewModel.retry()
                }
            })
        }
        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reapplies the current search conditions. The spinner stays on until
            // a Success or Error state arrives.
            viewModel.reapplySearchConditions()
        }
        cartIcon.setListeners(object : CartIconView.Listener {
            override fun onCartClick() {
                // Read from the latest state, so it can be null before the first emission; it is
                // passed to the log as is.
                val cartStatus = viewModel.uiState.value?.commerceStatus
                LIPSAnalyticsService.logCartEvent(
                    LogEventType.CART_BAR_BUTTON_TAP,
                    0,
                    cartStatus,
                    getLogName()
                )
                // The cart screen opens whether or not the log call had a status.
                startCartActivity()
            }
        })
        toolbar.apply {
            title = titleText
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun ActivityReviewGroupBinding.updateFilterView(
        state: ReviewGroupDetailViewModelUiState
    ) {
        // Visibility follows the state's needShowPatternFilter flag, checked again on each
        // emission.
        filterView.visibility = if (state.needShowPatternFilter) {
            View.VISIBLE
        } else {
            View.GONE
        }
        filterView.product = product
        filterView.sortTextRes = state.searchConditions.sort.labelText()
        // With no pattern selected, 0 is used as the selected id.
        filterView.selectedId = state.searchConditions.pattern?.id ?: 0
        filterView.changedFilter = state.isChangedFilter
        // These lambdas capture the state of this emission and are reassigned on every emission,
        // so a click uses the latest conditions. The pattern sheet gets a copy of the product's
        // unique pattern list and the current pattern id, and its choice returns through
        // onPatternSelected.
        filterView.onPatternFilterClick = {
            LIPSAnalyticsService.logPatternEvent(
                LogEventType.PRODUCT_SHOW_PATTERN_SELECT_VIEW_PRESENT,
                filterView.product.id,
                filterView.selectedId.toLong(),
                ProductActivity.getLogName()
            )
            SelectPatternBottomSheetDialogFragment.newInstance(
                ArrayList(filterView.product.uniqueIdPatternList),
                state.searchConditions.pattern?.id,
                SelectPatternBottomSheetDialogFragment.Source.Review
            ).show(
                supportFragmentManager,
                "SelectPatternBottomSheetDialogFragment"
            )
        }
        filterView.onSortClick = {
            showSortConditionDialog(state.searchConditions)
        }
        filterView.onFilterClick = {
            showSearchConditionDialog(state.searchConditions)
        }
    }

    private fun ActivityReviewGroupBinding.scrollToTop() {
        recyclerView.scrollToPosition(0)
        recyclerView.scrollBy(0, 0)
    }

    private fun ReviewGroupDetailViewModelUiState.Success.submitItems() {
        // Maps each view-model item to one Groupie item in the same order: posts become ItemPost,
        // the empty marker becomes ItemEmptyModel, and the loading marker becomes ItemLoading.
        val items = itemList.map {
            when (it) {
                is ReviewGroupDetailViewModel.Item.PostItem -> {
                    ItemPost(it.post, PostsType.ReviewGroup, PostListItemType.POST)
                }
                is ReviewGroupDetailViewModel.Item.EmptyItem -> {
                    ItemEmptyModel(getPostsType())
                }
                is ReviewGroupDetailViewModel.Item.LoadingItem -> {
                    ItemLoading()
                }
            }
        }
        // Groupie diffs the new list against the current one, so unchanged rows keep their views.
        adapter.update(items)
    }

    private fun showSearchConditionDialog(searchConditions: SearchConditions) {
        LIPSAnalyticsService.logEvent(
            LogEventType.REVIEW_GROUP_CONDITION_PRESENT,
            reviewGroupId,
            ""
        )
        val dialogFragment = SelectSearchConditionFragment.newInstance(
            searchConditions,
            SearchPageType.ProductReviewGroup,
            product,
            false
        )
        // Each opening subscribes to the new dialog's stream, and the subscription lasts in
        // disposables until onDestroy.
        dialogFragment.show(supportFragmentManager, SelectSearchConditionFragment::class.java.simpleName)
        dialogFragment.conditionsStream
            .subscribe {
                LIPSAnalyticsService.logEvent(
                    LogEventType.REVIEW_GROUP_CONDITION_TAP,
                    reviewGroupId,
                    ""
                )
                // New conditions go to the view model, whose next state redraws the filter bar and
                // the list.
                viewModel.updateSearchConditions(it)
            }.addTo(disposables)
    }

    private fun showSortConditionDialog(searchConditions: SearchConditions) {
        LIPSAnalyticsService.logEvent(
            LogEventType.REVIEW_GROUP_SORT_PRESENT,
            reviewGroupId,
            ""
        )
        // The relay is subscribed before show, on this new instance. An instance restored after
        // recreation is reconnected in onCreate instead.
        SelectSortConditionFragment.newInstance(
            searchConditions.sort,
            SelectSortConditionPageType.ProductShow
        ).apply {
            getSelectionRelay()
                .subscribe {
                    LIPSAnalyticsService.logEventWithValue(
                        LogEventType.REVIEW_GROUP_SORT_TAP,
                        it.queryCode,
                        reviewGroupId.toString()
                    )
                    // The sort choice is logged with its query code before it is handed to the
                    // view model.
                    viewModel.updateSortType(it)
                }.addTo(disposables)
        }.run {
            show(supportFragmentManager, SelectSortConditionFragment::class.java.simpleName)
        }
    }

    override fun onPatternSelected(pattern: Pattern, source: String) {
        LIPSAnalyticsService.logPatternEvent(
            LogEventType.PRODUCT_SHOW_PATTERN_SELECT_VIEW_TAP,
            product.id,
            pattern.id.toLong(),
            ProductActivity.getLogName()
        )
        viewModel.selectPattern(pattern)
        // Set at once, so the filter bar shows the choice before the next state from selectPattern
        // arrives.
        binding.filterView.selectedId = pattern.id
    }

    companion object {
        private const val KEY_PRODUCT = "product"
        private const val KEY_REVIEW_GROUP_ID = "review_group_id"
        private const val KEY_TITLE = "title"

        /**
         * Serializes the product to JSON with GsonFactory so that onCreate can decode it with the
         * same configuration; the group id and title are stored as plain extras.
         */
        fun start(context: Context, product: Product, reviewGroupId: Long, title: String) {
            context.startActivity(Intent(context, ReviewGroupActivity::class.java).apply {
                putExtra(KEY_PRODUCT, GsonFactory.createGsonBuilder().create().toJson(product))
                putExtra(KEY_REVIEW_GROUP_ID, reviewGroupId)
                putExtra(KEY_TITLE, title)
            })
        }
    }
}
