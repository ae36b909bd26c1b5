package com.elrilin.lips.domain.usecase

import android.content.Intent

interface DynamicLinksUseCase {
    /**
     * Suspends so the link can be resolved asynchronously.
     */
    suspend fun handleDynamicLink(intent: Intent)
}
