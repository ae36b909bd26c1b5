/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry serves: the callbacks of a
 * range bar.
 */
package com.jaygoo.widget

/**
 * Told when a thumb of the bar is touched, moved or released. isLeft names the thumb; isFromUser
 * is false when the values were set in code.
 */
interface OnRangeChangedListener {
    fun onStartTouch(view: RangeSeekBar?, isLeft: Boolean)

    fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStopTouch(view: RangeSeekBar?, isLeft: Boolean)
}
