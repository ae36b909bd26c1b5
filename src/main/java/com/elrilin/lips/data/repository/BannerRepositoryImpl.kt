/*
 * Implements BannerRepository by loading the banners for an id from ElrilinService and converting
 * each one with toModel.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.BannerRepository
import javax.inject.Inject

class BannerRepositoryImpl @Inject constructor(
    private val api: ElrilinService
) : BannerRepository {
    override suspend fun getBannerList(id: Long) =
        api.getBannersFromCoroutine(id).map { it.toModel() }
}
