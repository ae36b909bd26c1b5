package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's body frame type; value is the API number, and UNKNOWN means not set.
 */
@Parcelize
enum class SkeletonType(
    override val value: Int,
    @StringRes override val textId: Int,
) : UserFeatureTypeInterface, Parcelable {
    UNKNOWN(0, R.string.user_feature_unspecified),
    STRAIGHT(1, R.string.skeleton_type_straight),
    WAVE(2, R.string.skeleton_type_wave),
    NATURAL(3, R.string.skeleton_type_natural),
    OTHERS(4, R.string.user_feature_others);

    companion object {
        fun fromValue(value: Int): SkeletonType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
