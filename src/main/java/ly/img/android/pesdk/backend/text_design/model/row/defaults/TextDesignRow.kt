package ly.img.android.pesdk.backend.text_design.model.row.defaults

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.kotlin_extension.drawTextInFrame
import ly.img.android.pesdk.backend.text_design.model.SizeValue
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words

abstract class TextDesignRow(
  val words: Words,
  private val width: Float,
  val attributes: TextDesignAttributes
) {

  /**
   * The [size] describes the size of the row.
   */
  val size = SizeValue(width, 0f)

  /**
   * This contains an offset of the row.
   */
  var rowOffset: Float = 0f

  /**
   * The elements contain a list of every text that should be displayed.
   * They are created on first access while the list is empty.
   */
  protected var elements: List<TextDesignElement> = emptyList()
    get() {
      // An empty list counts as not yet created, so a row whose createElements returns nothing
      // rebuilds on every access.
      if (field.isEmpty()) {
        field = createElements()
      }
      return field
    }
    private set

  /** This will create the as many [TextDesignElement] as needed. */
  protected abstract fun createElements(): List<TextDesignElement>

  open fun drawBackground(canvas: Canvas) {
  }

  open fun drawForeground(canvas: Canvas) {
  }

  protected open fun createFrame(): MultiRect =
    MultiRect.obtain(0f, 0f, size.width, size.height)

  protected open fun copyFrame(): MultiRect =
    MultiRect.obtain(createFrame())

  /**
   * Forces a rebuild, since the getter keeps a non-empty list as it is.
   */
  fun refreshElements() {
    elements = createElements()
  }

  /**
   * Draws every element with a base font size of 1000 into its frame.
   */
  open fun drawElements(canvas: Canvas) {
    elements.forEach {
      // save and restore keep canvas changes made while drawing one element from leaking into the
      // next.
      canvas.save()

      val text = it.getText()
      val baseFontSize = 1000f
      val font = DrawableFont(it.getFont())
      val paint = TextPaint().apply {
        typeface = font.typeface
        isAntiAlias = true
        isFilterBitmap = true
        textAlign = Paint.Align.LEFT
      }

      paint.textAlign = attributes.alignment
      // Same 1000 base size the elements were measured with, so the paint matches the measured
      // bounds.
      paint.textSize = baseFontSize
      paint.color = attributes.textColor

      canvas.drawTextInFrame(
        text,
        paint,
        getElementFrame(it, baseFontSize),
        it.isFixOffset()
      )
      canvas.restore()
    }
  }

  /**
   * Get the frame of per element.
   * Override this function to implement custom behavior.
   */
  open fun getElementFrame(element: TextDesignElement, fontSize: Float): MultiRect {
    // Returns a copy so callers may change it without moving element.frame.
    return MultiRect.obtain(element.getFrame())
  }

  companion object
}
