/*
 * Declares two widget-clearing operations on a Context: one plain call, one suspending.
 */
package com.elrilin.lips.core.navigation

import android.content.Context

interface AppWidgetCleaner {

    fun clearAppWidgets(context: Context)

    suspend fun cleanAppWidgets(context: Context)
}
