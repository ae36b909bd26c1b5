/*
 * Fills a five-row rating histogram from a list of per-rate counts. bind first adds up every
 * count. For each rate from 1 to 5 it then looks up the entry whose rate equals that enum's value
 * and passes its count, with the shared total, to the matching row. All rows therefore show their
 * share of the same sum.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductRatingDistributionBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductRatingDistribution(
    private val ratingDistribution: List<Product.RateCount>,
) : BindableItem<ListItemProductRatingDistributionBinding>() {
    override fun getLayout(): Int {
        return R.layout.P2
    }

    override fun initializeViewBinding(view: View): ListItemProductRatingDistributionBinding {
        return ListItemProductRatingDistributionBinding.bind(view)
    }

    override fun bind(viewBinding: ListItemProductRatingDistributionBinding, position: Int) {
        // The total includes every entry, even one whose rate matches none of the five enum
        // values. For example, count 2 for rate 1 and count 8 for rate 5 give 10, so those rows
        // get 2 of 10 and 8 of 10.
        val totalCount = ratingDistribution.map { it.count }.sum()
        // If no entry has this rate, the row is not touched and keeps whatever the layout or an
        // earlier bind left there; an empty list sets no row. find returns the first match, so a
        // later duplicate rate is ignored.
        ratingDistribution.find { it.rate == Product.RateCount.Rate.RATE_1.value }?.let {
            viewBinding.ratingRow1.setRateCount(
                rate = Product.RateCount.Rate.RATE_1,
                count = it.count,
                totalCount = totalCount,
            )
        }
        ratingDistribution.find { it.rate == Product.RateCount.Rate.RATE_2.value }?.let {
            viewBinding.ratingRow2.setRateCount(
                rate = Product.RateCount.Rate.RATE_2,
                count = it.count,
                totalCount = totalCount,
            )
        }
        ratingDistribution.find { it.rate == Product.RateCount.Rate.RATE_3.value }?.let {
            viewBinding.ratingRow3.setRateCount(
                rate = Product.RateCount.Rate.RATE_3,
                count = it.count,
                totalCount = totalCount,
            )
        }
        ratingDistribution.find { it.rate == Product.RateCount.Rate.RATE_4.value }?.let {
            viewBinding.ratingRow4.setRateCount(
                rate = Product.RateCount.Rate.RATE_4,
                count = it.count,
                totalCount = totalCount,
            )
        }
        ratingDistribution.find { it.rate == Product.RateCount.Rate.RATE_5.value }?.let {
            viewBinding.ratingRow5.setRateCount(
                rate = Product.RateCount.Rate.RATE_5,
                count = it.count,
                totalCount = totalCount,
            )
        }
    }
}
