/*
 * Shows a walkthrough carousel built from three entries, each page a centred title above an image,
 * with a row of dots below that marks the current page. The walkthrough content is remembered once
 * and read by page index, while the accompanist pager state tracks which page is shown. When
 * autoScroll is true, a job launched from a LaunchedEffect watches lifecycle events and runs a
 * timer that steps the pager forward on ON_START. On ON_STOP the job is cancelled, and any change
 * to autoScroll cancels the old job before starting a new one.
 */
package com.elrilin.lips.presentation.initial.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.asFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WalkthroughPager(
    modifier: Modifier = Modifier,
    autoScroll: Boolean
) {
    val pagerState = rememberPagerState()
    val walkthroughPagerState = rememberWalkthroughPagerState()

    val coroutineScope = rememberCoroutineScope()
    // The job is kept in remembered state so that both the next effect run and the ON_STOP branch
    // can reach it and cancel it.
    var startTimerAndScrollJob by remember { mutableStateOf<Job?>(null) }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on autoScroll, so the effect restarts whenever that flag changes, and the old job is
    // cancelled first so that two timers never run side by side.
    LaunchedEffect(key1 = autoScroll) {
        startTimerAndScrollJob?.cancel()
        startTimerAndScrollJob = coroutineScope.launch {
            // Events are handled one at a time, so while the timer call below is suspended, later
            // events wait until it returns or the job is cancelled.
            lifecycle.asFlow().collect { event ->
                if (event == Lifecycle.Event.ON_START && autoScroll) {
                    // autoScroll here is the value captured when this effect run started.
                    startTimerAndScrollPageIfNeeded(walkthroughPagerState, pagerState)
                }

                if (event == Lifecycle.Event.ON_STOP) {
                    // Cancelling stops any timer in progress together with this collection.
                    startTimerAndScrollJob?.cancel()
                    startTimerAndScrollJob = null
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        // weight with fill = false lets the pager take at most the height left over beside the
        // indicator, without being stretched to fill it.
        HorizontalPager(
            count = walkthroughPagerState.pageCount,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            state = pagerState,
        ) { index ->
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                TitleText(
                    walkthrough = walkthroughPagerState.pages[index],
                )

                Image(
                    painter = painterResource(id = walkthroughPagerState.imageRes(index)),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Reading currentPage here makes the dots recompose each time the pager settles on a
        // different page.
        PageIndicator(
            count = walkthroughPagerState.pageCount,
            selectedIndex = pagerState.currentPage,
        )
    }
}

@Composable
private fun rememberWalkthroughPagerState() = remember {
    WalkthroughPagerState(
        pages = listOf(
            WalkthroughPagerState.Walkthrough(
                imageRes = R.drawable.walkthrough_1,
                textRes = R.string.walkthrough_title_1,
            ),
            WalkthroughPagerState.Walkthrough(
                imageRes = R.drawable.walkthrough_2,
                textRes = R.string.walkthrough_title_2,
            ),
            WalkthroughPagerState.Walkthrough(
                imageRes = R.drawable.walkthrough_3,
                textRes = R.string.walkthrough_title_3,
            ),
        )
    )
}

@Composable
private fun TitleText(
    walkthrough: WalkthroughPagerState.Walkthrough,
    modifier: Modifier = Modifier,
) {
    // With softWrap off, the text breaks only at explicit newlines, so a long title is cut with an
    // ellipsis instead of wrapping.
    Text(
        text = stringResource(id = walkthrough.textRes),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
        style = LipsTheme.typography.headline5

    )
}

@Composable
private fun PageIndicator(
    count: Int,
    selectedIndex: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // For example, count 3 and selectedIndex 1 draw grey, main, grey.
        for (index in 0 until count) {
            val selected = selectedIndex == index
            // Clipping before the background gives a round 8dp dot, and the 2dp padding on each
            // side spaces neighbouring dots 4dp apart.
            Box(
                modifier = Modifier
                    .padding(horizontal = 2.dp, vertical = 0.dp)
                    .clip(CircleShape)
                    .background(
                        color = if (selected) LipsTheme.colors.objectColors.main else LipsTheme.colors.objectColors.tertiary,
                    )
                    .size(8.dp)
            )
        }
    }
}

// Advances the pager by one page every 3 seconds, once per page.
@OptIn(ExperimentalPagerApi::class)
private suspend fun startTimerAndScrollPageIfNeeded(
    walkthroughPagerState: WalkthroughPagerState,
    pagerState: PagerState
) {
    // Emits pageCount values whose contents are never read, so they only set the number of ticks:
    // with 3 pages, starting on page 0, it moves to page 1 at 3s, to page 2 at 6s, and skips at
    // 9s.
    val walkthroughPageIndexes = with(walkthroughPagerState) {
        (pageCount - 1 downTo 0).asFlow()
    }

    walkthroughPageIndexes
        .onEach {
            delay(3000L)
        }
        .cancellable()
        .collect {
            val currentIndex = pagerState.currentPage
            // Stops at the last page instead of wrapping around, and also does nothing if the user
            // has already swiped to the end.
            if (currentIndex >= walkthroughPagerState.pageCount - 1)
                return@collect
            pagerState.animateScrollToPage(currentIndex + 1)
        }
}
