/*
 * Banner rows for one section, each row a list, plus a session UUID.
 */
package com.elrilin.lips.uiprovider.smallbanner

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import java.util.UUID

@Immutable
data class SmallBannerV3SectionData(
    val bannerRows: ImmutableList<ImmutableList<SmallBannerV3UiModel>>,
    val sessionUuid: UUID,
) {
    /**
     * The size of the longest row: rows of 2 and 3 give 3, and no rows give 0.
     */
    val maxBannerRowSize: Int
        get() = bannerRows.maxOfOrNull { it.size } ?: 0
}
