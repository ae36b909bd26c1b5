package com.elrilin.lips.data.model

/**
 * Several analytics events sent together to api/logs/bulk_event.
 */
data class EventLogBulkRequestBody(
    val events: List<EventLogRequestBody>,
)
