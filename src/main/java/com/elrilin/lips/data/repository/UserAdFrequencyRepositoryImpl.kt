package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.enums.UserAdFrequencyIdent
import com.elrilin.lips.domain.repository.UserAdFrequencyRepository
import javax.inject.Inject

class UserAdFrequencyRepositoryImpl @Inject constructor(
    private val client: ElrilinService
) : UserAdFrequencyRepository {

    /**
     * The ident is sent as its value; the response says whether an ad may show, and its unit.
     */
    override suspend fun canShow(ident: UserAdFrequencyIdent) =
        client.getUserAdFrequency(ident.value)

    /**
     * Any response from the update call is ignored.
     */
    override suspend fun updateUserAdFrequency(ident: UserAdFrequencyIdent) {
        client.updateUserAdFrequency(ident.value)
    }

}
