package com.elrilin.lips.domain.usecase

/**
 * type is the referral key that LipsPointReferralUseCase sends as the hash id of the request.
 */
data class GetLipsPointReferralParam(val type: String)
