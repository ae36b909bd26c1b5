package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's hair type; value is the API number, and UNKNOWN means not set.
 */
@Parcelize
enum class HairType(
    override val value: Int,
    @StringRes override val textId: Int,
) : UserFeatureTypeInterface, Parcelable {
    UNKNOWN(0, R.string.user_feature_unspecified),
    STRAIGHT(1, R.string.hair_type_straight),
    WAVY(2, R.string.hair_type_wavy),
    CURLY(3, R.string.hair_type_curly),
    OTHERS(4, R.string.user_feature_others);

    companion object {
        fun fromValue(value: Int): HairType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
