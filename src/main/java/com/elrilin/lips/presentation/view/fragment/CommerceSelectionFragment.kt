/*
 * Shows a three-column grid of products from CommerceSelectionViewModel, with a toolbar, a cart
 * icon and clip actions. onViewCreated binds the layout. setupViews then wires the toolbar, grid
 * and cart icon, and observeViewModel hooks up pull-to-refresh, endless scrolling and the LiveData
 * observers before asking for the first products. Each products emission is mapped to ItemProduct
 * rows, reusing rows already shown, and is handed to the Groupie adapter. Product taps open
 * ProductActivity and the cart opens a web view. Clip taps go to the host activity, which must
 * implement ShowClipFolderSelectDialogListener.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.commerce.SendCommerceEventLogUseCase
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentCommerceSelectionBinding
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.decoration.groupieItemDecoretion.ItemProductDecoration
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.view.item.ItemProduct
import com.elrilin.lips.presentation.view.view.CartIconView
import com.elrilin.lips.presentation.viewmodel.CommerceSelectionViewModel
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommerceSelectionFragment :
    Hilt_CommerceSelectionFragment(R.layout.fragment_commerce_selection),
    ScreenTrackableView {

    override fun getLogName(): String = CommerceSelectionFragment::class.java.simpleName

    private var _binding: FragmentCommerceSelectionBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!

    private val viewModel: CommerceSelectionViewModel by viewModels()

    private val sendCommerceEventLogUseCase = SendCommerceEventLogUseCase()

    /**
     * Lives as long as the fragment, not the view, so it survives view recreation; its spanCount
     * of 3 also sizes the grid layout manager in setupViews.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 3
    }

    /**
     * Rows currently shown; applyProducts reads it to find reusable items before it is replaced.
     */
    private var products = listOf<ItemProduct>()

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the binding is dropped, letting
        // the old RecyclerView be released.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the cart count is fetched again after returning from the cart
        // web view or a product screen.
        viewModel.fetchCommerceStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentCommerceSelectionBinding.bind(view)

        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        binding.run {
            swipeRefresh.setOnRefreshListener {
                refreshData()
            }

            recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
                override fun onLoadMore() {
                    viewModel.loadMore()
                }
            })

            // The new list is built against the previous products field before that field is
            // overwritten, so matching rows can be reused.
            viewModel.products.observe(viewLifecycleOwner) { products ->
                this@CommerceSelectionFragment.products = applyProducts(products!!)

                adapter.update(this@CommerceSelectionFragment.products)
            }

            viewModel.commerceStatus.observe(viewLifecycleOwner) {
                cartIcon.setItemNum(it?.productsInCartCount ?: 0)
            }

            viewModel.toolbarTitle.observe(viewLifecycleOwner) {
                toolbar.title = it
            }

            // Requested only after the observers above are registered.
            viewModel.fetchProducts()
        }
    }

    private fun FragmentCommerceSelectionBinding.refreshData() {
        viewModel.fetchProducts()
        // Cleared right after the request starts rather than when loading finishes, so the spinner
        // only acknowledges the gesture.
        swipeRefresh.isRefreshing = false
    }

    private fun setupViews() = binding.run {
        root.applyInsetsPadding()

        toolbar.run {
            title = viewModel.title

            setNavigationOnClickListener {
                requireActivity().finish()
            }
        }

        recyclerView.run {
            val layoutManager = GridLayoutManager(
                requireContext(),
                this@CommerceSelectionFragment.adapter.spanCount
            ).apply {
                // Lets each Groupie item decide how many of the 3 spans it takes.
                spanSizeLookup = this@CommerceSelectionFragment.adapter.spanSizeLookup
            }

            this.layoutManager = layoutManager
            this.adapter = this@CommerceSelectionFragment.adapter
            addItemDecoration(ItemProductDecoration())
            itemAnimator = null
        }

        cartIcon.setListeners(object : CartIconView.Listener {
            override fun onCartClick() {
                sendCommerceEventLogUseCase.sendCartClickEvent(this@CommerceSelectionFragment.javaClass.simpleName)

                val uri = LipsWebUri.createCommerceCartPath()
                val context = requireContext()

                WebViewActivity.start(
                    context = context,
                    uri = uri,
                )
            }
        })
    }

    // Existing items are reused so that products already shown keep their item instances.
    private fun applyProducts(productItems: List<Product>): List<ItemProduct> {
        // Each incoming product is matched by a linear search over the shown rows, so 30 shown
        // rows and 40 incoming products cost up to 1,200 comparisons. A product equal to a shown
        // one keeps that row, including the click handlers it captured when it was created.
        return productItems.map { product ->
            products.firstOrNull { it.product == product } ?: ItemProduct(
                product = product,
                isClipCreationProduct = viewModel.isClipCreationProduct,
                onClick = ::onProductClick,
                onClipClick = { clippedProduct -> onClipClick(product, clippedProduct) }
            )
        }
    }

    private fun onProductClick(clickedProduct: Product) {
        sendCommerceEventLogUseCase.sendProductClickEvent(
            CommerceSelectionFragment::class.java.simpleName,
            viewModel.resourceId
        )
        ProductActivity.start(requireActivity(), clickedProduct)
    }

    private fun onClipClick(product: Product, clippedProduct: Product) {
        // Throws ClassCastException if the host activity does not implement the listener.
        val listener = requireActivity() as ShowClipFolderSelectDialogListener
        val hasPattern = clippedProduct.hasPattern
        when {
            // An already clipped product opens the folder dialog. Otherwise the clip is recorded in
            // the view model first, and then the snack bar that offers the dialog shows.
            clippedProduct.isClipped -> {
                val mode = ClipFolderSelectMode.PRODUCT(
                    productId = clippedProduct.id,
                    hasPattern = hasPattern,
                )

                listener.onShowDialog(mode)
            }
            else -> {
                viewModel.onClipProduct(product)

                val mode = ClipFolderSelectMode.PRODUCT(
                    productId = clippedProduct.id,
                    hasPattern = hasPattern,
                )

                listener.onShowSnackBar(mode)
            }
        }
    }

    companion object {

        /**
         * requestId is stored under the "resource_id" key, while title and kind are stored under
         * their own names.
         */
        fun newInstance(title: String, kind: String, requestId: Long): CommerceSelectionFragment {
            return CommerceSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("kind", kind)
                    putLong("resource_id", requestId)
                }
            }
        }
    }
}
