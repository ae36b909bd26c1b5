package ly.img.android.pesdk.backend.text_design.model.row.defaults

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * The [TextDesignRowSingle] will draw the element as large as possible, by keeping the aspect ratio.
 * The text will not be wrapped.
 */

open class TextDesignRowSingle(
  words: Words,
  width: Float,
  attributes: TextDesignAttributes
) : TextDesignRow(words, width, attributes) {
  /**
   * Zero by default; top and bottom are added to the row height and the top inset shifts the frame
   * down.
   */
  protected val insets = MultiRect.permanent(0f, 0f, 0f, 0f);

  override fun createElements(): List<TextDesignElement> {
    val text = words.splitIntoLines(1).firstOrNull() ?: ""
    if (text.length == 0) return ArrayList()

    val baseFont = DrawableFont(attributes.font)
    val baseFontSize = 1000f
    val font = baseFont.getTextBounds(text, baseFontSize);

    // scale the measured text to the width of the frame
    font.scale(copyFrame().width() / font.getWidth())

    // After scaling, e.g. bounds 2000 wide in a 500 wide row by 0.25, the height shrinks by the
    // same factor.
    size.height = font.getHeight() + insets.getTop() + insets.getBottom()
    val frame = copyFrame().apply {
      setHeight(size.height)
      offset(0f, insets.getTop())
    }

    return listOf(
      TextDesignElement(text, frame, attributes.font, fixOffset = true)
    )
  }

  companion object
}
