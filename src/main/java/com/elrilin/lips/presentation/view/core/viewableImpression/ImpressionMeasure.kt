package com.elrilin.lips.presentation.view.core.viewableImpression

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.UUID

/**
 * Measures one resource's viewable impression: once at least half of its [ImpressionView] has
 * been in sight for a second while the owner is viewable, the impression is logged, once per
 * session. Taps on the view are logged with the same ids.
 */
class ImpressionMeasure(
    private val resource: ImpressionResource,
    private var sessionUuid: UUID,
) {
    private val uuid: UUID = UUID.randomUUID()
    private val viewRelay: BehaviorRelay<ImpressionView> = BehaviorRelay.create()
    private val handler = Handler(Looper.getMainLooper())
    private var owner: HasImpressionTargetActivity? = null
    private var visibleSince: Long? = null
    private var logged = false
    private val check = Runnable { evaluate() }

    fun measureUuid(): UUID = uuid

    fun resource(): ImpressionResource = resource

    fun viewRelay(): BehaviorRelay<ImpressionView> = viewRelay

    fun attach(view: ImpressionView, root: HasImpressionTargetActivity?) {
        viewRelay.accept(view)
        if (root != null) {
            owner = root
        }
        evaluate()
    }

    /** Starts measuring in [root]; a new session may log the impression again. */
    fun resume(root: HasImpressionTargetActivity, sessionUuid: UUID) {
        if (sessionUuid != this.sessionUuid) {
            this.sessionUuid = sessionUuid
            logged = false
        }
        owner = root
        evaluate()
    }

    /** Re-checks the target after its owner changed; the clock stops if it is no longer in sight. */
    fun pause(root: HasImpressionTargetActivity) {
        if (owner === root) {
            evaluate()
        }
    }

    fun tapped() {
        logTap(resource, uuid, sessionUuid)
    }

    fun dispose() {
        handler.removeCallbacks(check)
        owner = null
        visibleSince = null
    }

    private fun evaluate() {
        handler.removeCallbacks(check)
        if (logged) return
        val root = owner
        val view = viewRelay.value
        if (root == null || view == null || !root.viewableState.ownerState(view) || view.visibleFraction() < 0.5f) {
            visibleSince = null
            return
        }
        val now = SystemClock.uptimeMillis()
        val since = visibleSince ?: now.also { visibleSince = it }
        if (now - since >= VIEWABLE_MILLIS) {
            logged = true
            logImpression(resource, uuid, sessionUuid)
        } else {
            handler.postDelayed(check, VIEWABLE_MILLIS - (now - since))
        }
    }

    private fun ImpressionView.visibleFraction(): Float {
        val area = width.toFloat() * height
        if (area <= 0f) return 0f
        val rect = Rect()
        if (!getGlobalVisibleRect(rect)) return 0f
        return rect.width().toFloat() * rect.height() / area
    }

    private companion object {
        const val VIEWABLE_MILLIS = 1000L
    }
}
