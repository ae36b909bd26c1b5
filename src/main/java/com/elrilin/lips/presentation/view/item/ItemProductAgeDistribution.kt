/*
 * Fills five age rows, for the 10s through the 50s, from a list of per-age counts; each row gets
 * its own count and the sum of all counts. Rows are matched by comparing each entry's ageType with
 * the enum constant's value, and only the first matching entry for each age is used. A row with no
 * matching entry is not touched by this bind, so on a recycled view it is left as it was.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductAgeDistributionBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductAgeDistribution(
    private val ageDistribution: List<Product.AgeCount>
) : BindableItem<ListItemProductAgeDistributionBinding>() {

    override fun bind(viewBinding: ListItemProductAgeDistributionBinding, position: Int) {
        // The sum covers every entry, including ages outside the five rows. For example, counts of
        // 2 for the 10s, 6 for the 20s and 2 for another type give a total of 10, and the 20s row
        // gets 6 of 10. An empty list gives 0 and sets no row.
        val totalCount = ageDistribution.map { it.count }.sum()
        ageDistribution.firstOrNull { it.ageType == Product.AgeCount.AgeType.TYPE_10S.value }
            ?.let {
                // maxCount receives the overall total, not the largest single count.
                viewBinding.ageItemOne.setData(
                    ageType = Product.AgeCount.AgeType.TYPE_10S,
                    value = it.count,
                    maxCount = totalCount
                )
            }
        // Same lookup for the next age; any later entries with the same ageType are ignored.
        ageDistribution.firstOrNull { it.ageType == Product.AgeCount.AgeType.TYPE_20S.value }
            ?.let {
                viewBinding.ageItemTwo.setData(
                    ageType = Product.AgeCount.AgeType.TYPE_20S,
                    value = it.count,
                    maxCount = totalCount
                )
            }
        ageDistribution.firstOrNull { it.ageType == Product.AgeCount.AgeType.TYPE_30S.value }
            ?.let {
                viewBinding.ageItemThree.setData(
                    ageType = Product.AgeCount.AgeType.TYPE_30S,
                    value = it.count,
                    maxCount = totalCount
                )
            }
        ageDistribution.firstOrNull { it.ageType == Product.AgeCount.AgeType.TYPE_40S.value }
            ?.let {
                viewBinding.ageItemFour.setData(
                    ageType = Product.AgeCount.AgeType.TYPE_40S,
                    value = it.count,
                    maxCount = totalCount
                )
            }
        ageDistribution.firstOrNull { it.ageType == Product.AgeCount.AgeType.TYPE_50S.value }
            ?.let {
                viewBinding.ageItemFive.setData(
                    ageType = Product.AgeCount.AgeType.TYPE_50S,
                    value = it.count,
                    maxCount = totalCount
                )
            }
    }

    override fun initializeViewBinding(view: View) =
        ListItemProductAgeDistributionBinding.bind(view)

    override fun getLayout(): Int = R.layout.list_item_product_age_distribution
}
