/*
 * Declares how event logs are sent: one event per call, or a batch.
 */
package com.elrilin.lips.data.gateway.log

import com.elrilin.lips.data.model.EventLogBulkRequestBody
import com.elrilin.lips.data.model.EventLogRequestBody

interface LIPSLogGateway {
    fun sendLogEvent(body: EventLogRequestBody)

    fun sendLogBulkEvent(body: EventLogBulkRequestBody)
}
