/*
 * Gives impression logging a resource's id and UUID; extra log parameters default to null.
 */
package com.elrilin.lips.domain.model.impression

import java.util.UUID

interface HasImpressionResourceId {
    val impressionResourceId: Long
    val impressionResourceUUID: UUID
    fun additionalLogParameter(): Map<String, Any>? = null
}
