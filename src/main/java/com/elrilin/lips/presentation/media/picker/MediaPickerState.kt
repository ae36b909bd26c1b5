/*
 * Outcome of picking: the chosen URIs in order, or an error message.
 */
package com.elrilin.lips.presentation.media.picker

import android.net.Uri

sealed class MediaPickerState {
    class Complete(
        val orderedMediaUris: List<Uri>,
    ) : MediaPickerState()

    class Error(val message: String) : MediaPickerState()
}
