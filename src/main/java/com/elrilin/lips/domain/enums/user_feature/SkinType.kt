package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's skin type; value is the API number, and SKIN_TYPE_0 means not set.
 */
@Parcelize
enum class SkinType(
    override val value: Int,
    @StringRes override val textId: Int,
) : UserFeatureTypeInterface, Parcelable {
    SKIN_TYPE_0(0, R.string.user_feature_unspecified),
    SKIN_TYPE_1(1, R.string.skin_type_normal),
    SKIN_TYPE_2(2, R.string.skin_type_dry),
    SKIN_TYPE_3(3, R.string.skin_type_oily),
    SKIN_TYPE_4(4, R.string.skin_type_combination),
    SKIN_TYPE_5(5, R.string.skin_type_sensitive);

    /**
     * The value of the ranking filter item that matches this skin type.
     */
    val rankingFilterValue: String
        get() = value.toString()

    companion object {
        /**
         * Every skin type but "not set".
         */
        fun getMainCases(): List<SkinType> = entries.filter { it != SKIN_TYPE_0 }

        fun fromValue(value: Int): SkinType = entries.firstOrNull { it.value == value } ?: SKIN_TYPE_0
    }
}
