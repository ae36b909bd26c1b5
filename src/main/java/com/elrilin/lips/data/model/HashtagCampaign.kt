package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.post.Medium

/**
 * A hashtag campaign: posts with its tag during startedAt..expiredAt may win presentName
 * (quantity of them). startedAt and expiredAt are display strings.
 */
data class HashtagCampaign(
    val id: Long = 0,
    val tag: TagDto = TagDto(),
    val startedAt: String = "",
    val expiredAt: String = "",
    val presentName: String = "",
    val quantity: Int = 0,
    val alternateImage: ImageDto? = null,
    val imageUrls: List<String?> = emptyList(),
    val eyecatchMedium: Medium,
    val description: String = "",
    val disclaimer: String = "",
    val transitionUrl: String? = null,
)
