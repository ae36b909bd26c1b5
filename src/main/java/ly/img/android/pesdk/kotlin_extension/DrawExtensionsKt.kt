/*
 * Helpers for drawing images and tints on a Canvas. drawImage works out the target rect and
 * decodes a bitmap at that size. It then draws the bitmap plainly, or stretched as a nine-patch
 * built by toNinePatchDrawable from cap insets. Afterwards it recycles the decoded bitmap and any
 * rect it obtained. setTintColor sets a color matrix that replaces red, green and blue with the
 * tint's channels and scales alpha by the tint's alpha.
 */
package ly.img.android.pesdk.kotlin_extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.roundToInt
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.utils.BitmapFactoryUtils

/**
 * The stretch regions lie between the insets. For a 100-pixel-wide bitmap with left 10 and right
 * 20, the x divs are 10 and 80.
 */
fun Bitmap.toNinePatchDrawable(capInsets: Rect): NinePatchDrawable {
  val bf = ByteBuffer.allocate(12 * 7)
    .order(ByteOrder.nativeOrder())
  bf.put(0x01.toByte()) // was translated
  bf.put(0x02.toByte()) // number of x divs
  bf.put(0x02.toByte()) // number of y divs
  bf.put(0x09.toByte()) // color divs
  bf.putInt(0x00) // skip
  bf.putInt(0x00) // skip
  bf.putInt(0x00) // padding left
  bf.putInt(0x00) // padding right
  bf.putInt(0x00) // padding top
  bf.putInt(0x00) // padding bottom
  bf.putInt(0x00) // skip

  bf.putInt(capInsets.left) // x divs
  bf.putInt(width - capInsets.right) // x divs

  bf.putInt(capInsets.top) // y divs
  bf.putInt(height - capInsets.bottom) // y divs

  bf.putInt(0x01) // colors
  bf.putInt(0x01)
  bf.putInt(0x01)

  bf.putInt(0x01)
  bf.putInt(0x01)
  bf.putInt(0x01)

  bf.putInt(0x01)
  bf.putInt(0x01)
  bf.putInt(0x01)

  return NinePatchDrawable(PESDK.c(), NinePatch(this, bf.array(), null))
}

fun Canvas.drawImage(
    image: ImageSource,
    destination: MultiRect,
    paint: Paint,
    mode: ImageDrawMode,
    capInsets: Rect? = null
) {
  var target = destination;
  // FIT draws into destination unchanged. CENTER fits the image's aspect ratio inside
  // destination's size and centers the result, using an obtained rect that is recycled at the end.
  when (mode) {
    ImageDrawMode.FIT -> {
    }
    ImageDrawMode.CENTER -> {
      target = MultiRect.obtainFitRect(image.size.width, image.size.height, target.width(), target.height())
          .setCenter(target.centerX(), target.centerY())
    }
  }

  // A null decode falls back to EMPTY_BITMAP, which is skipped at the recycle step, while every
  // decoded bitmap is recycled.
  val bitmap = image.getBitmap(
      target.width().roundToInt(),
      target.height().roundToInt(), false) ?: BitmapFactoryUtils.EMPTY_BITMAP
  // Insets that are all zero mean no nine-patch is used, and the bitmap is scaled straight into
  // target.
  if (capInsets != null && !capInsets.isZero) {
    val ninePatchDrawable = bitmap.toNinePatchDrawable(capInsets)
    ninePatchDrawable.setBounds(
        target.getLeft().roundToInt(),
        target.getTop().roundToInt(),
        target.getRight().roundToInt(),
        target.getBottom().roundToInt()
    )
    // The drawable draws with its own paint, so the caller's paint is copied into it with
    // anti-aliasing turned off.
    ninePatchDrawable.paint.apply {
      set(paint)
      isAntiAlias = false
    }

    ninePatchDrawable.draw(this)
  } else {
    this.drawBitmap(
        bitmap, null, target, paint
    )
  }
  if (bitmap !== BitmapFactoryUtils.EMPTY_BITMAP) bitmap.recycle()

  // destination belongs to the caller, so only the rect obtained for CENTER is recycled.
  if (mode != ImageDrawMode.FIT) {
    target.recycle2()
  }
}

val Rect.isZero: Boolean
  get() {
    return top == 0 && left == 0 && right == 0 && bottom == 0
  }

fun Paint.setTintColor(color: Int) {
  colorFilter = ColorMatrixColorFilter(
      floatArrayOf(
          0f,
          0f,
          0f,
          0f,
          Color.red(color).toFloat(),
          0f,
          0f,
          0f,
          0f,
          Color.green(color).toFloat(),
          0f,
          0f,
          0f,
          0f,
          Color.blue(color).toFloat(),
          0f,
          0f,
          0f,
          Color.alpha(color) / 255.0f,
          0f
      )
  )
}
