package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.InquiringCategoryType
import com.elrilin.lips.domain.enums.InquiringReasonType

/**
 * An inquiry (report) about a user or post: who it concerns, its title, category, reason and
 * text.
 */
data class Inquiring(
    val targetUserId: Long,
    val userName: String?,
    val title: String,
    val categoryType: InquiringCategoryType?,
    val reasonType: InquiringReasonType?,
    val content: String,
)
