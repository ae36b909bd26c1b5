package ly.img.android.pesdk.backend.text_design.model.config

import android.graphics.Color
import android.graphics.Paint

import ly.img.android.pesdk.backend.model.config.FontAsset

/**
 * The [TextDesignAttributes] will describe the global text design attributes.
 *
 * @property font describes the font that was used to display the text.
 * @property tintColor is a tint color, by default white.
 * @property textColor describes the color interior of the letters.
 * @property alignment describes the horizontal alignment of the lines.
 * @property lineSpacing describes the vertical space between two lines.
 */
data class TextDesignAttributes(
  var font: FontAsset,
  var tintColor: Int = Color.WHITE,
  var textColor: Int = tintColor,
  var alignment: Paint.Align = Paint.Align.LEFT,
  var lineSpacing: Float = 1f
) {
  /**
   * DEFAULT is one shared instance whose properties are all var, so assigning to it changes the
   * defaults for every caller; copy() it before editing.
   */
  companion object {
    @JvmField
    val DEFAULT = TextDesignAttributes(FontAsset("", ""))
  }
}
