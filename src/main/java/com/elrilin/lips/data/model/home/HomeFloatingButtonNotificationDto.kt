/*
 * Holds one floating-button notification's raw color strings, text and link, and maps them to the
 * domain model.
 */
package com.elrilin.lips.data.model.home

import android.graphics.Color
import android.net.Uri
import com.elrilin.lips.domain.model.home.HomeFloatingButtonNotification

data class HomeFloatingButtonNotificationDto(
    val id: Long,

    val colorLeft: String,

    val colorRight: String,

    val text: String,

    val url: String,
) {
    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised color string, so
     * malformed color input fails here.
     */
    fun toModel() = HomeFloatingButtonNotification(
        id = id,
        colorLeft = Color.parseColor(colorLeft),
        colorRight = Color.parseColor(colorRight),
        text = text,
        url = Uri.parse(url)
    )
}
