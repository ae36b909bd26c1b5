package com.elrilin.lips.domain.model.home

import android.net.Uri
import androidx.annotation.ColorInt

data class HomeFloatingButtonNotification(
    /** Id */
    val id: Long,

    /** Left color */
    @ColorInt val colorLeft: Int,

    /** Right color */
    @ColorInt val colorRight: Int,

    /** Text */
    val text: String,

    /** Url */
    val url: Uri,
)
