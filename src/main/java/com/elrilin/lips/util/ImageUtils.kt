/*
 * Wraps Glide and Coil for the app's image loading. initialize stores an application-scoped Glide
 * RequestManager and a circle transformation in this object's fields, then installs a Coil
 * ImageLoader with its own HTTP client and disk cache. The load methods queue asynchronous Glide
 * loads into ImageView targets, and they do nothing until initialize has run. The fetch helpers,
 * uriToBase64 and uriFrameToBase64 block on Glide futures, so they belong off the main thread, and
 * they turn failures into null, or 0f for getAspectRatio. The one-line functions at the end only
 * forward to the loaders above.
 */
package com.elrilin.lips.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.elrilin.lips.core.data.di.getClient
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.resource.R
import java.io.ByteArrayOutputStream
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Utils class for image services and Coil image loader handling
 */
object ImageUtils {

    /**
     * Set only by initialize. The load methods treat null here as "not initialized" and skip the
     * load. The blocking helpers force it with !!, and the resulting exception ends up in their
     * own catch blocks or in uriToBase64's.
     */
    private var requestManager: RequestManager? = null
    /**
     * Used only by loadCenterCropCircle, after CenterCrop. initialize creates it alongside
     * requestManager.
     */
    private var circleTransformation: CircleTransformation? = null

