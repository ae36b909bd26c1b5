package com.elrilin.lips.domain.usecase.event

/**
 * Callers receive Any and must cast to the type that getEvents returns.
 */
interface GetEventCarouselItemsUseCase {
    suspend fun getEventCarouselItems(): Any
}
