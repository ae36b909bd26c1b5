package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's personal colour season; value is the API number, and UNKNOWN means not set.
 */
@Parcelize
enum class PersonalColor(
    override val value: Int,
    @StringRes override val textId: Int,
) : UserFeatureTypeInterface, Parcelable {
    UNKNOWN(0, R.string.user_feature_unspecified),
    SPRING(1, R.string.personal_color_spring),
    SUMMER(2, R.string.personal_color_summer),
    AUTUMN(3, R.string.personal_color_autumn),
    WINTER(4, R.string.personal_color_winter),
    OTHERS(5, R.string.user_feature_others);

    /**
     * The value of the ranking filter item that matches this colour.
     */
    val rankingFilterValue: String
        get() = value.toString()

    companion object {
        /**
         * The four seasons, the choices of the search filter and of the ranking profile.
         */
        val listForSearch: List<PersonalColor> = listOf(SPRING, SUMMER, AUTUMN, WINTER)

        @JvmName("listForSearchOf")
        fun getListForSearch(): List<PersonalColor> = listForSearch

        fun fromValue(value: Int): PersonalColor = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
