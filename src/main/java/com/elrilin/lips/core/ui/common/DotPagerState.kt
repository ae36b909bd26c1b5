/*
 * Tracks what a dot indicator shows for a pager: a window of up to five consecutive page indices,
 * plus the selected dot's slot in that window. Every window is built by positionRange up to
 * pagerLastIndex, so it holds five entries or runs to the last page. movePrevious and moveNext
 * swap in a new PagerState, which Compose observes. Equality and hash use only pagerLastIndex, so
 * states at different positions compare equal.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DotPagerState(val pagerLastIndex: Int) {

    inner class PagerState(
        val positionList: List<Int>,
        val selectDotPosition: Int
    ) {
        val hasPrevious: Boolean = positionList.isNotEmpty() && positionList.first() != 0
        val hasNext: Boolean = positionList.isNotEmpty() && positionList.last() != pagerLastIndex
    }

    var state: MutableState<PagerState> = mutableStateOf(
        PagerState(
            positionList = positionRange(0, this.pagerLastIndex),
            selectDotPosition = 0
        )
    )
        private set

    fun movePrevious() {
        val internalState = state.value
        // don't move when positions list is empty
        if (internalState.positionList.isEmpty()) return

        // The window slides back only when slot 1 is selected and does not start at page 0. For
        // example, [3..7] at slot 1 becomes [2..6] at slot 1. From slot 0, the window resets to
        // start at page 0.
        val newSelected = when (internalState.selectDotPosition) {
            0 -> 0
            1 -> if (internalState.positionList.first() != 0) 1 else 0
            else -> internalState.selectDotPosition - 1
        }
        val newStart = when (internalState.selectDotPosition) {
            0 -> 0
            1 -> if (internalState.positionList.first() == 0) 0 else internalState.positionList.first() - 1
            else -> internalState.positionList.first()
        }
        val newRange = positionRange(newStart, pagerLastIndex)

        state.value = PagerState(
            positionList = newRange,
            selectDotPosition = newSelected
        )
    }

    fun moveNext() {
        val internalState = state.value
        // don't move when positions list is empty
        if (internalState.positionList.isEmpty()) return

        // Until the window reaches the last page, the second-to-last slot stays put and the window
        // slides. With last index 9, [0..4] at slot 3 becomes [1..5] at slot 3. Once the window
        // ends at 9, the selection walks on to the final slot.
        val newSelected = when (internalState.selectDotPosition) {
            internalState.positionList.lastIndex -> internalState.selectDotPosition // nothing to do here
            internalState.positionList.lastIndex - 1 -> if (internalState.positionList.last() != pagerLastIndex) internalState.selectDotPosition else internalState.selectDotPosition + 1
            else -> internalState.selectDotPosition + 1
        }
        val newStart = when {
            internalState.positionList.last() == pagerLastIndex -> internalState.positionList.first() // nothing to do here
            internalState.selectDotPosition < internalState.positionList.lastIndex - 1 -> internalState.positionList.first()
            else -> internalState.positionList.first() + 1
        }
        val newRange = positionRange(newStart, pagerLastIndex)

        state.value = PagerState(
            positionList = newRange,
            selectDotPosition = newSelected
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DotPagerState) return false
        return pagerLastIndex == other.pagerLastIndex
    }

    override fun hashCode(): Int = pagerLastIndex.hashCode()

    override fun toString(): String = "DotPagerState(pagerLastIndex=$pagerLastIndex)"

    companion object {
        private const val BULLET_COUNT = 5
        /**
         * Returns an empty list when start exceeds end, as with fromPageCount(0), which gives last
         * index -1. That empty list makes both moves no-ops.
         */
        private fun positionRange(start: Int, end: Int): List<Int> {
            val intRange: IntRange = (start..end)
            return intRange.take(BULLET_COUNT).toList()
        }

        fun fromPageCount(pageCount: Int): DotPagerState {
            return DotPagerState(pageCount - 1)
        }

    }
}
