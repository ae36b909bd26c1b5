/*
 * Models a timer's remaining seconds and its stopped-state text as a value, so two states are
 * equal and hash alike only when both fields match.
 */
package com.elrilin.lips.presentation.view.custom.timer

internal class TimerState(
    val secondsRemaining: Long? = null,
    private val textWhenStopped: String = "-",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerState) return false

        if (secondsRemaining != other.secondsRemaining) return false
        if (textWhenStopped != other.textWhenStopped) return false

        return true
    }

    override fun hashCode(): Int {
        // A null secondsRemaining hashes to 0, so the result is then just the text's hash.
        var result = secondsRemaining.hashCode()
        result = 31 * result + textWhenStopped.hashCode()
        return result
    }

    override fun toString(): String {
        return "Seconds Remaining $secondsRemaining"
    }
}
