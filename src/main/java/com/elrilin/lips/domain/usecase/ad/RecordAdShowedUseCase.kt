package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.domain.enums.UserAdFrequencyIdent

interface RecordAdShowedUseCase {
    /**
     * Records that the ad for ident was shown, so its frequency cap counts it.
     */
    suspend fun recordShown(ident: UserAdFrequencyIdent)
}
