/*
 * Shows the product ranking screen as a Compose-based fragment. Arguments packed by newInstance
 * are read lazily into a source type, category, filter pair and optional category id. These go to
 * one of two navigation hosts inside LipsTheme: a tabbed host when top-category tabs are enabled
 * and the source is Main, otherwise a plain host that also gets the fragment's view model. The
 * activity-scoped view model's bottom-navigation flow drives screen logging, and a refresh scrolls
 * the ranking to the top.
 */
package com.elrilin.lips.presentation.ranking2024

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetFragment
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.view.interfaces.MainFragmentEventListener
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProductRankingFragment : Hilt_ProductRankingFragment(),
    ScreenTrackableView, HasImpressionTargetFragment, MainFragmentEventListener {
    /**
     * Handed out through disposables(); nothing in this class adds to it directly.
     */
    private val disposables = CompositeDisposable()

    /**
     * Required argument, read on first access during composition via isMainTabMode, so a fragment
     * built without newInstance fails there with IllegalStateException.
     */
    private val sourceType by lazy<ProductRankingSourceType> {
        arguments?.readSourceTypeArgument()
            ?: throw IllegalStateException("BundleにProductRankingSourceTypeを設定してください")
    }
    /**
     * Falls back to a default Category when the argument is absent or was stored as null, as when
     * newInstance gets no category.
     */
    private val category by lazy { arguments?.readCategoryArgument() ?: Category() }
    /**
     * The pair's first element becomes tempFilterKey and its second tempFilterValue; a fixed pair
     * is used when the argument is absent.
     */
    private val filter by lazy {
        arguments?.readFilterArgument() ?: (""  to "")
    }

    /**
     * Scoped to this fragment; its rankingTopCategoryEnabled flag picks the host and its
     * scrollToTop serves refreshCurrentPage.
     */
    private val viewModel: ProductRankingFragmentViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Both branches use the untyped getter with a safe cast, so a missing key or a value of
     * another type yields null instead of throwing.
     */
    private fun Bundle.readSourceTypeArgument(): ProductRankingSourceType? {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                @Suppress("DEPRECATION")
                getSerializable(ARG_SOURCE_TYPE) as? ProductRankingSourceType
            }
            else -> {
                @Suppress("DEPRECATION")
                getSerializable(ARG_SOURCE_TYPE) as? ProductRankingSourceType
            }
        }
    }

    private fun Bundle.readCategoryArgument(): Category? {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                @Suppress("DEPRECATION")
                getParcelable(ARG_SELECTED_CATEGORY) as? Category
            }
            else -> {
                @Suppress("DEPRECATION")
                getParcelable(ARG_SELECTED_CATEGORY) as? Category
            }
        }
    }

    /**
     * The cast checks only for Pair; its element types are not verified here.
     */
    private fun Bundle.readFilterArgument(): Pair<String, String>? {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                @Suppress("DEPRECATION")
                getSerializable(ARG_SELECTED_FILTER) as? Pair<String, String>
            }
            else -> {
                @Suppress("DEPRECATION")
                getSerializable(ARG_SELECTED_FILTER) as? Pair<String, String>
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // Sends a screen log each time the bottom navigation emits RANKING, but only while this
        // fragment's view is at least STARTED. Other tabs are filtered out.
        mainViewModel.bottomNavigationItemFlow
            .filter { it == MainBottomNavigationView.ItemType.RANKING }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { sendScreenLog() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Both hosts get a new RankingFiltersState built from the same lazily read category and
        // filter, but only the plain host receives the fragment's view model.
        return content {
            LipsTheme {
                if (isMainTabMode()) {
                    ProductRankingTabTopNavHost(
                        filtersState = RankingFiltersState(
                            selectedCategory = category,
                            tempFilterKey = filter.first,
                            tempFilterValue = filter.second
                        ),
                        categoryId = arguments?.let { readCategoryId(it) },
                    )
                } else {
                    ProductRankingNavHost(
                        fragmentViewModel = viewModel,
                        filtersState = RankingFiltersState(
                            selectedCategory = category,
                            tempFilterKey = filter.first,
                            tempFilterValue = filter.second
                        ),
                        categoryId = arguments?.let { readCategoryId(it) },
                    )
                }
            }
        }
    }


    /**
     * Invoked through MainFragmentEventListener; the ranking list is reset by asking the view
     * model to scroll to the top.
     */
    override fun refreshCurrentPage() {
        viewModel.scrollToTop()
    }

    override fun disposables(): CompositeDisposable = disposables
    override fun getLogName(): String = this::class.java.simpleName

    /**
     * タブ切り替え機能を有効にする条件:
     * - topCategoryTabEnabled = true
     * - かつ、sourceType == Main
     */
    private fun isMainTabMode(): Boolean =
        viewModel.rankingTopCategoryEnabled && sourceType == ProductRankingSourceType.Main

    companion object {
        private const val ARG_SOURCE_TYPE = "ranking_source_type"
        private const val ARG_SELECTED_CATEGORY = "selected_ranking_category"
        private const val ARG_SELECTED_FILTER = "ranking_filter"
        private const val ARG_SELECTED_CATEGORY_ID = "selected_category_id"

        /**
         * Only sourceType is required; optional arguments left null are still put into the bundle
         * and read back as absent, so the lazy fallbacks and readCategoryId's null apply.
         */
        fun newInstance(
            sourceType: ProductRankingSourceType,
            category: Category? = null,
            filter: Pair<String, String>? = null,
            selectedCategoryId: Long? = null,
        ): ProductRankingFragment {
            val fragment = ProductRankingFragment()
            fragment.arguments = bundleOf(
                ARG_SOURCE_TYPE to sourceType,
                ARG_SELECTED_CATEGORY to category,
                ARG_SELECTED_FILTER to filter,
                ARG_SELECTED_CATEGORY_ID to selectedCategoryId,
            )
            return fragment
        }
    }

    // -1L marks an absent category id
    private fun readCategoryId(bundle: Bundle): Long? {
        // A stored 42 returns 42, while a missing key gives the default -1 and becomes null; a
        // stored id of -1 would also read as null.
        return bundle.getLong(ARG_SELECTED_CATEGORY_ID, -1L).takeIf { it != -1L }
    }
}
