/*
 * Takes a campaign id and returns the API's HashtagCampaign model as is, with no mapping; the
 * service defaults to the shared client, so callers may build it without arguments.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

/**
 * Loads one hashtag campaign by its id.
 */
class GetHashtagCampaignUseCase(
    private val service: ElrilinService = Client.instance.service
) : CoroutineUseCaseInterfaceWithTryCatch<HashtagCampaign, Long>() {

    override suspend fun performExecution(param: Long): HashtagCampaign =
        service.getHashtagCampaign(param)
}
