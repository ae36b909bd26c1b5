package com.elrilin.lips.domain.repository

/**
 * 退会のリポジトリインターフェース
 */
interface DeactivationRepository {
    /**
     * reasonId is required, while comment may be null.
     */
    suspend fun requestDeactivation(reasonId: Int, comment: String?): Result<Unit>
    suspend fun confirmDeactivation(): Result<Unit>
    suspend fun cancelDeactivation(): Result<Unit>
}
