/*
 * Draws the dot indicator for a DotPagerState and supplies a Saver for that state. DotIndicator
 * reads the state's current window of page positions and draws one dot per entry. It colors the
 * selected slot and shrinks an end dot when more pages lie beyond it. The Saver keeps only the
 * last page index, so a restored state starts again at page 0.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
private fun Dot(
    isSmall: Boolean,
    isSelected: Boolean
) {
    Box(
        modifier = Modifier
            .padding(2.dp)
            .size(size = if (isSmall) 4.dp else 8.dp)
            .background(
                color = if (isSelected) LipsTheme.colors.objectColors.main else LipsTheme.colors.objectColors.tertiary,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center,
    ) { }
}

@Composable
fun DotIndicator(
    dotPagerState: DotPagerState
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading state.value during composition subscribes this Row, so movePrevious and moveNext
        // redraw it.
        val internalState = dotPagerState.state.value
        internalState.positionList.forEachIndexed { index, i ->
            Dot(
                isSmall = when (index) {
                    0 -> internalState.hasPrevious
                    internalState.positionList.lastIndex -> internalState.hasNext
                    else -> false
                },
                isSelected = index == internalState.selectDotPosition,
            )
        }
    }
}

val pagerStateSaver =
    Saver<DotPagerState, Int>(save = { savePagerState(it) }, restore = { restorePagerState(it) })

private fun SaverScope.savePagerState(state: DotPagerState) = state.pagerLastIndex

private fun restorePagerState(pagerLastIndex: Int): DotPagerState = DotPagerState(pagerLastIndex)
