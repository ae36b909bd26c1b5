package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's gender; value is the API number. INIT_GENDER_FOR_SEARCH is the "not specified" choice
 * of the search filter and is never sent.
 */
@Parcelize
enum class Gender(
    override val value: Int,
    @StringRes override val textId: Int,
    @StringRes val titleForSearch: Int,
) : UserFeatureTypeInterface, Parcelable {
    INIT_GENDER_FOR_SEARCH(-1, R.string.user_feature_unspecified, R.string.user_feature_unspecified),
    UNKNOWN(0, R.string.user_feature_unspecified, R.string.user_feature_unspecified),
    FEMALE(1, R.string.gender_female, R.string.gender_female),
    MALE(2, R.string.gender_male, R.string.gender_male),
    OTHER(3, R.string.gender_other, R.string.gender_other);

    /**
     * True for every gender but the search filter's "not specified".
     */
    @get:JvmName("isNotInitGenderValue")
    val isNotInitGender: Boolean
        get() = this != INIT_GENDER_FOR_SEARCH

    fun isNotInitGender(): Boolean = isNotInitGender

    @JvmName("titleForSearchRes")
    @StringRes
    fun getTitleForSearch(): Int = titleForSearch

    companion object {
        /**
         * The choices of the onboarding page.
         */
        val onboardingValues: List<Gender> = listOf(FEMALE, MALE, OTHER)

        /**
         * The choices of the search filter, "not specified" first.
         */
        val listForSearch: List<Gender> = listOf(INIT_GENDER_FOR_SEARCH, FEMALE, MALE)

        fun fromValue(value: Int): Gender = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
