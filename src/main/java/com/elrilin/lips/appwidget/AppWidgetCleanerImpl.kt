/*
 * Meets the AppWidgetCleaner contract by calling LipsWidget: the suspending method clears every
 * widget, and the plain method only asks widgets to update.
 */
package com.elrilin.lips.appwidget

import android.content.Context
import com.elrilin.lips.core.navigation.AppWidgetCleaner
import javax.inject.Inject

class AppWidgetCleanerImpl @Inject constructor() : AppWidgetCleaner {
    override suspend fun cleanAppWidgets(context: Context) {
        LipsWidget.clearAll(context = context)
    }

    override fun clearAppWidgets(context: Context) {
        LipsWidget.sendUpdate(context = context)
    }
}
