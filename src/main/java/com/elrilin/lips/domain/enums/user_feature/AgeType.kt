package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's age group; value is the API number, and AGE_TYPE_0 means not set.
 */
@Parcelize
enum class AgeType(
    override val value: Int,
    @StringRes override val textId: Int,
) : UserFeatureTypeInterface, Parcelable {
    AGE_TYPE_0(0, R.string.user_feature_unspecified),
    AGE_TYPE_1(1, R.string.age_type_teens),
    AGE_TYPE_2(2, R.string.age_type_early_twenties),
    AGE_TYPE_3(3, R.string.age_type_late_twenties),
    AGE_TYPE_4(4, R.string.age_type_thirties),
    AGE_TYPE_5(5, R.string.age_type_forties),
    AGE_TYPE_6(6, R.string.age_type_over_fifties);

    /**
     * The value of the ranking filter item that matches this age group: RankingAgeGroupType's id,
     * where both halves of the 20s are one group (1 teens, 2 twenties, 3 thirties ...).
     */
    val rankingFilterValue: String
        get() = (if (value > AGE_TYPE_2.value) value - 1 else value).toString()

    companion object {
        /**
         * The choices of the onboarding page.
         */
        val onboardingValues: List<AgeType>
            get() = getMainCases()

        /**
         * Every age group but "not set".
         */
        fun getMainCases(): List<AgeType> = entries.filter { it != AGE_TYPE_0 }

        fun fromValue(value: Int): AgeType = entries.firstOrNull { it.value == value } ?: AGE_TYPE_0
    }
}
