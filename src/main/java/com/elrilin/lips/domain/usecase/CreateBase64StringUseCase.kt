/*
 * Declares a suspending conversion of an optional image URI to Base64 text.
 */
package com.elrilin.lips.domain.usecase

import android.net.Uri

interface CreateBase64StringUseCase {
    suspend fun createBase64String(uri: Uri?): String?
}
