/*
 * Shows a product's releases in a list, fed by a view model built from a page entity passed in as
 * JSON. newInstance serialises the entity into the arguments, and the lazily created view model
 * reads it back through createViewModelFactory. onCreateView inflates the view, wires the list and
 * observers, then asks for data. Item LiveData updates the adapter, and state LiveData switches
 * the content animator and stops the refresh spinner. Tapping a release logs an analytics event
 * and opens that product.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.model.product.ProductReleasesPage
import com.elrilin.lips.legacy.databinding.FragmentProductReleasesPageBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemProductRelease
import com.elrilin.lips.presentation.viewmodel.ProductReleasesPageViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.setDividerDrawable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

@StabilityInferred(parameters = 0)
class ProductReleasesPageFragment : Fragment(), TabSelectListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentProductReleasesPageBinding? = null
    /**
     * Created lazily on first access, which happens in setupListeners, so the arguments must
     * already hold the entity by then.
     */
    private val viewModel: ProductReleasesPageViewModel by viewModels { createViewModelFactory() }

    /**
     * The adapter outlives the view, so the same instance is reattached when the view is
     * recreated.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentProductReleasesPageBinding.inflate(inflater, container, false)
        setupRecyclerView()
        setupListeners()
        // Runs each time the view is created; the observers registered just above receive the
        // result.
        viewModel.loadReleases()
        // Paired with unregister in onDestroyView, which runs before the binding is cleared.
        BusProvider.bus.register(this)
        return binding.root
    }

    override fun onDestroyView() {
        BusProvider.bus.unregister(this)
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            refreshReleases()
        }
        binding.networkErrorBinding.button.setOnClickListener {
            onRetryClicked(it)
        }
        // Observers are tied to the view lifecycle, so they stop before the binding is nulled.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { showReleases(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { renderState(it) }
        adapter.setOnItemClickListener { item, view -> onItemClicked(item, view) }
    }

    private fun refreshReleases() {
        viewModel.reload()
    }

    private fun onRetryClicked(view: View) {
        viewModel.reload()
    }

    private fun showReleases(items: List<Item<*>>) = adapter.update(items)

    private fun renderState(state: ProductReleasesPageViewModel.State) {
        // stateCode is used directly as a child index, so its values must match the order of the
        // animator's children in the layout.
        binding.contentAnimator.displayedChild = state.stateCode
        // Cleared for every state, whether the reload came from a swipe or the retry button.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onItemClicked(item: Item<*>, view: View) {
        // Clicks on any other item type are ignored.
        if (item is ItemProductRelease) {
            LIPSAnalyticsService.log(LogEventType.PRODUCT_RELEASE_SHOW)
            ProductActivity.start(requireActivity(), item.getProduct().id)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
                .setDividerDrawable(requireActivity(), R.drawable.list_divider)
        )
    }

    override fun scrollToTop() {
        // Does nothing while no view exists.
        _binding?.recyclerView?.scrollToPosition(0)
    }

    // Builds the view model factory from the JSON entity passed in the arguments.
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // If the key is absent the string is null, Gson returns null, and the elvis branch throws.
        val entityStr: String? = arguments?.getString("entity")
        val entity: ProductReleasesPage =
            GsonFactory.createGsonBuilder().create().fromJson(entityStr, ProductReleasesPage::class.java)
                ?: throw IllegalAccessException()
        return ProductReleasesPageViewModel.Factory(entity)
    }

    companion object {
        /**
         * Stored under the same "entity" key that createViewModelFactory reads, so it survives
         * fragment recreation.
         */
        fun newInstance(entity: ProductReleasesPage): ProductReleasesPageFragment =
            ProductReleasesPageFragment().apply {
                arguments = bundleOf(
                    "entity" to GsonFactory.createGsonBuilder().create().toJson(entity)
                )
            }
    }

    override fun onTabSelected() { }

}
