package com.elrilin.lips.domain.enums

import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

/**
 * The period a product ranking covers; value is the API query value.
 */
enum class RankingPeriod(val value: String, @StringRes val stringRes: Int) {
    ALL("all", R.string.ranking_period_all);

    companion object {
        /**
         * The labels of every period, in order.
         */
        val stringResList: List<Int>
            get() = entries.map { it.stringRes }
    }
}
