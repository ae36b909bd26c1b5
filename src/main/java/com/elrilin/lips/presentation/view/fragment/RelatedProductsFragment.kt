/*
 * Shows a three-column grid of related products from ProductsViewModel, with a load-more button, a
 * progress bar and a network-error retry button. The view model is built lazily from the arguments
 * that createInstance stores, on its first read in onCreateView. onCreateView inflates the
 * binding, sets up the grid, registers observers and then starts the first fetch. Each items
 * emission refreshes the adapter and decides whether the load-more button or the end text shows.
 */
package com.elrilin.lips.presentation.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elrilin.lips.data.model.ProductItemInfo
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase
import com.elrilin.lips.legacy.databinding.FragmentRelatedProductsBinding
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.decoration.GridItemDecoration
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.viewmodel.ProductsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RelatedProductsFragment : Hilt_RelatedProductsFragment() {

    @Inject
    public lateinit var fetchCategoryJackAdsUseCase: FetchCategoryJackAdsUseCase

    private var _binding: FragmentRelatedProductsBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView inflates the layout or after
     * onDestroyView clears it.
     */
    private val binding: FragmentRelatedProductsBinding
        get() = checkNotNull(_binding)

    /**
     * The factory lambda runs only on the first access to viewModel. If arguments are missing, it
     * falls back to ProductsType.None and an empty query map.
     */
    private val viewModel: ProductsViewModel by viewModels {
        val productsType = arguments?.getParcelable<ProductsType>(KEY_PRODUCTS_TYPE)
            ?: ProductsType.None

        // The safe cast turns a missing value, or one that is not a HashMap, into an empty map
        // instead of throwing.
        val queries = (arguments?.getSerializable(KEY_QUERIES) as? HashMap<String, String>)
            ?: hashMapOf()

        val productItemInfo = ProductItemInfo(
            productRankingLabelType = ProductRankingLabelType.None,
            isShowBrandName = true,
            productSourceType = ProductSourceType.BRAND
        )

        ProductsViewModel.Factory(productsType, queries, productItemInfo, fetchCategoryJackAdsUseCase)
    }

    /**
     * Span count 3 matches the GridLayoutManager below, whose spanSizeLookup comes from this
     * adapter.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
        .apply { setSpanCount(3) }

    private fun setupRecyclerView() = with(binding) {
        networkError.scrollView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        recyclerView.addItemDecoration(GridItemDecoration())
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are registered
     * again on each onCreateView.
     */
    private fun setupListeners() = with(viewModel) {
        binding.networkError.button.setOnClickListener {
            retry()
        }
        apply {
            items.observe(viewLifecycleOwner) { products ->
                // Trailing loading placeholders are not shown
                adapter.update(products.dropLastWhile { it is ItemLoading })
                // When more pages remain, the button is shown again. textView is only made visible
                // here and is never hidden.
                if(isEndReached()){
                    binding.button.visibility = View.GONE
                    binding.textView.visibility = View.VISIBLE
                }else{
                    binding.button.visibility = View.VISIBLE
                }

                // Hides the spinner that the load-more click shows. For example, click, then the
                // spinner appears, then the next emission hides it and restores the button unless
                // the end is reached.
                binding.progressBar.visibility = View.GONE
            }
            navigateToProductFragment.observe(viewLifecycleOwner) { navigateProduct ->
                ProductActivity.start(activity as Activity, navigateProduct)
            }
            // The folder dialog opens only for products whose isClipped is true. Nothing happens
            // if the activity does not implement ShowClipFolderSelectDialogListener.
            navigateToClipFoldersFragment.observe(viewLifecycleOwner) { product ->
                if (product.isClipped) (activity as? ShowClipFolderSelectDialogListener)?.onShowDialog(
                    ClipFolderSelectMode.PRODUCT(
                        productId = product.id,
                        hasPattern = product.hasPattern,
                    )
                )
            }
            // Shows the snackbar through the activity and is skipped when the activity lacks the
            // listener.
            showClipFolderSelectDialog.observe(viewLifecycleOwner) { product ->
                (activity as? ShowClipFolderSelectDialogListener)?.onShowSnackBar(
                    ClipFolderSelectMode.PRODUCT(
                        productId = product.id,
                        hasPattern = product.hasPattern,
                    )
                )
            }
            // Each emitted index is used directly as the displayed child index of rootAnimator.
            viewStateIndex.observe(viewLifecycleOwner, binding.rootAnimator::setDisplayedChild)
        }

        // The button is hidden as soon as it is clicked, so another click cannot request the next
        // page before items emits again.
        binding.button.setOnClickListener {
            viewModel.fetchMore()
            binding.button.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRelatedProductsBinding.inflate(inflater, container, false)

        setupRecyclerView()
        setupListeners()
        // Runs only after the observers exist, so no emission is missed, and it runs again on
        // every view recreation.
        viewModel.fetch()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after its view is destroyed.
        _binding = null
    }

    companion object {
        private const val KEY_PRODUCTS_TYPE = "products_type"
        private const val KEY_QUERIES = "queries"

        /**
         * Stores both values under the keys that the viewModel factory reads back.
         */
        fun createInstance(
            productsType: ProductsType,
            queries: HashMap<String, String>,
        ): Fragment {
            return RelatedProductsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PRODUCTS_TYPE, productsType)
                    putSerializable(KEY_QUERIES, queries)
                }
            }
        }
    }
}
