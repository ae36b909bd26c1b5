/*
 * Immutable data for one small banner: badge, light and dark images, text, target url and
 * impression ids.
 */
package com.elrilin.lips.uiprovider.smallbanner

import androidx.compose.runtime.Immutable
import java.util.UUID

@Immutable
data class SmallBannerV3UiModel(
    val badge: String?,
    val imageUrl: String,
    val darkImageUrl: String,
    val text: String,
    val url: String,
    val impressionResourceId: Long,
    val impressionResourceUUID: UUID,
)
