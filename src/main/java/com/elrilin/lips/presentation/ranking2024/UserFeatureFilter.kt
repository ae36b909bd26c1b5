/*
 * Maps each user-feature ranking filter to its key and title resource, and resolves the value to
 * filter by from a given User's features.
 */
package com.elrilin.lips.presentation.ranking2024

import androidx.annotation.StringRes
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.resource.R

enum class UserFeatureFilter(val key: String, @StringRes val title: Int) {
    AGE_TYPE(key = "ranking_age_group", title = R.string.j),
    PERSONAL_COLOR(key = "personal_color", title= R.string.v8),
    SKIN_TYPE(key = "skin_type", title = R.string.Tc);

    companion object {
        /**
         * Returns null when no entry has the given key.
         */
        fun findByKey(key: String): UserFeatureFilter? {
            return entries.find { it.key == key }
        }
    }

    fun resolveRankingFilterValue(me: User): String? {
        return when (this) {
            AGE_TYPE -> me.userFeatures.ageType.value.rankingFilterValue
            PERSONAL_COLOR -> me.userFeatures.personalColor.value.rankingFilterValue
            // A missing skin type falls back to SKIN_TYPE_0's value, whereas age type and personal
            // color are read directly.
            SKIN_TYPE -> me.userFeatures.skinType.value?.rankingFilterValue ?: SkinType.SKIN_TYPE_0.rankingFilterValue
        }
    }
}
