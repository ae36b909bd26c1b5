/*
 * CoroutineEvent data class carrying a position with its vertical scroll offset and distance.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.core.domain.event.CoroutineEvent

data class NestedVerticalScrollChangeEvent(
    val position: Int,
    val scrollY: Int,
    val distanceY: Int
) : CoroutineEvent
