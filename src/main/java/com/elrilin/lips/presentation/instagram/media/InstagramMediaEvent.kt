package com.elrilin.lips.presentation.instagram.media

import com.elrilin.lips.data.model.instagram.InstagramMediaData

/**
 * What the Instagram media screen is told to do once: hand back a picked media, ask for the
 * account to be linked again, or close.
 */
sealed interface InstagramMediaEvent {
    data class MediaSelected(val data: InstagramMediaData) : InstagramMediaEvent

    object AuthenticationFailed : InstagramMediaEvent

    object Finish : InstagramMediaEvent
}
