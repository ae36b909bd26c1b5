package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.util.UUID

/**
 * A category of the best-cosme awards, from api/bestcosme_categories.
 */
data class BestcosmeCategory(
    val id: Long = 0,
    val name: String = "",
    val imageUrl: String = "",
) : HasImpressionResourceId {
    override val impressionResourceId: Long
        get() = id

    // Not read from the API: each category object gets its own impression UUID.
    @Transient
    override val impressionResourceUUID: UUID = UUID.randomUUID()
}
