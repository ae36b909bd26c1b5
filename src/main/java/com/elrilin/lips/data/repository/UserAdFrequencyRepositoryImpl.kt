package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.enums.UserAdFrequencyIdent
import com.elrilin.lips.domain.repository.UserAdFrequencyRepository

class UserAdFrequencyRepositoryImpl(
    private val client: ElrilinService
) : UserAdFrequencyRepository {

    /**
     * The ident is sent as its value, and the response is converted to a model.
     */
    override suspend fun canShow(ident: UserAdFrequencyIdent) =
        client.getUserAdFrequency(ident.value).toModel()

    /**
     * Any response from the update call is ignored.
     */
    override suspend fun updateUserAdFrequency(ident: UserAdFrequencyIdent) {
        client.updateUserAdFrequency(ident.value)
    }

}
