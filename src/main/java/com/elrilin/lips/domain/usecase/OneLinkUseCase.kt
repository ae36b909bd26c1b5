package com.elrilin.lips.domain.usecase

import android.net.Uri
import kotlinx.coroutines.flow.Flow

interface OneLinkUseCase {
    /**
     * The deep links that AppsFlyer OneLink resolves; null when a launch carried none.
     */
    fun getDeepLinks(): Flow<Uri?>

    /**
     * Failures of the deep link and conversion lookups.
     */
    fun getErrors(): Flow<Throwable>
}
