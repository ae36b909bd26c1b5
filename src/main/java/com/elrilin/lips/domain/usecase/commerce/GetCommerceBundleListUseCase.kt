/*
 * Fetches a commerce bundle list from CommerceRepository using a String parameter, through the
 * try-catch coroutine use case base class.
 */
package com.elrilin.lips.domain.usecase.commerce

import com.elrilin.lips.domain.model.commerce.CommerceBundleList
import com.elrilin.lips.domain.repository.CommerceRepository
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetCommerceBundleListUseCase @Inject constructor(
    private val commerceRepository: CommerceRepository
) : CoroutineUseCaseInterfaceWithTryCatch<
        CommerceBundleList,
        String
        >() {
    // The parameter goes to fetchBulkPurchaseList unchanged, and whatever the repository returns
    // or throws reaches the base class.
    override suspend fun performExecution(param: String): CommerceBundleList {
        return commerceRepository.fetchBulkPurchaseList(param)
    }
}
