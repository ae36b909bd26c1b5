/*
 * Image loading shortcuts on ImageView that forward to ImageUtils. The three loaders that take a
 * nullable uri do nothing when it is null.
 */
package com.elrilin.lips.util.extention

import android.widget.ImageView
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils

fun ImageView.loadImage(uri: String?) {
    uri?.let { ImageUtils.loadCenterCrop(this, it) }
}

/**
 * Loads through loadCenterCropCircle.
 */
fun ImageView.loadImageWithCache(uri: String?) {
    uri?.let { ImageUtils.loadCenterCropCircle(this, it) }
}

fun ImageView.loadImageDefault(uri: String?) {
    uri?.let { ImageUtils.loadWithPlaceholder(this, it) }
}

fun ImageView.loadImageSized(url: String, sizeDp: Int) {
    // sizeDp is converted to pixels before it is passed as the rounding size.
    ImageUtils.loadCenterCropRounded(this, url, ViewUtils.dpToPx(context, sizeDp))
}
