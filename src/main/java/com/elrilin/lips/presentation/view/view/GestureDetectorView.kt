package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A layer over a movie that reports double taps ([onDoubleTap], with the tap's event) and passes
 * single taps on as clicks.
 */
class GestureDetectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val doubleTapRelay = PublishRelay.create<MotionEvent>()

    val onDoubleTap: Observable<MotionEvent>
        get() = doubleTapRelay

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapRelay.accept(MotionEvent.obtain(e))
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    override fun performClick(): Boolean = super.performClick()
}
