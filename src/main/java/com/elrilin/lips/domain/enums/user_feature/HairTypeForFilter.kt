package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * A hair-type choice of the search filter; value is the query number.
 */
@Parcelize
enum class HairTypeForFilter(
    override val value: Int,
    @StringRes override val textId: Int,
) : UserFeatureTypeInterface, Parcelable {
    STRAIGHT(1, R.string.hair_type_straight),
    WAVY(2, R.string.hair_type_wavy),
    CURLY(3, R.string.hair_type_curly);

    companion object {
        /**
         * The choices of the search filter.
         */
        fun getListForSearch(): List<HairTypeForFilter> = entries.toList()
    }
}
