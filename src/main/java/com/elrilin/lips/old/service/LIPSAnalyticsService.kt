package com.elrilin.lips.old.service

import android.content.Context
import com.elrilin.lips.data.gateway.log.LIPSLogGateway
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.model.EventLogBulkRequestBody
import com.elrilin.lips.data.model.EventLogRequestBody
import com.elrilin.lips.domain.enums.LogEventType
import org.json.JSONObject
import timber.log.Timber

/**
 * 분석 이벤트 전송 서비스.
 *
 * Every event becomes one [EventLogRequestBody]: its name is the event code and its params hold
 * "id" (a numeric value, 0 when none) and "text" (free text or a JSON string), or the map a caller
 * passes. Each event goes to the app's log gateway and to Braze. Types in
 * [LogEventType.bulkEventTypes] are buffered and sent together by [flush], which LipsApp calls when
 * the app goes to the background, or once [BULK_SIZE] events are waiting.
 */
object LIPSAnalyticsService {
    private const val BULK_SIZE = 50
    private const val PARAM_ID = "id"
    private const val PARAM_TEXT = "text"

    private var appContext: Context? = null
    private var gateway: LIPSLogGateway? = null
    private var brazeService: BrazeService? = null

    /** Set by Compose previews; nothing is sent while it is on. */
    @Volatile
    private var previewMode = false

    private val bulkEvents = mutableListOf<EventLogRequestBody>()

    val instance: LIPSAnalyticsService
        get() = this

    fun initialize(context: Context, gateway: LIPSLogGateway, brazeService: BrazeService) {
        appContext = context.applicationContext
        this.gateway = gateway
        this.brazeService = brazeService
    }

    fun enablePreviewMode() {
        previewMode = true
    }

    /** Sends the buffered bulk events in one request. */
    fun flush() {
        val events = synchronized(bulkEvents) {
            bulkEvents.toList().also { bulkEvents.clear() }
        }
        if (events.isEmpty()) return
        val gateway = gateway ?: return
        runCatching { gateway.sendLogBulkEvent(EventLogBulkRequestBody(events)) }
            .onFailure { Timber.e(it) }
    }

    /** Drops buffered events, e.g. when the account is deactivated; later events are sent again. */
    fun resetClient() {
        synchronized(bulkEvents) { bulkEvents.clear() }
    }

    // region core

    private fun send(eventName: String, params: Map<String, Any?>) {
        if (previewMode) return
        val body = EventLogRequestBody(name = eventName, params = params)
        gateway?.let { gateway ->
            runCatching { gateway.sendLogEvent(body) }.onFailure { Timber.e(it) }
        }
        brazeService?.logEvent(body)
    }

    private fun send(eventName: String, value: Long, text: String) =
        send(eventName, mapOf(PARAM_ID to value, PARAM_TEXT to text))

    fun logEvent(eventName: String, value: Long = 0L, text: String = "") = send(eventName, value, text)

    fun logEvent(type: LogEventType) = send(type.code, 0L, "")

    fun logEvent(type: LogEventType, id: Long, text: String = "", code: String? = null) =
        send(type.code, id, code ?: text)

    /**
     * Text-only events. Callers name the text in several ways (message, label, value, query,
     * searchKeyword, key); the first one given is sent.
     */
    fun logEvent(
        type: LogEventType,
        message: String? = null,
        label: String? = null,
        value: String? = null,
        query: String? = null,
        searchKeyword: String? = null,
        key: String? = null,
    ) = send(type.code, 0L, message ?: label ?: query ?: searchKeyword ?: key ?: value ?: "")

    fun logEvent(logEventType: LogEventType, category: String) = send(logEventType.code, 0L, category)

    /** A message banner event: the message id, with the message code as text. */
    fun logEvent(logEventType: LogEventType, resourceId: Long, messageId: String) =
        send(logEventType.code, resourceId, messageId)

    fun logEvent(type: LogEventType, params: Map<String, Any?>, value: Long = 0L) =
        send(type.code, mapOf(PARAM_ID to value) + params)

    fun logEvent(event: LogEventType, labelId: Long) = send(event.code, labelId, "")

    fun logEvent(event: LogEventType, properties: Map<String, Any?>) = send(event.code, properties)

    fun logEvent(type: LogEventType, value: Int, text: String = "") = send(type.code, value.toLong(), text)

    fun logEventName(eventName: String, id: Long, text: String) = send(eventName, id, text)

