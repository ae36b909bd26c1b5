/*
 * Keeps the foundation analysis on/off switch in preferences, stores product pairs in the local
 * database and fetches analysis results from the remote service. getColorComparisonCounterpart
 * reads back, by product id, the rows that saveFoundationAnalysis writes through the same DAO.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.database.LipsDatabase
import com.elrilin.lips.data.database.entity.ColorComparisonCounterpartEntity
import com.elrilin.lips.domain.repository.FoundationAnalysisRepository
import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

class FoundationAnalysisRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService,
    private val lipsDatabase: LipsDatabase,
    private val prefUtils: PrefUtils
) : FoundationAnalysisRepository {

    override fun isFoundationAnalysisEnabled(): Boolean = prefUtils.isFoundationAnalysisEnabled()

    override fun setFoundationAnalysisEnabled(enabled: Boolean) {
        prefUtils.setFoundationAnalysisEnabled(enabled)
    }

    override suspend fun saveFoundationAnalysis(productId: Long, productPatternId: Long) {
        val entity = ColorComparisonCounterpartEntity(productId, productPatternId)
        lipsDatabase.colorComparisonCounterpartDao().insert(entity)
    }

    override suspend fun getColorComparisonCounterpart(productId: Long): Long? {
        val entity = lipsDatabase.colorComparisonCounterpartDao().findByProductId(productId)
        // Returns null when the DAO finds no row for the product.
        return entity?.counterpartProductId
    }

    /**
     * productPatternId may be null and is passed to the service unchanged.
     */
    override suspend fun getFoundationAnalysis(
        productId: Long,
        productPatternId: Long?
    ) = elrilinService.getFoundationAnalysis(productId, productPatternId)
}
