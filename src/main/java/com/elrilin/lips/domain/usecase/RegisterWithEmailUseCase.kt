/*
 * Registers a user with the email request body through the coroutine API call and returns the
 * created User. A message in the response counts as failure and is thrown as
 * RegisterWithEmailUseCaseMessageException. Otherwise the user id is saved through PrefUtils
 * before the user is returned.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.RegistrationRequestBody
import com.elrilin.lips.data.model.User
import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.util.PrefUtils

class RegisterWithEmailUseCase(
    private val apiService: ElrilinService = Client.instance.service
) : CoroutineUseCaseInterfaceWithTryCatch<User, RegistrationRequestBody>() {
    override suspend fun performExecution(param: RegistrationRequestBody): User {
        val response: UserResponseBody = apiService.registerFromCoroutine(param)
        // The message is checked first, so a response with both a message and a user still fails,
        // and one with neither throws the No User error.
        response.message?.let {
            throw RegisterWithEmailUseCaseMessageException(it)
        } ?: response.user?.let {
            PrefUtils.saveUserId(it.id)
            return it
        } ?: throw Exception("${RegisterWithEmailUseCase::class.java.simpleName}: No User Error")
    }
}
