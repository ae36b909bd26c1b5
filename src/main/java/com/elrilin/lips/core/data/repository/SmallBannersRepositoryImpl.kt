/*
 * Loads small banners from the API as rows and returns them as domain SmallBannerRows.
 */
package com.elrilin.lips.core.data.repository

import com.elrilin.lips.core.data.api.LipsNetworkApi
import com.elrilin.lips.domain.model.smallbanner.SmallBannerRows
import com.elrilin.lips.domain.repository.SmallBannersRepository
import javax.inject.Inject

internal class SmallBannersRepositoryImpl @Inject constructor(
  private val api: LipsNetworkApi,
) : SmallBannersRepository {
  override suspend fun fetchSmallBanners(): SmallBannerRows {
    val dto = api.getSmallBanners()
    // The nested map keeps the row layout, so each inner list becomes a row of mapped banners in
    // the same order.
    return dto.banners
      .map { row -> row.map { banner -> banner.toModel() } }
      .let { SmallBannerRows(rows = it) }
  }
}
