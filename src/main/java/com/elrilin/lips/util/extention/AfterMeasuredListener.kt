package com.elrilin.lips.util.extention

import android.view.View
import android.view.ViewTreeObserver

// Runs the action once, after the first layout pass
internal class AfterMeasuredListener(private val view: View, private val action: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener is removed before the action runs, so a layout the action triggers cannot
        // run it again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
