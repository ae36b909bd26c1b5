package com.elrilin.lips.presentation.view.custom.timer

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds the text of [TimerView]: textStart, the remaining time as H:MM:SS and textEnd. The time
 * is drawn in endColor and the texts around it in startColor; a null colour leaves the view's own.
 */
internal class TimerViewTextGenerator {

    private var showAdditionalTextAlways = false

    /**
     * When false, textStart and textEnd are dropped once the countdown has reached zero.
     */
    fun setShowAdditionalTextAlways(value: Boolean) {
        showAdditionalTextAlways = value
    }

    fun generateText(
        seconds: Long,
        textStart: String,
        textEnd: String,
        startColor: Int?,
        endColor: Int?,
    ): CharSequence {
        val remaining = seconds.coerceAtLeast(0)
        val time = "%d:%02d:%02d".format(remaining / 3600, remaining / 60 % 60, remaining % 60)
        val showTexts = showAdditionalTextAlways || remaining > 0
        val builder = SpannableStringBuilder()
        if (showTexts) builder.appendColored(textStart, startColor)
        builder.appendColored(time, endColor)
        if (showTexts) builder.appendColored(textEnd, startColor)
        return builder
    }

    private fun SpannableStringBuilder.appendColored(text: String, color: Int?) {
        val start = length
        append(text)
        if (color != null && text.isNotEmpty()) {
            setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
