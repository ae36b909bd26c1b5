/*
 * Gates analytics events on a session. Each instance has a random session id, and an event is sent
 * only after markStarted, which allows exactly one event before the state returns to ON_STOP.
 * Event types already sent are rejected unless the caller allows repeats. All state is read and
 * changed under one lock.
 */
package com.elrilin.lips.util

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import javax.inject.Inject

class SessionLogger @Inject constructor() {

    private val mSessionId = UUID.randomUUID().toString()
    private val mLoggedEvents = HashSet<LogEventType>()
    private var mState: State = State.ON_STOP

    private val lock = Any()

    enum class State {
        ON_START, ON_STOP
    }

    fun markStarted() {
        synchronized(lock) {
            if (mState == State.ON_STOP) {
                mState = State.ON_START
            }
        }
    }

    fun logEvent(
        event: LogEventType,
        value: Long,
        parameters: HashMap<String, Any>,
        canLogMultipleEvent: Boolean
    ): Boolean {
        synchronized(lock) {
            if (!canLogMultipleEvent && mLoggedEvents.contains(event)) {
                return false
            }
            if (mState != State.ON_START) {
                return false
            }
            if (!parameters.keys.contains("session_id")) {
                // The caller's map is changed in place, and a session_id the caller set keeps its
                // value.
                parameters["session_id"] = mSessionId
            }
            val parametersJSON = JSONObject(parameters.toMap()).toString()

            LIPSAnalyticsService.logEvent(
                event,
                value,
                parametersJSON
            )
            mLoggedEvents.add(event)
            // Sending uses up the start, so markStarted must be called again before the next
            // event; rejected calls leave the state as it was.
            mState = State.ON_STOP

            return true
        }
    }

    companion object
}
