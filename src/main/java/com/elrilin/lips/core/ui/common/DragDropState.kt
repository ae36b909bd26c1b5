/*
 * Tracks a drag-to-reorder gesture over a LazyList. onDragStart records which visible item was
 * grabbed and where it sat. onDrag adds up vertical movement and swaps the item through onMove
 * with whichever neighbour its centre enters, or asks for an auto-scroll near the viewport edges.
 * onDragInterrupted springs the item back into place. The gesture state lives in Compose state
 * objects, so readers of dragDisplacement and the index properties recompose as it changes.
 * Auto-scroll amounts are only sent on scrollChannel, and some receiver must scroll the list with
 * them.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DragDropState(
    private val lazyListState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit,
    private val haptic: () -> Unit
) {
    /**
     * Index of the item being dragged; it follows the item through each swap, and null means no
     * drag is active.
     */
    private var draggedIndex = mutableStateOf<Int?>(null)
    /**
     * Layout offset the item had when the drag began, kept fixed for the whole gesture.
     */
    private var draggedItemOffset = mutableStateOf(0)
    private var dragOffset = mutableStateOf(0f)
    private val pendingIndex = mutableStateOf<Int?>(null)

    /**
     * Rendezvous channel, so trySend in onDrag drops an amount unless a receiver is already
     * waiting.
     */
    val scrollChannel = Channel<Float>()

    /**
     * Used only after release, running from the last displacement back to zero.
     */
    var offsetAnimatable = Animatable(0f)
        private set

    val draggedIndexValue: Int?
        get() = draggedIndex.value

    /**
     * Translation that keeps the item under the finger: start offset plus total drag minus the
     * item's current layout offset, e.g. 100 + 30 - 150 = -20 after a swap moved it to 150; 0 when
     * no dragged item is visible.
     */
    val dragDisplacement: Float
        get() = findDraggedItem()
            ?.let { item ->
                draggedItemOffset.value + dragOffset.value - item.offset
            }
            ?: 0f

    val pendingIndexValue: Int?
        get() = pendingIndex.value

    private val LazyListItemInfo.end get() = offset + size

    private fun findDraggedItem() = draggedIndex.value?.let { idx ->
        lazyListState.layoutInfo.visibleItemsInfo.find { it.index == idx }
    }

    fun onDrag(dragAmount: Offset) {
        dragOffset.value += dragAmount.y

        findDraggedItem()?.let { dragged ->
            var itemTop = dragged.offset + dragDisplacement
            var itemBottom = itemTop + dragged.size
            var center = (itemBottom - itemTop) / 2f + itemTop

            // Example: start offset 100, size 50 and drag 30 give top 130 and centre 155, which
            // matches an item spanning 150 to 200.
            val target = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                center.toInt() <= item.end
                        && center.toInt() >= item.offset
                        && dragged.index != item.index
            }

            if (target != null) {
                haptic()
                // When the swap involves the first visible item, the list first scrolls to the
                // other index at the same scroll offset, so the viewport stays anchored while it
                // reorders; the move runs after that scroll.
                val toScroll: Int?
                if (target.index == lazyListState.firstVisibleItemIndex) {
                    toScroll = dragged.index
                } else if (dragged.index == lazyListState.firstVisibleItemIndex) {
                    toScroll = target.index
                } else toScroll = null

                if (toScroll != null) {
                    coroutineScope.launch {
                        lazyListState.scrollToItem(
                            toScroll,
                            lazyListState.firstVisibleItemScrollOffset
                        )
                        onMove.invoke(dragged.index, target.index)
                    }
                } else onMove(dragged.index, target.index)

                // Updated at once, even while onMove still waits in the coroutine, so the next
                // onDrag looks up the new index.
                draggedIndex.value = target.index
            } else {
                // Amount by which the dragged item extends past the viewport edge in the drag direction
                val scrollAmount = if (dragOffset.value > 0) {
                    val viewportEnd = lazyListState.layoutInfo.viewportEndOffset.toFloat()
                    val itemBottomFromTop = itemBottom - viewportEnd
                    itemBottomFromTop.coerceAtLeast(0f)
                } else if (dragOffset.value < 0) {
                    val viewportStart = lazyListState.layoutInfo.viewportStartOffset.toFloat()
                    val itemTopFromStart = itemTop - viewportStart
                    itemTopFromStart.coerceAtMost(0f)
                } else 0f

                // Positive when the item passes the bottom edge while moving down, negative past
                // the top edge while moving up, zero otherwise.
                if (scrollAmount != 0f) {
                    scrollChannel.trySend(scrollAmount)
                }
            }
        }
    }

    fun onDragInterrupted() {
        if (draggedIndex.value != null) {
            pendingIndex.value = draggedIndex.value
            // Captured before the reset below, which would make dragDisplacement zero.
            val startOffset = dragDisplacement
            coroutineScope.launch {
                offsetAnimatable.snapTo(startOffset)
                offsetAnimatable.animateTo(
                    targetValue = 0f, animationSpec = spring(
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = 1f
                    )
                )
                // pendingIndex marks the released item until the spring finishes.
                pendingIndex.value = null
            }
        }

        dragOffset.value = 0f
        draggedIndex.value = null
        draggedItemOffset.value = 0
    }

    /**
     * Does nothing if no visible item has this key, so any previous state stays as it was.
     */
    fun onDragStart(key: Any) {
        lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            item.key == key
        }?.also {
            draggedIndex.value = it.index
            draggedItemOffset.value = it.offset
        }
    }
}
