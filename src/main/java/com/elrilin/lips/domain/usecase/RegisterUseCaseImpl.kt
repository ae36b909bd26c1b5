/*
 * Returns the Single from ElrilinService.register unchanged, with no scheduling, mapping or error
 * handling added.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.RegistrationRequestBody
import io.reactivex.Single
import javax.inject.Inject

class RegisterUseCaseImpl @Inject constructor(private val elrilinService: ElrilinService) : RegisterUseCase {

    override fun register(body: RegistrationRequestBody): Single<*> {
        return elrilinService.register(body)
    }
}
