/*
 * Sends impression and tap events to LIPSAnalyticsService. The resource-based functions build JSON
 * parameters from the resource, the view and session UUIDs and any extra parameters. The EventName
 * variants take ready log text instead. Impressions go to the bulk logger when their type is a
 * bulk type; taps always use the plain logger.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression

import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService

import java.util.UUID

import org.json.JSONObject

/**
 * Maps each bulk event type's code to that type, built once, so logImpressionEventName can find a
 * bulk type by its code.
 */
private val bulkEventTypesByCode = LogEventType.bulkEventTypes.associateBy { it.code }

private fun buildLogParameters(
    resource: ImpressionResource,
    uuid: UUID,
    sessionUuId: UUID,
    additionalParameter: Map<String, Any?>
): String {
    // On equal keys the later put wins: first the four base keys, then the resource's own extras,
    // then additionalParameter. For example, a resource extra named view_uuid replaces the view
    // UUID.
    val params = mutableMapOf<String, Any?>()
    params["screen_view"] = resource.parameter
    params["fetch_uuid"] = resource.uuid
    params["session_uuid"] = sessionUuId
    params["view_uuid"] = uuid

    resource.additionalLogParameter?.let { params.putAll(it) }

    if (additionalParameter.isNotEmpty()) {
        params.putAll(additionalParameter)
    }

    return JSONObject(params.toMap()).toString()
}

fun logImpressionEventName(resource: ViewableImpressionResource, logText: String) {

    val impEventTypeCode = resource.impressionEventName

    // A code that matches a bulk type is logged through logBulkEvent. Any other code, including an
    // unknown one, goes to logEventName unchanged.
    bulkEventTypesByCode[impEventTypeCode]?.let { bulkEventType ->
        LIPSAnalyticsService.logBulkEvent(bulkEventType, resource.id, logText)
    } ?: run {
        LIPSAnalyticsService.logEventName(impEventTypeCode, resource.id, logText)
    }
}

fun logImpression(
    resource: ImpressionResource,
    uuid: UUID,
    sessionUuId: UUID,
    additionalParameter: Map<String, Any?> = emptyMap()
) {
    // Without an impression event, nothing is logged and nothing is recorded on the item.
    val impEventType = resource.impLogEvent ?: return

    val logText = buildLogParameters(resource, uuid, sessionUuId, additionalParameter)

    if (LogEventType.bulkEventTypes.contains(impEventType)) {
        LIPSAnalyticsService.logBulkEvent(impEventType, resource.id, logText)
    } else {
        LIPSAnalyticsService.logEvent(impEventType, resource.id, logText)
    }
    val type = resource.type
    // Only CategoryJack resources record the impression on their item, and only after the event
    // has been sent.
    if (type is ImpressionResource.Type.CategoryJack) type.item.recordImpression()
}

fun logTapEventName(resource: ViewableImpressionResource, logText: String) {
    // With no tap event name, nothing is logged.
    val tapEventType = resource.tapEventName ?: return

    LIPSAnalyticsService.logEventName(tapEventType, resource.id, logText)
}

fun logTap(
    resource: ImpressionResource,
    uuid: UUID,
    sessionUuId: UUID,
    additionalParameter: Map<String, Any?> = emptyMap()
) {
    // Unlike impressions, taps are never sent to the bulk logger.
    val tapEventType = resource.tapLogEvent ?: return

    val logText = buildLogParameters(resource, uuid, sessionUuId, additionalParameter)
    LIPSAnalyticsService.logEvent(tapEventType, resource.id, logText)
}
