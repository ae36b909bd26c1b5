/*
 * Orders MediaItem values by ascending order, for sorting collections of media items.
 */
package com.elrilin.lips.util

import com.elrilin.lips.domain.model.post.MediaItem

class MediaItemComparator : Comparator<MediaItem> {
    override fun compare(
        m1: MediaItem, m2: MediaItem
    ): Int {
        return if (m1.order > m2.order) 1 else if (m1.order.equals(m2.order)) 0 else -1
    }
}
