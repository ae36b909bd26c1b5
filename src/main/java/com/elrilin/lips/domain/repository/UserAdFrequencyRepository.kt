package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.enums.UserAdFrequencyIdent

/**
 * Both calls are keyed by a UserAdFrequencyIdent value.
 */
interface UserAdFrequencyRepository {
    suspend fun getUserAdFrequency(ident: UserAdFrequencyIdent): Result<Any>
    suspend fun updateUserAdFrequency(ident: UserAdFrequencyIdent): Result<Unit>
}
