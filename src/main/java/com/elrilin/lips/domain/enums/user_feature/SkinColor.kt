package com.elrilin.lips.domain.enums.user_feature

import androidx.annotation.ColorRes
import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's skin colour, from pale to brown; value is the API number and colorRes the swatch.
 * UNKNOWN (0) is a colour that was not set, with no swatch.
 */
@Parcelize
enum class SkinColor(
    override val value: Int,
    @StringRes override val textId: Int,
    @ColorRes val colorRes: Int,
) : UserFeatureTypeInterface, Parcelable {
    UNKNOWN(0, R.string.user_feature_unspecified, android.R.color.transparent),
    PALE_1(1, R.string.skin_color_pale_1, R.color.skin_color_pale_1),
    PALE_2(2, R.string.skin_color_pale_2, R.color.skin_color_pale_2),
    PALE_3(3, R.string.skin_color_pale_3, R.color.skin_color_pale_3),
    BROWN_1(4, R.string.skin_color_brown_1, R.color.skin_color_brown_1),
    BROWN_2(5, R.string.skin_color_brown_2, R.color.skin_color_brown_2);

    companion object {
        fun fromValue(value: Int): SkinColor = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
