package com.elrilin.lips.domain.usecase

import android.content.Intent
import android.net.Uri

interface DynamicLinksUseCase {
    /**
     * Suspends so the link can be resolved asynchronously; null when the intent carries no
     * dynamic link.
     */
    suspend fun handleDynamicLink(intent: Intent): Uri?
}
