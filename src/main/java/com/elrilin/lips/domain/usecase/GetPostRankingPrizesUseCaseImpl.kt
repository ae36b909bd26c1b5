/*
 * Fetches the ranking prizes a post won by passing its id straight to the API service and
 * returning that result.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import javax.inject.Inject

class GetPostRankingPrizesUseCaseImpl @Inject constructor(private val apiClient: ElrilinService) :
    GetPostRankingPrizesUseCase {

    override suspend fun execute(postId: Long) = apiClient.getPostRankingPrizes(postId)
}
