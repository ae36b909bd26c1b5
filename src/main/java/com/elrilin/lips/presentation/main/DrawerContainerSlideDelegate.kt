/*
 * Turns horizontal touch movement into at most one openDrawer call per gesture. A down event
 * records the start x, each move is checked against a threshold while swiping is allowed, and up
 * or cancel resets the start. The context is only used for that threshold check, so after
 * clearContext every event is ignored and reported unhandled.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import android.view.MotionEvent

class DrawerContainerSlideDelegate(
    private var context: Context?,
    private var openDrawer: () -> Unit
) {

    fun clearContext() {
        context = null
    }

    // 0 means no start position yet; -1 means the drawer was already opened during this gesture
    private var touchStartX: Float = 0f

    fun onTouchEvent(e: MotionEvent, canSwipe: Boolean): Boolean {
        val config = context ?: return false
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = e.x
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchStartX < 0f) return false
                // A gesture whose down event was not seen takes its first move as the start
                // position.
                if (touchStartX == 0f) touchStartX = e.x
                if (
                    canSwipe &&
                    isSwipeThresholdReached(config, touchStartX, e.x)
                ) {
                    openDrawer()
                    // This blocks further openDrawer calls until up or cancel resets touchStartX
                    // to 0.
                    touchStartX = -1f
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchStartX = 0f
            }
        }
        return false
    }
}
