/*
 * Renders vector content into bitmaps by drawing a CanvasDecoderDrawable subclass onto an Android
 * Canvas. The drawable is created lazily by reflection through a SingletonReference, which tries a
 * (Context, Map) constructor, then (Context), then a no-argument one, and otherwise falls back to
 * a drawable that draws nothing. Every getBitmap overload ends in drawAsBitmap, which sizes the
 * bitmap from a slice or the full size divided by a sample factor and scales the canvas by the
 * inverse before drawing. invalidate drops the cached instance so the next access rebuilds it
 * along with its size.
 */
package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.Keep
import androidx.annotation.WorkerThread

import java.lang.ref.WeakReference

import kotlin.concurrent.thread
import kotlin.math.ceil
import kotlin.math.roundToInt

import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.constant.DrawableState
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.utils.BitmapFactoryUtils
import ly.img.android.pesdk.utils.SingletonReference
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.Trace

/**
 * Decode a Android Canvas into a Bitmap
 */
@Keep
open class CanvasDecoder(context: Context, private var drawClass: Class<out CanvasDecoderDrawable>, private var metadata: Map<String, String>? = null) : Decoder() {
    /**
     * Held weakly so the decoder does not keep the context alive; once it is collected, the
     * reflective constructors receive null instead.
     */
    private val contextValue = WeakReference(context)

    // Draws nothing, used when the drawable class can't be instantiated
    private val brokenDrawable: CanvasDecoderDrawable = object : CanvasDecoderDrawable(context) {
        override fun calculateSize(): ImageSize = ImageSize.ZERO

        override fun draw(canvas: Canvas) {}
    }

    /**
     * A missing constructor only moves on to the next attempt, but any other exception from the
     * first two attempts, such as a constructor that throws, ends in brokenDrawable.
     */
    internal val drawInstance: SingletonReference<CanvasDecoderDrawable> =
            SingletonReference {
                try {
                    try {
                        return@SingletonReference drawClass.getConstructor(Context::class.java, Map::class.java)
                                .newInstance(contextValue.get(), metadata)
                    } catch (e: NoSuchMethodException) {
                        // Fall back to the constructor with the context parameter only
                    }

                    try {
                        return@SingletonReference drawClass.getConstructor(Context::class.java)
                                .newInstance(contextValue.get())
                    } catch (e: NoSuchMethodException) {
                        // Fall back to the constructor without any parameter
                    }
                } catch (e: Exception) {
                    return@SingletonReference brokenDrawable
                }

                // Reached only when neither constructor with a Context exists; an
                // InstantiationException here also yields brokenDrawable.
                try {
                    drawClass.newInstance()
                } catch (e: java.lang.InstantiationException) {
                    "\n" + """
                    |Can't create new ${drawClass.name}(context),
                    |because you need a constructor with the context parameter only OR without any parameter.
                    |If you have this constructor this could be a proguard issue.
                 """.trimMargin()
                    brokenDrawable
                }
            }


    override fun isVector() = true

    @WorkerThread
    override fun getBitmap(boundsWidth: Int, boundsHeight: Int, fitIntoBounds: Boolean, state: DrawableState?): Bitmap? {
        // No slice is passed, so the whole drawable is rendered at the sample factor derived from
        // the requested bounds.
        return drawAsBitmap(null, calculateExactSample(boundsWidth, boundsHeight, true))
    }

    @WorkerThread
    override fun getBitmap(bounds: RectF, region: RectF): Bitmap? {
        // The slice is expressed in sample-scaled coordinates, and drawAsBitmap divides it by the
        // same sample factor again.
        val slice = calculateImageSlice(bounds, region)
        val sample = calculateExactSample(bounds.width(), bounds.height(), true)
        val bitmap = drawAsBitmap(slice, sample)
        // The slice comes from MultiRect.obtain and is handed back only after drawAsBitmap has
        // finished reading it.
        slice.recycle2()
        return bitmap
    }

