/*
 * Measures how much of a composed element lies inside its host view's visible area on each layout
 * pass, and fires onImpressed once it stays at least half visible for one uninterrupted second. At
 * half visibility or more, NOT_IMPRESSED moves to IMPRESSING, which starts a timer. Dropping below
 * half, a lifecycle ON_STOP or a resource-id change returns to NOT_IMPRESSED and cancels the
 * timer. When the timer completes, the status becomes IMPRESSED, so the element can fire again
 * after it leaves and returns. The host view and lifecycle observer are acquired in onAttach and
 * released in onDetach.
 */
package com.elrilin.lips.core.analytics.impression

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ViewableImpressionNode(
    resourceId: Long,
    onImpressed: () -> Unit,
) : Modifier.Node(),
    GlobalPositionAwareModifierNode,
    CompositionLocalConsumerModifierNode,
    DrawModifierNode {
    var resourceId: Long = resourceId
    var onImpressed: () -> Unit = onImpressed

    private var lifecycle: Lifecycle? = null
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var impressionJob: Job? = null
    private var view: View? = null
    /**
     * Only setStatus changes this value, and every real change restarts or cancels the timer.
     */
    private var status: ImpressionStatus = ImpressionStatus.NOT_IMPRESSED
    /**
     * Filled in place by getGlobalVisibleRect on every layout pass.
     */
    private val visibleRect = Rect()

    override fun onAttach() {
        // Until this is set, onGloballyPositioned returns early.
        view = currentValueOf(LocalView)
        registerLifecycleObserver()
    }

    override fun onDetach() {
        // Stops a pending timer so onImpressed cannot fire for a detached node.
        impressionJob?.cancel()
        unregisterLifecycleObserver()
        view = null
    }

    /**
     * Passes drawing straight through to the content.
     */
    override fun ContentDrawScope.draw() {
        drawContent()
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val size = coordinates.size
        // These bounds may be clipped by ancestors, but the denominator below is the full layout
        // size. For example, a 200×100 node at window y 900..1000 with the view visible down to y
        // 950 gives 200×50 / 20000 = 0.5.
        val bounds = coordinates.boundsInWindow()

        val view = view ?: return

        view.getGlobalVisibleRect(visibleRect)
        val visibleComposeRect = visibleRect.toComposeRect()

        val intersectionLeft = max(bounds.left, visibleComposeRect.left)
        val intersectionTop = max(bounds.top, visibleComposeRect.top)
        val intersectionRight = min(bounds.right, visibleComposeRect.right)
        val intersectionBottom = min(bounds.bottom, visibleComposeRect.bottom)

        val visibleFraction =
            computeVisibleFraction(
                androidx.compose.ui.geometry.Rect(
                    intersectionLeft,
                    intersectionTop,
                    intersectionRight,
                    intersectionBottom,
                ),
                size.width,
                size.height,
            )

        // The check is inclusive, so exactly half visible counts as visible.
        if (visibleFraction >= 0.5f) {
            when (status) {
                ImpressionStatus.NOT_IMPRESSED -> setStatus(ImpressionStatus.IMPRESSING)
                // 이미 노출 중 혹은 완료 — 아무 것도 하지 않음
                ImpressionStatus.IMPRESSING,
                ImpressionStatus.IMPRESSED,
                ImpressionStatus.RESET,
                -> Unit
            }
        } else if (status == ImpressionStatus.IMPRESSING || status == ImpressionStatus.IMPRESSED) {
            // Once the element goes from IMPRESSED back to NOT_IMPRESSED, a later return above
            // half visibility can fire again.
            setStatus(ImpressionStatus.NOT_IMPRESSED)
        }
    }

    private fun setStatus(newStatus: ImpressionStatus) {
        // Repeated layout passes in the same state do not restart the one-second timer.
        if (status != newStatus) {
            status = newStatus
            restartImpressionTimer()
        }
    }

    private fun restartImpressionTimer() {
        impressionJob?.cancel()
        impressionJob = null
        // Every state except IMPRESSING leaves no timer running.
        if (status == ImpressionStatus.IMPRESSING) {
            impressionJob =
                coroutineScope.launch {
                    delay(1000L)
                    // onImpressed is read when the timer fires, so it uses the latest callback
                    // written by update.
                    onImpressed()
                    setStatus(ImpressionStatus.IMPRESSED)
                }
        }
    }

    /**
     * Called from ViewableImpressionElement.update when the resource id changes. It cancels any
     * pending timer.
     */
    fun resetStatus() {
        setStatus(ImpressionStatus.NOT_IMPRESSED)
    }

    private fun registerLifecycleObserver() {
        val lifecycleOwner = currentValueOf(LocalLifecycleOwner)
        val observer =
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    // ON_STOP resets the status from any state. Counting starts again only on a
                    // later layout pass that finds the element at least half visible.
                    if (event == Lifecycle.Event.ON_STOP) {
                        setStatus(ImpressionStatus.NOT_IMPRESSED)
                    }
                }
            }
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)
        this.lifecycle = lifecycle
        this.lifecycleObserver = observer
    }

    private fun unregisterLifecycleObserver() {
        // The observer is removed only if both the lifecycle and the observer were registered.
        lifecycleObserver?.let { lifecycle?.removeObserver(it) }
        lifecycle = null
        lifecycleObserver = null
    }
}
