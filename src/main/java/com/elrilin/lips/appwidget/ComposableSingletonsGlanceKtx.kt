/*
 * Declares a composable with an empty body, so calling it emits no Glance content.
 */
package com.elrilin.lips.appwidget

import androidx.compose.runtime.Composable

@Composable
internal fun emptyGlanceContent() {
    // Renders nothing.
}
