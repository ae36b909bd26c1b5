/*
 * Builds a three-column product grid in code and feeds it from a ProductsViewModel picked by the
 * current search queries. onViewCreated binds the view model for the queries in the arguments.
 * updateQueries stores new queries there and binds again while the view exists. The view model's
 * items fill a Groupie adapter, and its view state index switches among the spinner, the grid and
 * the error layout. Its navigation streams send product taps and folder requests to the parent
 * fragment, the activity or the bus, while scrolling to the bottom asks for more and the error
 * button asks for a retry.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.data.model.ProductItemInfo
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.ProductSelectedEvent
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.LayoutNetworkErrorBinding
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.decoration.GridItemDecoration
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.viewmodel.ProductsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A page-by-page product grid of one [ProductsType] and its search queries. A tapped product goes
 * to the host that picks products ([OnProductSelectedListener]), else to a picking dialog through
 * the bus when the list is for a post, else to the product page.
 */
@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment() {

    /**
     * Passed into each view model factory; Hilt fills it when the fragment is attached, so it is
     * set by the time bindViewModel runs.
     */
    @Inject
    lateinit var fetchCategoryJackAdsUseCase: FetchCategoryJackAdsUseCase

    /**
     * How items are shown; it is handed over by newInstance and not kept across recreation.
     */
    private var productItemInfo = ProductItemInfo()

    /**
     * Replaced by bindViewModel whenever the queries change; the scroll listener and the retry
     * button read it only when they fire, so they reach the view model bound last.
     */
    private lateinit var viewModel: ProductsViewModel

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var networkError: LayoutNetworkErrorBinding

    /**
     * The adapter outlives any one view; its span count of 3 matches the grid, and its
     * spanSizeLookup, set on the layout manager, lets each item choose how many of the three
     * columns it fills.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = SPAN_COUNT }

    /**
     * Read from the arguments on each access; a missing value gives ProductsType.None.
     */
    private val productsType: ProductsType
        get() = arguments?.let { BundleCompat.getParcelable(it, KEY_PRODUCTS_TYPE, ProductsType::class.java) }
            ?: ProductsType.None

    /**
     * Read on each access, so it reflects the last updateQueries; a missing or differently typed
     * value gives an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private val queries: HashMap<String, String>
        get() = (arguments?.getSerializable(KEY_QUERIES) as? HashMap<String, String>) ?: hashMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // The comparison with true also covers missing arguments, so a fragment without arguments
        // gets the white background.
        if (arguments?.getBoolean(KEY_IS_TRANSPARENT_THEME) != true) {
            root.setBackgroundResource(R.color.background_white)
        }
        recyclerView = RecyclerView(inflater.context).apply {
            // The span lookup comes from the adapter, so item span sizes are decided by the
            // Groupie items, not here.
            layoutManager = GridLayoutManager(context, SPAN_COUNT).apply { spanSizeLookup = groupAdapter.spanSizeLookup }
            addItemDecoration(GridItemDecoration())
            adapter = groupAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page is asked for once the end of the grid comes into view.
                    if (!recyclerView.canScrollVertically(1)) viewModel.fetchMore()
                }
            })
        }
        progressBar = ProgressBar(inflater.context)
        // Inflated with the root as parent but not attached, so the layout's own FrameLayout
        // parameters are built from its XML and kept by the plain addView below.
        networkError = LayoutNetworkErrorBinding.bind(inflater.inflate(R.layout.layout_network_error, root, false))
        root.addView(recyclerView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        root.addView(progressBar, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        root.addView(networkError.root)
        // viewModel is first set in onViewCreated; the button can only be tapped after that, when
        // a view model is bound.
        networkError.button.setOnClickListener { viewModel.retry() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(queries)
    }

    /**
     * Shows the list for new search queries, as the search text of the picking screen changes.
     */
    fun updateQueries(queries: HashMap<String, String>) {
        // The queries go into the arguments first, so a view created later or built again binds
        // them through onViewCreated; when arguments already exist, that bundle is changed in
        // place.
        arguments = (arguments ?: Bundle()).apply { putSerializable(KEY_QUERIES, queries) }
        // Without a view there is no viewLifecycleOwner to observe with, so binding waits for
        // onViewCreated.
        if (view != null) bindViewModel(queries)
    }

    /**
     * One view model per set of queries, so going back to earlier queries finds their pages.
     */
    private fun bindViewModel(queries: HashMap<String, String>) {
        // Without this the earlier view model's LiveData would keep writing into the shared
        // adapter and the visibility of the three views, mixing two result sets.
        if (::viewModel.isInitialized) viewModel.removeObservers()
        // The provider only uses the factory when no view model exists yet under the key.
        val factory = ProductsViewModel.Factory(productsType, queries, productItemInfo, fetchCategoryJackAdsUseCase)
        // The key holds the map's text: queries {keyword=lip} give "queries:{keyword=lip}", so the
        // same map text finds the view model already made for it, pages and all.
        viewModel = ViewModelProvider(this, factory)["$KEY_QUERIES:$queries", ProductsViewModel::class.java]

        viewModel.items.observe(viewLifecycleOwner) { groupAdapter.update(it) }
        // Index 0 shows only the spinner, 1 only the grid and 2 only the error layout; any other
        // index hides all three.
        viewModel.viewStateIndex.observe(viewLifecycleOwner) { index ->
            progressBar.isVisible = index == VIEW_STATE_LOADING
            recyclerView.isVisible = index == VIEW_STATE_LIST
            networkError.root.isVisible = index == VIEW_STATE_ERROR
        }
        viewModel.navigateToProductFragment.observe(viewLifecycleOwner, ::onProductClick)
        // Each product sent here opens the folder picker through the activity with the product's
        // id and pattern flag; an activity that is not a ShowClipFolderSelectDialogListener drops
        // it.
        viewModel.navigateToClipFoldersFragment.observe(viewLifecycleOwner) { product ->
            (activity as? ShowClipFolderSelectDialogListener)?.onShowDialog(
                ClipFolderSelectMode.PRODUCT(productId = product.id, hasPattern = product.hasPattern)
            )
        }
        // Products on this stream go to the activity's onShowSnackBar, with the folder mode built
        // the same way as for the dialog.
        viewModel.showClipFolderSelectDialog.observe(viewLifecycleOwner) { product ->
            (activity as? ShowClipFolderSelectDialogListener)?.onShowSnackBar(
                ClipFolderSelectMode.PRODUCT(productId = product.id, hasPattern = product.hasPattern)
            )
        }
        // Called on every bind, also when returning to queries whose view model was made before.
        viewModel.fetch()
    }

    /**
     * Takes off only the observers owned by the current view lifecycle, which are the ones
     * bindViewModel adds.
     */
    private fun ProductsViewModel.removeObservers() {
        items.removeObservers(viewLifecycleOwner)
        viewStateIndex.removeObservers(viewLifecycleOwner)
        navigateToProductFragment.removeObservers(viewLifecycleOwner)
        navigateToClipFoldersFragment.removeObservers(viewLifecycleOwner)
        showClipFolderSelectDialog.removeObservers(viewLifecycleOwner)
    }

    private fun onProductClick(product: Product) {
        // A parent fragment that picks products is asked before the activity.
        val listener = (parentFragment as? OnProductSelectedListener) ?: (activity as? OnProductSelectedListener)
        when {
            listener != null -> listener.onProductSelected(product)
            // A picking dialog for a post listens on the bus.
            productsType is ProductsType.PostCreate -> BusProvider.bus.post(ProductSelectedEvent(product))
            else -> ProductActivity.start(requireActivity(), product)
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * Matched against the index from the view model's viewStateIndex in bindViewModel.
         */
        private const val VIEW_STATE_LOADING = 0
        private const val VIEW_STATE_LIST = 1
        private const val VIEW_STATE_ERROR = 2
        private const val KEY_PRODUCTS_TYPE = "products_type"
        private const val KEY_QUERIES = "queries"
        private const val KEY_IS_TRANSPARENT_THEME = "is_transparent_theme"
        private const val KEY_SIMPLE_DESIGN = "simple_design"
        private const val KEY_IS_REFRESHABLE = "is_refreshable"
        private const val KEY_IS_SHOW_HEADER = "is_show_header"

        /**
         * isTransparentTheme leaves the list's background to the screen behind it. simpleDesign,
         * isRefreshable and isShowHeader are taken in the callers' form and kept in the arguments;
         * this grid has no header, pull-to-refresh or second row design.
         */
        fun newInstance(
            productsType: ProductsType,
            queries: HashMap<String, String>,
            productItemInfo: ProductItemInfo,
            isTransparentTheme: Boolean = false,
            simpleDesign: Boolean = false,
            isRefreshable: Boolean = true,
            isShowHeader: Boolean = true,
        ): ProductsFragment = ProductsFragment().apply {
            // Set on the instance and not in the arguments, so a fragment the system recreates
            // starts from a default ProductItemInfo.
            this.productItemInfo = productItemInfo
            arguments = Bundle().apply {
                putParcelable(KEY_PRODUCTS_TYPE, productsType)
                putSerializable(KEY_QUERIES, queries)
                putBoolean(KEY_IS_TRANSPARENT_THEME, isTransparentTheme)
                putBoolean(KEY_SIMPLE_DESIGN, simpleDesign)
                putBoolean(KEY_IS_REFRESHABLE, isRefreshable)
                putBoolean(KEY_IS_SHOW_HEADER, isShowHeader)
            }
        }
    }
}
