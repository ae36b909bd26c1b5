/*
 * Sets or clears a gradient shader on a TextView's paint and formats ranking text.
 */
package com.elrilin.lips.util.extention

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.elrilin.lips.domain.model.post.RankingPrize
import com.elrilin.lips.resource.R

fun TextView.clearGradient() {
    paint.shader = null
}

fun TextView.applyGradient(startColor: Int, endColor: Int) {
    // Width is measured from the current text, so the gradient is not resized if the text changes
    // later.
    val textWidth = paint.measureText(text.toString())
    // Ends at (textWidth, textSize), so the colours run diagonally, and pixels past the end keep
    // endColor.
    val shader = LinearGradient(
        0f,
        0f,
        textWidth,
        textSize,
        intArrayOf(startColor, endColor),
        floatArrayOf(0f, 1f),
        Shader.TileMode.CLAMP
    )
    paint.shader = shader
}

fun TextView.setRankingText(prize: RankingPrize) {
    text = context.getString(R.string.ranking_prize_format, prize.title, prize.rank.toString())
}
