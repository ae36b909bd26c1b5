/*
 * Keeps one child page in its container in step with the search screen's shared view model. The
 * starting conditions come from JSON in the arguments and are shown once on a fresh view. After
 * that, each changed set from inputUiState replaces them: product conditions build a new
 * ProductsFragment, while other pages reuse a SearchPostFragment and push the conditions into it.
 * The latest set is kept in conditions, which currentSearchConditions returns and which stops the
 * same set from being shown twice. scrollToTop is passed on to the child page.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.data.model.ProductItemInfo
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.legacy.databinding.FragmentSearchResults01ContainerBinding
import com.elrilin.lips.presentation.search.post.SearchPostFragment
import com.elrilin.lips.presentation.view.interfaces.SearchConditionHandlable
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.presentation.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The posts (position 0) or products (position 1) page of the search results. It follows the
 * page's conditions in the search screen's view model and shows their results in its child page;
 * each search it runs is reported to the [Listener].
 */
@AndroidEntryPoint
class SearchResults01ContainerFragment : Hilt_SearchResults01ContainerFragment(), SearchConditionHandlable, TabSelectListener {

    /**
     * Hears the conditions the page searches with.
     */
    interface Listener {
        fun onConditionsChanged(searchConditions: SearchConditions)
    }

    /**
     * Shared with the activity, so every results page reads the same input state.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    private var _binding: FragmentSearchResults01ContainerBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set from outside through updateListener; while it is null, reports are skipped.
     */
    private var listener: Listener? = null

    /**
     * The conditions the page shows; null until they are read in onCreate.
     */
    private var conditions: SearchConditions? = null

    fun updateListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A missing position reads as 0; which page type that is depends on fromPosition.
     */
    fun currentPageType(): SearchPagerPageType? =
        arguments?.let { SearchPagerPageType.fromPosition(it.getInt(KEY_POSITION)) }

    override fun currentSearchConditions(): SearchConditions? = conditions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Without a conditions string Gson returns null and conditions stay null; otherwise the
        // commerce-only flag from the arguments replaces the one in the JSON.
        conditions = GsonFactory.createGsonBuilder().create()
            .fromJson(arguments.getString(KEY_CONDITIONS), SearchConditions::class.java)
            ?.copy(isOnlyCommerceProduct = arguments.getBoolean(KEY_IS_ONLY_COMMERCE_PRODUCT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchResults01ContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, so the page type stays fixed for the life of the view.
        val pageType = currentPageType()
        // A restored page keeps its child; a new one starts with the conditions it was given.
        if (savedInstanceState == null) {
            conditions?.let { showResults(pageType, it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts over each time the view reaches STARTED, and distinctUntilChanged
            // starts over with it; the comparison with conditions keeps such a restart, or a first
            // value equal to the argument conditions, from rebuilding the page.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.inputUiState
                    .map {
                        // Any page type but PRODUCT, null included, follows the post conditions.
                        if (pageType == SearchPagerPageType.PRODUCT) it.productSearchConditions else it.postSearchConditions
                    }
                    .distinctUntilChanged()
                    .collect { newConditions ->
                        if (newConditions != conditions) {
                            conditions = newConditions
                            showResults(pageType, newConditions)
                        }
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The posts page loads the new conditions in place; the products page is built again with
     * their queries.
     */
    private fun showResults(pageType: SearchPagerPageType?, searchConditions: SearchConditions) {
        // Looked up before any replace, so it is the page shown until now.
        val page = childFragmentManager.findFragmentById(binding.container.id)
        if (pageType == SearchPagerPageType.PRODUCT) {
            // The products page is replaced on every call, with queries made from the conditions
            // and a search source in its item info.
            replacePage(
                ProductsFragment.newInstance(
                    ProductsType.Search,
                    searchConditions.createQueries(),
                    ProductItemInfo(productSourceType = ProductSourceType.SEARCH),
                )
            )
        } else {
            // as? binds before ?:, so an existing post page is reused, and only a missing or
            // different child is replaced by a new SearchPostFragment.
            val postPage = page as? SearchPostFragment ?: SearchPostFragment.newInstance().also(::replacePage)
            postPage.applySearchConditions(searchConditions)
        }
        // Reported on every showResults, including the first one from onViewCreated, when a
        // listener is set by then.
        listener?.onConditionsChanged(searchConditions)
    }

    /**
     * commitNow runs the replace at once, so the new page is in place before applySearchConditions
     * is called on it and before the next findFragmentById.
     */
    private fun replacePage(page: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(binding.container.id, page)
            .commitNow()
    }

    /**
     * Needs the view's binding; it does nothing when the child is not a TabSelectListener.
     */
    override fun scrollToTop() {
        (childFragmentManager.findFragmentById(binding.container.id) as? TabSelectListener)?.scrollToTop()
    }

    companion object {
        private const val KEY_CONDITIONS = "search_conditions"
        private const val KEY_IS_ONLY_COMMERCE_PRODUCT = "is_only_commerce_product"
        private const val KEY_POSITION = "position"

        /**
         * position is the pager position, which decides the page type.
         */
        fun newInstance(
            searchConditions: SearchConditions,
            isOnlyCommerceProduct: Boolean,
            position: Int,
        ): SearchResults01ContainerFragment = SearchResults01ContainerFragment().apply {
            arguments = Bundle().apply {
                // Written as JSON with the same Gson setup that onCreate parses with.
                putString(KEY_CONDITIONS, GsonFactory.createGsonBuilder().create().toJson(searchConditions))
                putBoolean(KEY_IS_ONLY_COMMERCE_PRODUCT, isOnlyCommerceProduct)
                putInt(KEY_POSITION, position)
            }
        }
    }
}
