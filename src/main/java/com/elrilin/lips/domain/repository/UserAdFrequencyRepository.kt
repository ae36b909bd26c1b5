/*
 * Declares suspending calls that ask whether an ad ident can be shown and that update its
 * frequency.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.UserAdCanShowDto
import com.elrilin.lips.domain.enums.UserAdFrequencyIdent

interface UserAdFrequencyRepository {
    suspend fun canShow(ident: UserAdFrequencyIdent): UserAdCanShowDto
    suspend fun updateUserAdFrequency(ident: UserAdFrequencyIdent)
}
