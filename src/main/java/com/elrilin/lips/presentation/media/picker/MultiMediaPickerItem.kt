/*
 * Immutable picker entry for one media URI, where selectedIndex is its 1-based position in the
 * selection order and 0 means unselected.
 */
package com.elrilin.lips.presentation.media.picker

import android.net.Uri
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.model.post.Movie
import com.elrilin.lips.util.FileUtils
import java.util.UUID

data class MultiMediaPickerItem(
    val id: String = UUID.randomUUID().toString(),
    val selectedIndex: Int = 0,
    val uri: Uri,
    val movie: Movie? = null,
    val selectable: Boolean = true
) {
    /**
     * Computed in the constructor, so every copy() calls FileUtils.getMediaType again on the URI.
     */
    val mediaType: MediaType = FileUtils.getMediaType(uri)
    val isSelected: Boolean
        get() = selectedIndex > 0
}
