/*
 * Registers from a request body and returns a Single of unspecified type.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.RegistrationRequestBody
import io.reactivex.Single

interface RegisterUseCase {
    fun register(body: RegistrationRequestBody): Single<*>
}
