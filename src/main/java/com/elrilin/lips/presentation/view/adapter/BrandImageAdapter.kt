/*
 * Shows onboarding brands as image tiles that the user can check and uncheck. A loading footer
 * follows them when more brands exist, and a single empty row appears instead when there are none.
 * setBrands replaces the list and the hasMore flag together and redraws everything. The checked
 * selection lives in the checkedBrands relay, which starts empty: binding reads it to show or hide
 * the check overlay, and a tap adds or removes the brand and rebinds that one row. Because the
 * relay is public, callers can also observe or seed the selection through it.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.legacy.databinding.ListFooterLoadingTransparentBinding
import com.elrilin.lips.legacy.databinding.ListItemBrandImageBinding
import com.elrilin.lips.legacy.databinding.ListItemNoBrandsTransparentBinding
import com.elrilin.lips.presentation.onboarding.brands.OnboardingCheckedBrand
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils

class BrandImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class EmptyViewHolder(private val binding: ListItemNoBrandsTransparentBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(private val binding: ListFooterLoadingTransparentBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: ListItemBrandImageBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Converted to pixels on each bind and passed to loadCenterCropRounded with each brand
         * image.
         */
        private const val ITEM_PADDING_DP = 8
    }

    private var hasMore = false
    private var brands: List<Brand> = emptyList()

    /**
     * Holds the current selection. A BehaviorRelay keeps the latest list, so both bind and click
     * code can read value synchronously.
     */
    val checkedBrands = BehaviorRelay.createDefault<List<OnboardingCheckedBrand>>(emptyList())

    fun setBrands(hasMore: Boolean, items: List<Brand>) {
        this.hasMore = hasMore
        this.brands = items
        notifyDataSetChanged()
    }

    /**
     * With brands and hasMore true there is one extra row after the last brand, so 10 brands give
     * 11 rows. With no brands there is a single row.
     */
    override fun getItemCount(): Int =
            if (brands.isNotEmpty()) {
                if (hasMore) brands.size + 1 else brands.size
            } else {
                1
            }

    /**
     * These numbers must match the branches in onCreateViewHolder: 0 brand, 1 footer, anything
     * else empty. Position brands.size exists only when hasMore is true.
     */
    override fun getItemViewType(position: Int): Int {
        return if (brands.isEmpty()) {
            2
        } else if (position == brands.size) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer and empty rows have no content to bind.
        if (holder !is ItemViewHolder) return
        // Returns quietly for any position past the end of brands.
        val brand = brands.getOrNull(position) ?: return
        with(holder.binding) {
            val context = root.context

            ImageUtils.loadCenterCropRounded(brandImage, brand.imageUrl, ViewUtils.dpToPx(context, ITEM_PADDING_DP))

            title.text = brand.name

            val checkedList = checkedBrands.value
            // Matching is by id, so a brand shows as checked if any selected entry shares its id.
            val checked = checkedList?.any { it.id == brand.id } == true

            checkMask.visibility = if (checked) View.VISIBLE else View.GONE
            checkMark.visibility = if (checked) View.VISIBLE else View.GONE

            contentLayout.setOnClickListener {
                // Toggle the brand in the checked list
                checkedBrands.value?.let { list ->
                    val isChecked = list.any { checkedBrand -> checkedBrand.id == brand.id }
                    // Pushes a new list instead of changing the old one, so subscribers see every
                    // toggle. For example, with [A] selected, tapping B emits [A, B] and tapping A
                    // then emits [B].
                    checkedBrands.accept(
                            if (isChecked) {
                                list.minus(OnboardingCheckedBrand.fromBrand(brand))
                            } else {
                                list.plus(OnboardingCheckedBrand.fromBrand(brand))
                            }
                    )
                }
                // Rebinds only this row, so its mask and check mark reflect the new selection.
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding = ListItemBrandImageBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            1 -> {
                val binding = ListFooterLoadingTransparentBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                val binding = ListItemNoBrandsTransparentBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
        }
    }
}
