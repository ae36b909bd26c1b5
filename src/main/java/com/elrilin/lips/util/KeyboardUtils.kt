package com.elrilin.lips.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 소프트 키보드 제어.
 */
object KeyboardUtils {
    /** Nothing happens without a context, e.g. a fragment's activity once it is detached. */
    fun hideKeyboard(context: Context?, view: View) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** False while the view is detached, as it has no insets then. */
    fun isKeyboardVisible(view: View): Boolean =
        ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

    /** The dialog's window resizes for the keyboard instead of being covered by it. */
    fun adjustSoftInput(dialog: Dialog) {
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** The keyboard opens with the dialog. */
    fun showKeyboard(dialog: Dialog) {
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
