/*
 * Crops a bitmap to its centred square and paints it as a circle through a shader, leaving the
 * corners transparent. The cache key and equality rest on one fixed ID, so Glide treats every
 * instance as the same transformation.
 */
package com.elrilin.lips.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 원형 변환. The bitmap is cut to the largest centred square and drawn inside a circle;
 * the corners are transparent.
 */
class CircleTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        // Offset of the centred square: a 200×100 bitmap gives size 100, x 50 and y 0.
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                // Shifts the shader by the offset so the square's top-left lands at the result's
                // origin.
                setLocalMatrix(android.graphics.Matrix().apply { setTranslate(-x.toFloat(), -y.toFloat()) })
            }
        }
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    /**
     * Every instance is equal, matching hashCode and the disk cache key.
     */
    override fun equals(other: Any?): Boolean = other is CircleTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.elrilin.lips.util.CircleTransformation"
    }
}
