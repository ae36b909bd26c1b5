/*
 * Declares an invocable contract that returns a Long id without suspending.
 */
package com.elrilin.lips.domain.usecase.me

interface GetMyIdUseCase {
    operator fun invoke(): Long
}
