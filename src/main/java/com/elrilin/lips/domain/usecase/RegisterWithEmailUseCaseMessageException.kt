/*
 * Carries a registration message from the response as its exception message;
 * RegisterWithEmailUseCase throws it.
 */
package com.elrilin.lips.domain.usecase

class RegisterWithEmailUseCaseMessageException (message: String) : Exception(message)