    @WorkerThread
    override fun getBitmap(slice: MultiRect, sampleSize: Int): Bitmap? {
        // Here the slice is used as given, without the offset and scaling applied by
        // calculateImageSlice.
        return drawAsBitmap(slice, sampleSize.toFloat())
    }

    private fun drawAsBitmap(slice: MultiRect?, sampleSize: Float): Bitmap {
        val bitmap: Bitmap
        val canvas: Canvas

        if (slice != null) {
            // Each side is rounded and clamped to at least 1 pixel, so a slice 401 wide at sample
            // 2 gives 201 pixels, and an empty slice still gives a 1x1 bitmap.
            bitmap = Bitmap.createBitmap(
                    (slice.width() / sampleSize).roundToInt().atLeast(1),
                    (slice.height() / sampleSize).roundToInt().atLeast(1), Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
            // Set before the scale below, so this offset is divided by sampleSize here.
            canvas.translate(-slice.getLeft() / sampleSize, -slice.getTop() / sampleSize)
        } else {
            bitmap = Bitmap.createBitmap(
                    (size.width / sampleSize).roundToInt().atLeast(1),
                    (size.height / sampleSize).roundToInt().atLeast(1), Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
        }

        // save and restore bracket the scale, and the finally block restores the canvas even when
        // draw throws.
        canvas.save()
        val base = 1.0f / sampleSize
        try {
            canvas.scale(base, base)
            // If no instance is available, nothing is drawn and the bitmap is returned fully
            // transparent.
            drawInstance.value?.draw(canvas)
        } finally {
            canvas.restore()
        }
        // Detaches the bitmap from the canvas before returning it.
        canvas.setBitmap(null)
        return bitmap
    }


    /**
     * Calculate the slice of the screen matrix that have be decode to get the requested cropped image.
     *
     * @param bounds the bound of the destination size
     * @param region the region of the image to crop
     * @return the matrix bounds of the crop in the screen coordinates
     */
    @WorkerThread
    protected fun calculateImageSlice(bounds: RectF, region: RectF): MultiRect {
        val sample = calculateExactSample(bounds.width(), bounds.height(), true)
        // Example: bounds.left 100, region.left 150, width 200, sample 2 give slice left 100 and
        // width 400; drawAsBitmap then makes the bitmap 200 wide and translates by -50.
        return MultiRect.obtain(region).also { slice ->
            slice.offset(-bounds.left, -bounds.top)
            slice.scale(sample)
        }
    }

    @WorkerThread
    override fun decodeSize(): ImageSize {
        // On the main thread, the instance and its lazy size are resolved on a new thread while
        // this thread waits; lock is taken before that thread starts, and any exception returns
        // ZERO.
        if (ThreadUtils.isMainThread()) {
            "DecodeSize in mainThread not allowed\n${Trace.getStackTraceString()}"
            try {
                // Resolve the size on a worker thread and wait for its result
                val mainJob = ThreadUtils.HotWaitThreadSync()
                mainJob.lock()
                thread {
                    mainJob.unlock(drawInstance.value?.size ?: ImageSize.ZERO)
                }
                return mainJob.waitForUnlock() as ImageSize
            } catch (exception: Exception) {
                exception.printStackTrace()
                return ImageSize.ZERO
            }
        }
        // Off the main thread, creating the instance and calculating its size run on the calling
        // thread.
        return drawInstance.value?.size ?: ImageSize.ZERO
    }

    /**
     * Returns a placeholder built from the default bitmap, not a rendering of the vector content.
     */
    override fun getDrawable(): Drawable = BitmapDrawable(IMGLY.c(), BitmapFactoryUtils.defaultBitmap())

    open fun invalidate() {
        // The reset comes before invalidateSize, so any size recomputed afterwards comes from a
        // fresh drawable whose lazy size is calculated again.
        drawInstance.reset()
        invalidateSize()
    }

    companion object {
        private val density = IMGLY.c().displayMetrics.density
        private val maxCacheSize = ceil((16384 * density).toDouble() * density).toInt()
    }
}
