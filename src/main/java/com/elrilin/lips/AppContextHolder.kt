/*
 * Holds one process-wide Context in a volatile field; getContext throws IllegalStateException
 * until setContext stores a non-null value.
 */
package com.elrilin.lips

import android.content.Context

object AppContextHolder {
    @Volatile
    private var context: Context? = null

    fun getContext(): Context {
        return context ?: throw IllegalStateException("AppContextHolder is not initialized")
    }

    fun setContext(context: Context?) {
        this.context = context
    }
}
