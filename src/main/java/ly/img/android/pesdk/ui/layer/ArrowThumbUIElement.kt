package ly.img.android.pesdk.ui.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

import androidx.annotation.MainThread

import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.utils.BitmapFactoryUtils
import ly.img.android.pesdk.utils.TransformedVector
import ly.img.android.pesdk.utils.VectorUtils

/**
 * This class implements a touchable handle that draws a bitmap,
 * aligned at its center or at its bottom.
 */
@MainThread
class ArrowThumbUIElement(private val alignment: ArrowThumbUIElement.THUMB_ALIGNMENT,
                          paddingThumpRes: Int) : TouchableUIElement() {
    private val thumbBitmap: Bitmap = BitmapFactoryUtils.decodeResource(PESDK.c(), paddingThumpRes)

    enum class THUMB_ALIGNMENT {
        CENTER,
        BOTTOM
    }

    init {

        // Scale the handle to be at the center or at the bottom of the object
        getScale()[0] = 0.5f
        when (alignment) {
            THUMB_ALIGNMENT.CENTER -> getScale()[1] = 0.5f
            THUMB_ALIGNMENT.BOTTOM -> getScale()[1] = 1f
        }

        setWidth(thumbBitmap.width.toFloat())
        setHeight(thumbBitmap.height.toFloat())
        setTouchEnabled(true)
    }


    override fun draw(canvas: Canvas) {

        MultiRect.obtain(0, 0, thumbBitmap.width, thumbBitmap.height).let { rect ->
            canvas.drawBitmap(thumbBitmap, null, rect, getPaint())
            rect.recycle2()
        }
    }

    override fun getBaseColor(): Int {
        return ArrowThumbUIElement.Companion.color
    }

    companion object {
        /**
         * Base color of all arrow thumbs.
         */
        @JvmField
        var color = Color.WHITE
    }

    override fun computeDistance(vectorPos: TransformedVector): Float {
        TransformedVector.obtain().apply {
            setTransformation(getLocalTransform())
            setDestination(vectorPos.sourceX, vectorPos.sourceY)
            return VectorUtils.distance(0f, 0f, sourceX, sourceY).also { recycle2() }
        }
    }
}
