package com.elrilin.lips.domain.usecase.ranking

import androidx.annotation.StringRes
import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.RankingCategoryBanner
import com.elrilin.lips.domain.model.product.Product

/**
 * One row of the product ranking page that GetProductRankingAndBannerUseCase builds.
 */
sealed class RankingItem {
    data class Title(@StringRes val titleRes: Int) : RankingItem()

    /**
     * periodTitleResList names each ranking period the user can switch to.
     */
    data class PeriodRankingTitle(@StringRes val titleRes: Int, val periodTitleResList: List<Int>) : RankingItem()

    data class Daily(val product: Product) : RankingItem()

    data class Monthly(val product: Product, val rank: Int) : RankingItem()

    data class PromotionProduct(val product: Product) : RankingItem()

    data class Banner(val banner: RankingCategoryBanner) : RankingItem()

    data class CategoryJack(val request: CategoryJackAdRequest) : RankingItem()
}