    @JvmStatic
    fun loadCenterCrop(
        view: ImageView?,
        imageUrl: String?
    ) {
        // centerCrop fills the whole view and cuts off the overflow. The placeholder color shows
        // until the image arrives, and the image then cross-fades in.
        requestManager?.run {
            load(imageUrl).apply(
                RequestOptions().centerCrop()
                    .placeholder(R.color.image_placeholder)
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    @JvmStatic
    fun loadCenterInside(
        view: ImageView?,
        imageUrl: String?
    ) {
        // centerInside keeps the whole image visible and only scales it down, never up, which is
        // how it differs from loadCenterCrop.
        requestManager?.run {
            load(imageUrl).apply(
                RequestOptions().centerInside()
                    .placeholder(R.color.image_placeholder)
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    /**
     * placeholder defaults to the shared placeholder color, and loadImage and loadWithDefault
     * arrive here with that default. fitCenter scales the image to fit inside the view and will
     * enlarge small images.
     */
    fun loadWithPlaceholder(
        view: ImageView?,
        imageUrl: String?,
        placeholder: Int = R.color.image_placeholder
    ) {
        requestManager?.run {
            load(imageUrl).apply(
                RequestOptions().fitCenter()
                    .placeholder(placeholder)
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        // Using the application context ties Glide's requests to the application lifecycle, and it
        // keeps both loaders from holding a short-lived Activity.
        val applicationContext = context.applicationContext
        requestManager = Glide.with(applicationContext)
        circleTransformation = CircleTransformation()

        // Installs the process-wide Coil loader that the top-level functions in ImageUtilsKtKt
        // reach through Coil.imageLoader. The client and the cache are passed as lambdas, and Coil
        // calls them itself.
        Coil.setImageLoader(
            ImageLoader.Builder(applicationContext)
                .okHttpClient { createHttpClient(applicationContext) }
                .diskCache { createDiskCache(applicationContext) }
                .build()
        )
    }

    private fun createHttpClient(context: Context): OkHttpClient {
        val client = context.getClient()
        val authenticatedClient = client.createImageClient(
            context
        )
        return authenticatedClient
    }

    private fun createDiskCache(context: Context): DiskCache {
        // Coil's cached files go into an image_cache subfolder of the app cache directory.
        return DiskCache.Builder()
            .directory(context.cacheDir.resolve("image_cache"))
            .build()
    }

    private fun loadScaledBase64(contentUri: Uri?): String {
        // get() blocks until Glide has decoded the bitmap, so this must run on a background
        // thread. submit() is called without a size, so the original dimensions are requested.
        val bitmap = requestManager!!.asBitmap()
            .load(contentUri)
            .submit().get()
        val width = bitmap.width
        val height = bitmap.height
        // The scale is taken from the longer side, so the shorter side also ends up within the
        // same limit. Example: 5000 wide by 3000 high picks the width, computeScale(5000) gives
        // 4096/5000 = 0.8192, and truncation then yields 4096 by 2457.
        val scaleRatio = if (height >= width) computeScale(bitmap.height) else computeScale(bitmap.width)
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scaleRatio).toInt(),
            (bitmap.height * scaleRatio).toInt(),
            true
        )
        // The logged width and height are the original, unscaled dimensions, not those of
        // scaledBitmap.
        LIPSAnalyticsService.logEvent(
            LogEventType.POST_CREATE_BITMAP_SIZE,
            mapOf(
                "width" to bitmap.width,
                "height" to bitmap.height
            )
        )
        return scaledBitmap.toBase64()
    }

    /**
     * Maps size to the largest of the bounds 8192, 4096 and 2048 that it strictly exceeds, and
     * returns bound/size. A size of 2048 or less keeps factor 1. Examples: 3000 gives 2048/3000 ≈
     * 0.683, and exactly 8192 gives 4096/8192 = 0.5.
     */
    private fun computeScale(size: Int): Float {
        return if (size > 8192) 8192f / size
        else if (size > 4096) 4096f / size
        else if (size > 2048) 2048f / size
        else 1f
    }

    /**
     * FitCenter runs before RoundedCorners, so the corners are rounded on the already fitted
     * bitmap. No placeholder is set here.
     */
    @JvmStatic
    fun loadFitCenterRounded(
        view: ImageView?,
        imageUrl: String?,
        cornerRadius: Int
    ) {
        requestManager?.run {
            load(imageUrl).apply(
                RequestOptions().transform(
                    FitCenter(),
                    RoundedCorners(cornerRadius)
                )
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    /**
     * Uses the same options as loadCenterCrop, but takes a Uri source instead of a URL string.
     */
    fun loadUri(view: ImageView?, uri: Uri?) {
        requestManager?.run {
            load(uri).apply(
                RequestOptions().centerCrop()
                    .placeholder(R.color.image_placeholder)
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    /**
     * Unlike the other loaders, the view here is non-null and the placeholder is a circular
     * drawable. CenterCrop fills the view's bounds first, and circleTransformation then runs on
     * that result.
     */
    fun loadCenterCropCircle(
        imageView: ImageView,
        imageUrl: String?
    ) {
        requestManager?.run {
            load(imageUrl).apply(
                RequestOptions().transform(CenterCrop(), circleTransformation)
                    .placeholder(R.drawable.circle_image_default)
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(imageView)
        }
    }

    /**
     * Convert a bitmap to base64
     */
    fun Bitmap?.toBase64(): String {
        val outputStream = ByteArrayOutputStream()
        // JPEG at quality 85 is lossy and drops any alpha channel. A null receiver throws here,
        // and uriFrameToBase64 catches that and returns null.
        this!!.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
        val byteArray = outputStream.toByteArray()
        // Base64.DEFAULT wraps the output into lines. decodeBase64 decodes with the same flag.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Convert a content uri to base64
     */
    fun uriToBase64(contentUri: Uri?): String? {
        return try {
            // Any failure while loading, scaling or encoding is logged and mapped to null,
            // including a requestManager that was never initialized.
            loadScaledBase64(contentUri)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    fun fetchThumbnail(contentUri: Uri?): Bitmap? {
        return try {
            // Requests a 480 by 480 target size, so Glide downsamples large sources instead of
            // decoding them at full size. The call blocks until the load is done.
            requestManager!!.asBitmap()
                .load(contentUri)
                .submit(480,480)
                .get()
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    fun fetchFrameBitmap(contentUri: Uri?): Bitmap? {
        return try {
            // frame(0L) asks for the video frame at time zero. The timestamp signature gives each
            // call a unique cache key, so a cached result for the same Uri is never reused.
            requestManager!!.asBitmap().load(contentUri).apply(
                RequestOptions().frame(0L)
            )
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .submit(480,480).get()
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Convert video content uri frame to base64
     */
    fun uriFrameToBase64(contentUri: Uri?): String? {
        return try {
            // When fetchFrameBitmap returns null, toBase64 throws, and this catch turns that into
            // null too.
            fetchFrameBitmap(contentUri).toBase64()
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Returns the media aspect ratio of the given [contentUri] image or video
     */
    fun getAspectRatio(
        contentUri: Uri?
    ): Float {
        // Stays 0f when requestManager is null, when loading fails, or when the bitmap has a zero
        // side, so callers get 0f when no ratio is available.
        var aspectRatio = 0f
        try {
            // The fresh timestamp signature bypasses cached results. submit() without a size loads
            // the original dimensions, so the ratio matches the source.
            requestManager?.asBitmap()?.load(contentUri)?.signature(
                ObjectKey(System.currentTimeMillis().toString())
            )?.submit()?.get()?.let {
                if (it.width > 0 && it.height > 0) {
                    // The ratio is height over width. A 1080 by 1920 portrait image gives
                    // 1920/1080 ≈ 1.78, and a landscape image gives a value below 1.
                    aspectRatio = it.height.toFloat() / it.width
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        return aspectRatio
    }

    /**
     * Try to convert [this] base64 string to bitmap
     * If the base64 string is invalid return null
     */
    fun String?.decodeBase64(): Bitmap? {
        if (this == null) return null
        return try {
            // Malformed base64 makes decode throw, and the catch maps that to null. Bytes that
            // decode but are not an image make decodeByteArray return null instead.
            val decodedBytes = Base64.decode(this, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (exception: Exception) {
            Timber.e("Failed to parse base64 string to bitmap")
            null
        }
    }

    fun loadBitmapCenterCropRounded(
        view: ImageView?,
        bitmap: Bitmap?,
        cornerRadius: Int
    ) {
        // Loads an in-memory bitmap through the same CenterCrop then RoundedCorners chain as
        // loadCenterCropRounded. No placeholder is set.
        requestManager?.run {
            load(bitmap).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(cornerRadius)
                )
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    fun loadUriCenterCropRounded(
        view: ImageView?,
        uri: Uri?,
        cornerRadius: Int
    ) {
        // The Uri counterpart of loadCenterCropRounded, with the same transform order and no
        // placeholder.
        requestManager?.run {
            load(uri).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(cornerRadius)
                )
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    fun loadCenterCropRounded(
        view: ImageView?,
        imageUrl: String?,
        cornerRadius: Int
    ) {
        requestManager?.run {
            load(imageUrl).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(cornerRadius)
                )
            ).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(view!!)
        }
    }

    /**
     * These only forward. loadImage and loadWithDefault use fitCenter with the default
     * placeholder, loadResizedImage center-crops, and load rounds corners after a center crop.
     * This loadImage is separate from the top-level loadImage, which goes through Coil.
     */
    fun loadImage(view: ImageView?, imageUrl: String?) = loadWithPlaceholder(view, imageUrl)

    fun loadWithDefault(view: ImageView?, imageUrl: String?) = loadWithPlaceholder(view, imageUrl)

    fun loadResizedImage(view: ImageView?, imageUrl: String?) = loadCenterCrop(view, imageUrl)

    fun load(view: ImageView?, imageUrl: String?, cornerRadius: Int) = loadCenterCropRounded(view, imageUrl, cornerRadius)
}
