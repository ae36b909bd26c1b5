package com.elrilin.lips.domain.model

import android.net.Uri

/**
 * An image or movie of a post being edited: one already uploaded (with its id) or a new local
 * file.
 */
sealed class ImageState {
    abstract val order: Int

    data class Uploaded(val id: Long, override val order: Int) : ImageState()

    data class Local(val uri: Uri, override val order: Int) : ImageState()
}
