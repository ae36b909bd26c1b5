/*
 * Fills a RecyclerView, created in code, with the detail rows of the product that the
 * activity-scoped ProductViewModel has loaded. Only a LoadSuccess state changes the list; loading
 * and error states leave the last rows as they are. Each success maps the product into Groupie
 * items through toDetailItems and passes them to adapter.update, which diffs against the rows
 * already shown.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.product.ProductUiState
import com.elrilin.lips.presentation.product.ProductViewModel
import com.elrilin.lips.presentation.view.item.ItemProductAgeDistribution
import com.elrilin.lips.presentation.view.item.ItemProductDetailDescription
import com.elrilin.lips.presentation.view.item.ItemProductDetailEmblemList
import com.elrilin.lips.presentation.view.item.ItemProductDetailInfo
import com.elrilin.lips.presentation.view.item.ItemProductElements
import com.elrilin.lips.presentation.view.item.ItemProductRatingDistribution
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator
import com.elrilin.lips.resource.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The detail tab of the product page: the product's awards, how its reviewers rated it and how
 * old they are, its facts (brand, category, release, sizes and prices), its description and its
 * ingredients. It shows the product the activity's [ProductViewModel] has loaded.
 */
@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    @Inject
    lateinit var bannerNavigator: BannerNavigator

    /**
     * Shared with the activity and its other tabs, so the product is loaded once for the whole
     * page.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Kept on the fragment rather than on the view, so a recreated RecyclerView reattaches the
     * same adapter and its rows.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = RecyclerView(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(inflater.context)
        adapter = this@ProductDetailFragment.adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other state is ignored, so the rows from the last success stay on screen.
        viewModel.productUiState.observe(viewLifecycleOwner) { state ->
            if (state is ProductUiState.LoadSuccess) {
                adapter.update(state.productWithColorDiagnosis.product.toDetailItems())
            }
        }
    }

    /**
     * Sections without data are left out.
     */
    private fun Product.toDetailItems(): List<Item<*>> = buildList {
        // The order of the adds is the order on screen.
        if (rankings.isNotEmpty()) add(ItemProductDetailEmblemList(rankings))
        if (rateDistribution.isNotEmpty()) add(ItemProductRatingDistribution(rateDistribution))
        if (useRateDistribution.isNotEmpty()) add(ItemProductAgeDistribution(useRateDistribution))
        if (brandName.isNotBlank()) add(ItemProductDetailInfo(getString(R.string.product_detail_brand), brandName))
        // A null category, a null name or a blank name leaves out the category row.
        category?.name?.takeIf { it.isNotBlank() }?.let {
            add(ItemProductDetailInfo(getString(R.string.product_detail_category), it))
        }
        productReleasedDateString.takeIf { it.isNotBlank() }?.let {
            add(ItemProductDetailInfo(getString(R.string.product_detail_release_date), it))
        }
        // One info row per entry, all under the same label; an empty list adds none.
        sizesAndPrices.forEach {
            add(ItemProductDetailInfo(getString(R.string.product_detail_size_and_price), it.sizeAndPrice))
        }
        if (description.isNotBlank()) add(ItemProductDetailDescription(description))
        // The ingredient row needs elementString to be non-null and not blank.
        elementString?.takeIf { it.isNotBlank() }?.let { add(ItemProductElements(it)) }
    }
}
