/*
 * Contract for a synchronous yes-or-no check, callable as useCase().
 */
package com.elrilin.lips.domain.usecase.product

interface GetFoundationAnalysisViewVisibilityUseCase {
    operator fun invoke(): Boolean
}
