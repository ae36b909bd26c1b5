/*
 * Supports long-press drag-to-reorder in a lazy list. A gesture modifier passes drag events to a
 * DragDropState. DraggableItem reads that state to lift, shift and shrink items.
 * rememberDragDropState creates the state and runs a loop that scrolls the list by the deltas the
 * state sends. All three pieces work only when they share the same state object.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback

@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    // A null dragged index means no drag is active, so no item is marked as dragging.
    val isDragging = dragDropState.draggedIndexValue == index

    // 드래그 중에는 아이템을 축소해서 표시
    val dragScale by animateFloatAsState(
        targetValue = if (dragDropState.draggedIndexValue != null) {
            // While any drag is active, the dragged item scales to 0.975 and every other item to
            // 0.95, so the dragged one looks slightly raised; all return to 1 over 300 ms.
            if (isDragging) 0.975f else 0.95f
        } else 1f,
        animationSpec = tween(durationMillis = 300),
        label = "padding"
    )

    // The dragged index is checked first, so an item that is both dragged and pending follows the
    // finger's displacement rather than the animated offset.
    val dragModifier = when {
        isDragging -> Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.dragDisplacement }
        // zIndex 1 keeps this item drawn above its neighbours while its animated offset moves it
        // over them.
        dragDropState.pendingIndexValue == index -> Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.offsetAnimatable.value }
        else -> Modifier
    }

    // State is read inside the graphicsLayer block, so scale and translation changes update the
    // layer without recomposing the content.
    val scaleDyModifier = Modifier.graphicsLayer {
        scaleX = dragScale
        scaleY = dragScale
    }

    // The caller's modifier is applied first, then the translation, then the scale.
    Column(
        modifier = modifier
            .then(dragModifier)
            .then(scaleDyModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = { content(isDragging) }
    )
}

/**
 * 드래그 제스처를 [dragDropState]에 전달한다.
 */
fun Modifier.dragAndDropGesture(
    dragDropState: DragDropState,
    key: Any
): Modifier = this.pointerInput(dragDropState) {
    // Both a normal end and a cancel go to onDragInterrupted, and each move is consumed so that
    // parent handlers do not also act on it.
    detectDragGesturesAfterLongPress(
        onDragStart = { _ -> dragDropState.onDragStart(key) },
        onDragEnd = { dragDropState.onDragInterrupted() },
        onDragCancel = { dragDropState.onDragInterrupted() },
        onDrag = { change, offset ->
            change.consume()
            dragDropState.onDrag(offset)
        }
    )
}

@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    hapticFeedbackEnabled: Boolean = true
): DragDropState {
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // The state is rebuilt only when a different LazyListState is passed in.
    return remember(lazyListState) {
        DragDropState(
            lazyListState = lazyListState,
            coroutineScope = scope,
            onMove = onMove,
            haptic = { if (hapticFeedbackEnabled) haptic.performHapticFeedback(HapticFeedbackType.LongPress) }
        )
    }.also { dragDropState ->
        // 드래그 중 자동 스크롤: 채널에서 delta를 받아 직접 scrollBy 호출
        LaunchedEffect(dragDropState) {
            // The loop suspends on receive between deltas and stops when the effect leaves
            // composition or the state object changes.
            while (true) {
                val delta = dragDropState.scrollChannel.receive()
                lazyListState.scrollBy(delta)
            }
        }
    }
}
