/*
 * Maps the API's face-shape number to a labelled FaceType; each entry pairs that number with its
 * string resource, so a profile field can be shown and sent back.
 */
package com.elrilin.lips.domain.enums.user_feature

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import kotlinx.parcelize.Parcelize

/**
 * The user's face shape; value is the API number, and UNKNOWN means not set.
 */
@Parcelize
enum class FaceType(
    override val value: Int,
    @StringRes override val textId: Int,
) : UserFeatureTypeInterface, Parcelable {
    UNKNOWN(0, R.string.user_feature_unspecified),
    ROUND(1, R.string.face_type_round),
    OVAL(2, R.string.face_type_oval),
    LONG(3, R.string.face_type_long),
    SQUARE(4, R.string.face_type_square),
    OTHERS(5, R.string.user_feature_others);

    companion object {
        /**
         * Any number with no entry, such as 9 or -1, reads as UNKNOWN, the same as 0.
         */
        fun fromValue(value: Int): FaceType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
