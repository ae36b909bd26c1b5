/*
 * Lets the user drag an unzoomed photo up or down and posts a dismiss event when it is released
 * far enough away. The container watches touches in onInterceptTouchEvent and moves its first
 * child, when that is a PhotoView, through translationY. It never intercepts, so the PhotoView
 * still gets every gesture.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.github.chrisbanes.photoview.PhotoView
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PhotoDismissEvent

import timber.log.Timber

class PhotoViewContainer @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
	/**
	 * To track the pointer
	 */
	private var lastTouchY = 0f

	/**
	 * Whether a vertical drag of the photo is in progress
	 */
	private var dragging = false

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		return try {
			if (getChildAt(0) is PhotoView) {
				val photoView = getChildAt(0) as PhotoView
				// A second finger ends any drag and animates the photo back to its start.
				if (1 < ev.pointerCount) { //returns to the original position
					dragging = false
					photoView.animate().translationY(0f).setDuration(200).start()
				}
				when (ev.action) {
					// A drag starts only on a one-finger press at scale 1.0, so pinching and
					// panning a zoomed photo never move it.
					MotionEvent.ACTION_DOWN -> if (photoView.scale == 1.0f && ev.pointerCount == 1) {
						dragging = true
						lastTouchY = ev.y
					}

					MotionEvent.ACTION_MOVE -> if (dragging) {
						val dy = ev.y - lastTouchY
						photoView.translationY = photoView.translationY + dy
						lastTouchY = ev.y
					}

					MotionEvent.ACTION_UP -> {
						if (dragging) {
							// At density 3.0 the limit is 144 px: a release beyond it in either
							// direction posts the event, otherwise the photo animates back over
							// 200 ms.
							val dp48 = 48 * resources.displayMetrics.density
							if (dp48 < Math.abs(photoView.translationY)) {
								BusProvider.bus.post(
									PhotoDismissEvent
								)
							} else {
								photoView.animate().translationY(0f).setDuration(200).start()
							}
						}
						dragging = false
					}

					MotionEvent.ACTION_CANCEL -> {
						if (dragging) {
							photoView.animate().translationY(0f).setDuration(200).start()
						}
						dragging = false
					}
				}
			}
			false
		} catch (t: Throwable) {
			Timber.e(t)
			false
		}
	}

	companion object
}
