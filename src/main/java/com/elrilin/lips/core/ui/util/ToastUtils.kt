/*
 * Shows toasts through a context supplied by a provider set via setContextProvider; until it is
 * set, or while it returns null, every show call does nothing.
 */
package com.elrilin.lips.core.ui.util

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {
    private var contextProvider: (() -> Context?)? = null

    @JvmStatic
    @Synchronized
    fun setContextProvider(getContext: () -> Context?) {
        this.contextProvider = getContext
    }

    private fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Posts to the context's main looper, so it can be called from a background thread; the other
     * show methods call Toast on the caller's thread.
     */
    fun showToastOnMainThread(message: String?) {
        contextProvider?.invoke()?.let { context ->
            Handler(context.mainLooper).post {
                showToast(context, message)
            }
        }
    }

    fun showShortToast(message: String?) {
        contextProvider?.invoke()?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showLongToast(message: String?) {
        contextProvider?.invoke()?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    fun showToastResource(@StringRes stringId: Int) {
        contextProvider?.invoke()?.let { Toast.makeText(it, stringId, Toast.LENGTH_SHORT).show() }
    }
}
