/*
 * Carries image URLs, size and order from a payload and maps them to the domain Image. It also
 * derives a height ratio: width 200 and height 300 give 1.5.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.Image

data class ImageDto(
    val url: String = "",
    val smallUrl: String = "",
    val thumbUrl: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val order: Int = 0
) {
    /**
     * Height over width; zero width falls back to 1 to avoid dividing by zero.
     */
    val heightRatio: Float
        get() = if (width == 0) 1f else height.toFloat() / width

    /**
     * The model gets an empty trainingVideo list because the DTO has no such field; heightRatio is
     * not passed on.
     */
    fun toModel(): Image {
        return Image(
            url = url,
            smallUrl = smallUrl,
            thumbUrl = thumbUrl,
            width = width,
            height = height,
            order = order,
            trainingVideo = emptyList()
        )
    }
}
