/*
 * A span that paints the characters it covers with a horizontal gradient from startColor to
 * endColor, placed over where spanText sits inside fullText. updateDrawState measures, with the
 * current paint, the text before the first occurrence of spanText and the width of spanText
 * itself, so the gradient lines up with those characters.
 */
package com.elrilin.lips.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class LinearGradientSpan(
    private var fullText: String = "",
    private var spanText: String = "",
    private var startColor: Int = 0,
    private var endColor: Int = 0
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return

        val indexOf: Int = fullText.indexOf(spanText)

        // When fullText starts with spanText there is no offset, so the gradient starts at x = 0.
        val startX: Float = if (fullText.startsWith(spanText) or (fullText == spanText)) {
            0f
        } else {
            tp.measureText(fullText, 0, indexOf)
        }
        val endX: Float = startX + tp.measureText(fullText, indexOf, (indexOf + spanText.length))

        // REPEAT tiles the gradient beyond the startX to endX range.
        tp.shader = LinearGradient(
            startX, 0f, endX, 0f,
            startColor, endColor, Shader.TileMode.REPEAT
        )
    }
}
