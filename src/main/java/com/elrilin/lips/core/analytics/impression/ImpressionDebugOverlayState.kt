/*
 * Declares an internal object that has no members.
 */
package com.elrilin.lips.core.analytics.impression

internal object ImpressionDebugOverlayState