    fun log(type: LogEventType, id: Long = 0L, text: String = "") = send(type.code, id, text)

    fun sendEvent(type: LogEventType, id: Long = 0L) = send(type.code, id, "")

    fun sendEventWithId(type: LogEventType, id: Long) = send(type.code, id, "")

    fun sendEventWithParams(type: LogEventType, params: Map<String, Any?>) = send(type.code, params)

    fun logEventWithParams(type: LogEventType, parameters: Map<String, Any?>) = send(type.code, parameters)

    fun logEventWithLabel(type: LogEventType, label: String) = send(type.code, 0L, label)

    fun recordEvent(type: LogEventType, label: String) = send(type.code, 0L, label)

    fun sendViaLog(type: LogEventType, label: String) = send(type.code, 0L, label)

    fun logKeywordEvent(type: LogEventType, searchKeyword: String) = send(type.code, 0L, searchKeyword)

    fun logScreenView(eventName: String, value: Long, screenClass: String) = send(eventName, value, screenClass)

    fun logImpression(type: LogEventType, id: Long, text: String) = send(type.code, id, text)

    fun logTransitionEvent(type: LogEventType, transitionId: Long?) = send(type.code, transitionId ?: 0L, "")

    fun logTrackingWithLipsPostId(type: LogEventType, lipsPostId: Long, text: String) = send(type.code, lipsPostId, text)

    /** For example, a value 3 with text "12" sends id 3 and text "12". */
    fun logEventWithValue(type: LogEventType, value: Int, text: String) = send(type.code, value.toLong(), text)

    fun logEventWithValue(event: LogEventType, extraTextValue: String) = send(event.code, 0L, extraTextValue)

    fun logEventWithValue(type: LogEventType, categoryId: Long) = send(type.code, categoryId, "")

    // endregion

    // region products

    fun logProductEvent(logEventType: LogEventType, productId: Long, productSourceLogEvent: String = "") =
        send(logEventType.code, productId, productSourceLogEvent)

    fun logProductPatternEvent(type: LogEventType, productId: Long, patternId: Long) =
        send(type.code, productId, JSONObject(mapOf("product_pattern_id" to patternId)).toString())

    fun logEventWithItem(type: LogEventType, productId: Long, itemId: Long) = logProductPatternEvent(type, productId, itemId)

    fun logProductCategoryEvent(type: LogEventType, productId: Long, categoryId: Long) =
        send(type.code, productId, JSONObject(mapOf("category_id" to categoryId)).toString())

    /** A null pattern id is sent as an empty string. */
    fun logPatternEvent(type: LogEventType, productId: Long, patternId: Long?, sourceName: String) =
        send(
            type.code,
            productId,
            JSONObject(mapOf("product_pattern_id" to (patternId ?: ""), "source" to sourceName)).toString(),
        )

    // endregion

    // region commerce

    /** The cart count and coupon presence go with the screen name; a null status sends zeroes. */
    fun logCommerceEvent(type: LogEventType, value: Long, status: CommerceStatus?, sourceName: String) =
        send(
            type.code,
            value,
            JSONObject(
                mapOf(
                    "products_in_cart_count" to (status?.productsInCartCount ?: 0),
                    "have_coupons" to (status?.haveCoupons ?: false),
                    "source" to sourceName,
                ),
            ).toString(),
        )

    fun logCartEvent(type: LogEventType, value: Long, status: CommerceStatus?, sourceName: String) =
        logCommerceEvent(type, value, status, sourceName)

    fun sendEventLog(type: LogEventType, value: Long, status: CommerceStatus?, sourceName: String) =
        logCommerceEvent(type, value, status, sourceName)

    fun sendEventLog(type: LogEventType, id: Long, text: String) = send(type.code, id, text)

    // endregion

    /** Buffered until [flush]; the buffer is sent at once when it reaches [BULK_SIZE]. */
    fun logBulkEvent(type: LogEventType, id: Long, text: String) {
        if (previewMode) return
        val full = synchronized(bulkEvents) {
            bulkEvents += EventLogRequestBody(name = type.code, params = mapOf(PARAM_ID to id, PARAM_TEXT to text))
            bulkEvents.size >= BULK_SIZE
        }
        if (full) flush()
    }

    /** Sent as "feature_flag" with the flag's key and the variant it resolved to. */
    fun logFeatureFlag(key: String, variant: Int) =
        send("feature_flag", mapOf("key" to key, "variant" to variant))
}
