/*
 * Measures one timed span from start to stop and, on stop, logs an analytics event whose
 * parameters carry the elapsed time. start acts only in READY and stop only in RUNNING. After
 * logging, stop resets to READY so the same logger can time another span. Every state change
 * happens under one lock, so concurrent start and stop calls are serialized.
 */
package com.elrilin.lips.util

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import org.json.JSONObject
import java.util.Calendar

class SessionTimeLogger(
    private val logEventType: LogEventType,
    private val id: Long,
    private val parameter: HashMap<String, Any>,
) {

    companion object

    private var startTimeMillis: Long? = null
    private var accumulatedTime: Long = 0
    enum class State {
        READY,
        RUNNING,
        SUSPEND
    }
    private var state: State = State.READY

    private val lock: Any = Any()

    fun start() = synchronized(lock) {
        if (state == State.READY) {
            startTimeMillis = Calendar.getInstance().timeInMillis
            state = State.RUNNING
        }
    }

    fun stop() = synchronized(lock) {
        if (state == State.RUNNING) {
            startTimeMillis?.let {
                val currentTimeMillis = Calendar.getInstance().timeInMillis
                val totalTime = currentTimeMillis - it + accumulatedTime

                // Session time is reported in seconds
                parameter["session_time"] = (totalTime.toFloat() / 1000)
                // For example, 2500 ms logs session_time 2.5. The constructor's map is written to
                // directly, so the caller's map keeps this key.
                LIPSAnalyticsService.logEvent(logEventType, id, JSONObject(parameter.toMap()).toString())
                startTimeMillis = null
                state = State.READY
                accumulatedTime = 0
            }
        }
    }
}
