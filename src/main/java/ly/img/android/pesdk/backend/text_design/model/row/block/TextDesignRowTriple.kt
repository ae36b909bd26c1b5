/*
 * Lays out one row as three text pieces: two lines stacked on top of each other and a third line
 * placed beside that stack, with the orientation choosing the side. Each text is measured at a
 * base size of 1000. The two stacked sizes go through calculateStackedSizes, and that block and
 * the third text then go through calculateSideBySideSizes across the row width minus the gap. The
 * results become three element frames and the row height.
 */
package ly.img.android.pesdk.backend.text_design.model.row.block

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.TextDesignUtils
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.DrawableFont
import ly.img.android.pesdk.backend.text_design.type.Words

class TextDesignRowTriple(
  words: Words,
  width: Float,
  attributes: TextDesignAttributes,
  private val orientation: Orientation
) : TextDesignRow(words, width, attributes) {
  enum class Orientation {
    right, left
  }

  override fun createElements(): List<TextDesignElement> {
    if (words.size() <= 0) {
      return ArrayList()
    }
    // Indexes 0 to 2 are read below, so three lines are expected here.
    val l = words.splitIntoLines(3)

    val text = when (orientation) {
      Orientation.left -> arrayOf(l[0], l[1], l[2])
      // For right, the first line becomes the single text at x 0, and the other two form the stack
      // shifted to its right.
      Orientation.right -> arrayOf(l[1], l[2], l[0])
    }

    val baseFont = DrawableFont(attributes.font)
    val baseFontSize = 1000f
    val font = text.map { baseFont.getTextBounds(it, baseFontSize) }
    val fsMap = TextDesignUtils.calculateStackedSizes(
      baseFontSize - baseFontSize * SPACING_RATIO,
      font[0].getWidth(), font[0].getHeight(),
      font[1].getWidth(), font[1].getHeight()
    )

    val fsMapContainer = TextDesignUtils.calculateSideBySideSizes(
      this.size.width - this.size.width * GAP_RATIO,
      fsMap[0], baseFontSize, font[2].getWidth(), font[2].getHeight()
    )

    // Rescales every stacked value so the stack's width equals fsMapContainer[0]. For example, a
    // width of 500 fitted to 300 multiplies each value by 0.6. The map call is used only for its
    // side effect.
    val refactor = fsMapContainer[0] / fsMap[0]
    fsMap.indices.map { fsMap[it] *= refactor }

    // For right, the stack starts after the single text's width plus a 2% gap.
    val left = if (orientation == Orientation.right) {
      0f + fsMapContainer[2] + this.size.width * GAP_RATIO
    } else 0f
    val right = if (orientation == Orientation.left) {
      0f + fsMapContainer[0] + this.size.width * GAP_RATIO
    } else 0f

    val textPosition = arrayOf(
      // first stacked text
      MultiRect.obtain().apply {
        setLeft(left)
        setTop(0f)
        setRight(getLeft() + fsMap[0])
        setBottom(getTop() + fsMap[1])
      },
      // second stacked text, below the first one
      MultiRect.obtain().apply {
        setLeft(left)
        // The second line starts below the first, after a gap of 5% of the block height.
        setTop(fsMap[1] + fsMapContainer[1] * SPACING_RATIO)
        setRight(getLeft() + fsMap[2])
        setBottom(getTop() + fsMap[3])
      },
      // single text beside the stacked block
      MultiRect.obtain().apply {
        setLeft(right)
        setTop(0f)
        setRight(getLeft() + fsMapContainer[2])
        setBottom(getTop() + fsMapContainer[3])
      }
    )

    // The row height is the block height plus 5%, so 200 becomes 210.
    this.size.height = fsMapContainer[1] + fsMapContainer[1] * SPACING_RATIO

    return (0..2).map {
      TextDesignElement(text[it], textPosition[it], attributes.font, fixOffset = true)
    }
  }

  companion object {
    const val SPACING_RATIO = 5f / 100f
    const val GAP_RATIO = 2f / 100f
  }
}
