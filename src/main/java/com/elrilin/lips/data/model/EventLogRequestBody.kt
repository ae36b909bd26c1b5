package com.elrilin.lips.data.model

/**
 * One analytics event for api/logs/event: its name and parameters.
 */
data class EventLogRequestBody(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
)
