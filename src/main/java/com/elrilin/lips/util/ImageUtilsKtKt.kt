/*
 * Top-level helpers that load a URL into an ImageView through the shared Coil loader, which
 * ImageUtils.initialize installs with its HTTP client and disk cache. Each one builds an
 * ImageRequest that targets the view, with crossfade and the placeholder color, and enqueues it,
 * so the call returns before the image arrives.
 */
package com.elrilin.lips.util

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.elrilin.lips.resource.R

fun loadImage(imageView: ImageView, imageUrl: String?) {
    // Coil.imageLoader returns the loader installed by ImageUtils.initialize, or Coil's default
    // loader if none was set.
    val loader = Coil.imageLoader(imageView.context)

    val request = ImageRequest.Builder(imageView.context)
        .data(imageUrl)
        .target(imageView)
        .apply {
            crossfade(true)
            placeholder(R.color.image_placeholder)
        }
        .build()

    loader.enqueue(request)
}

fun loadCircleImage(imageView: ImageView, imageUrl: String?) {
    val loader = Coil.imageLoader(imageView.context)

    val request = ImageRequest.Builder(imageView.context)
        .data(imageUrl)
        .target(imageView)
        .apply {
            crossfade(true)
            placeholder(R.color.image_placeholder)
            // CircleCropTransformation crops the loaded image to a centered circle.
            transformations(CircleCropTransformation())
        }
        .build()

    loader.enqueue(request)
}

/**
 * Builds exactly the same request as loadImage.
 */
fun loadImageDefault(imageView: ImageView, imageUrl: String?) {
    val loader = Coil.imageLoader(imageView.context)

    val request = ImageRequest.Builder(imageView.context)
        .data(imageUrl)
        .target(imageView)
        .apply {
            crossfade(true)
            placeholder(R.color.image_placeholder)
        }
        .build()

    loader.enqueue(request)
}


fun loadRoundedImage(
    imageView: ImageView,
    imageUrl: String?,
    transformation: RoundedCornersTransformation
) {
    val loader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(imageUrl)
        .target(imageView)
        .apply {
            crossfade(true)
            placeholder(R.color.image_placeholder)
            // The caller's transformation decides the corner radii.
            transformations(transformation)
        }
        .build()
    loader.enqueue(request)
}
