package com.elrilin.lips.domain.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A posted or product image in its sizes. trainingVideo lists the URLs of videos made from it.
 */
@Parcelize
data class Image(
    val url: String,
    val smallUrl: String,
    val thumbUrl: String,
    val width: Int,
    val height: Int,
    val order: Int,
    val trainingVideo: List<String>,
) : Parcelable {
    /**
     * Height over width; zero width falls back to 1 to avoid dividing by zero.
     */
    @IgnoredOnParcel
    val heightRatio: Float
        get() = if (width == 0) 1f else height.toFloat() / width.toFloat()
}
