package com.elrilin.lips.data.gateway.log

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.EventLogBulkRequestBody
import com.elrilin.lips.data.model.EventLogRequestBody
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Sends log events to the API on the io scheduler without waiting for them. A failed send is
 * logged and the event is dropped.
 */
class LIPSLogGatewayImpl : LIPSLogGateway {
    override fun sendLogEvent(body: EventLogRequestBody) {
        Client.instance.service.sendLogEvent(body)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    override fun sendLogBulkEvent(body: EventLogBulkRequestBody) {
        Client.instance.service.sendLogBulkEvent(body)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }
}
