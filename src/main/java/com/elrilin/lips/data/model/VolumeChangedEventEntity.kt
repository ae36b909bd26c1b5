package com.elrilin.lips.data.model

import com.elrilin.lips.core.domain.event.CoroutineEvent

/**
 * A change of the device volume of one audio stream, passed on through the event store.
 */
data class VolumeChangedEventEntity(
    val volume: Int,
    val oldVolume: Int,
    val streamType: Int,
) : CoroutineEvent
