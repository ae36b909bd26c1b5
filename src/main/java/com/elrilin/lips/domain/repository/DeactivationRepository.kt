/*
 * Declares suspending calls for leaving: fetch the reasons, send a reason id with an optional
 * comment, and delete local data.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.user.DeactivationReason

/**
 * 退会のリポジトリインターフェース
 */
interface DeactivationRepository {
    suspend fun requestDeactivation(reasonId: Int, comment: String?)
    suspend fun deleteLocalData()
    suspend fun getDeactivationReasons(): List<DeactivationReason>
}
