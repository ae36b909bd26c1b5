/*
 * Turns a clip-folder creation request into a JSON parameter object and passes it to
 * LIPSAnalyticsService with the request's event and folder id. The log is sent while
 * performExecution runs, and the returned Completable does no work of its own.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.SendClipFolderCreateLogRequestData
import com.elrilin.lips.data.model.clipfolder.SendClipFolderCreateLogWithContentRequestData
import com.elrilin.lips.data.model.clipfolder.SendClipFolderCreateLogWithoutContentRequestData
import com.elrilin.lips.domain.usecase.base.CompletableWithParamUseCaseInterface
import com.elrilin.lips.old.service.LIPSAnalyticsService
import io.reactivex.Completable
import org.json.JSONObject

class SendClipFolderCreateLogUseCase :
    CompletableWithParamUseCaseInterface<SendClipFolderCreateLogRequestData>() {
    override fun performExecution(
        param: SendClipFolderCreateLogRequestData
    ): Completable {
        // This when has no else branch and is used as a value, so it compiles only because the
        // request type has exactly these two subtypes; a new subtype would need its own branch
        // here.
        val eventParameter: JSONObject = when (param) {
            is SendClipFolderCreateLogWithoutContentRequestData -> {
                JSONObject(
                    mapOf(
                        "text" to param.sourceType.logName,
                        "method" to param.createType.code
                    )
                )
            }
            is SendClipFolderCreateLogWithContentRequestData -> {
                // This variant keeps the same "text" and "method" keys and adds the folder's name,
                // description and status.
                JSONObject(
                    mapOf(
                        "text" to param.sourceType.logName,
                        "method" to param.createType.code,
                        "name" to param.folderName,
                        "description" to param.folderDescription,
                        "status" to param.folderStatus
                    )
                )
            }
        }
        // The JSON is sent as a string.
        LIPSAnalyticsService.sendEventLog(
            param.event, param.folderId, eventParameter.toString()
        )
        return Completable.complete()
    }
}
