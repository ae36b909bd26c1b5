/*
 * Sends four counts for a clip folder as JSON to LIPSAnalyticsService, with the request's event
 * and folder id. The call runs inside performExecution, and an already-complete Completable is
 * returned.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.SendClipFolderLogRequestData
import com.elrilin.lips.domain.usecase.base.CompletableWithParamUseCaseInterface
import com.elrilin.lips.old.service.LIPSAnalyticsService
import io.reactivex.Completable
import org.json.JSONObject

class SendClipFolderLogUseCase : CompletableWithParamUseCaseInterface<SendClipFolderLogRequestData>() {
    override fun performExecution(param: SendClipFolderLogRequestData): Completable {
        // The four counts are copied as they are, under snake_case keys.
        val eventParameter = JSONObject(
            mapOf(
                "post_count" to param.postCount,
                "product_count" to param.productCount,
                "clip_post_count" to param.clipPostCount,
                "clip_product_count" to param.clipProductCount
            )
        )

        LIPSAnalyticsService.sendEventLog(
            param.event,
            param.folderId,
            eventParameter.toString()
        )

        // Completes at once; nothing happens on subscription.
        return Completable.complete()
    }
}
