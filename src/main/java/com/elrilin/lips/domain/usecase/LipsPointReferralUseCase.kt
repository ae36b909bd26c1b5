/*
 * Requests message compose parameters for a Lips point referral, sending only the param's type
 * field to the API and returning the response as-is through performExecution.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.MessageComposeParameterResponse
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import javax.inject.Inject

class LipsPointReferralUseCase @Inject constructor(private val apiClient: ElrilinService) :
    CoroutineUseCaseInterfaceWithTryCatch<MessageComposeParameterResponse, GetLipsPointReferralParam>() {
    override suspend fun performExecution(param: GetLipsPointReferralParam): MessageComposeParameterResponse {
        return this.apiClient.getMessageComposeParameter(param.type)
    }
}
