/*
 * Converts an image URI to a Base64 string through ImageUtils, running the work on the injected IO
 * dispatcher instead of the caller's context.
 */
package com.elrilin.lips.domain.usecase

import android.net.Uri
import com.elrilin.lips.data.di.CoroutineDispatcherIO
import com.elrilin.lips.util.ImageUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateBase64StringUseCaseImpl @Inject constructor(@CoroutineDispatcherIO private val dispatcher: CoroutineDispatcher) : CreateBase64StringUseCase {
    override suspend fun createBase64String(uri: Uri?): String? {
        return withContext(dispatcher) {
            // A null URI skips the conversion and yields null; otherwise whatever uriToBase64
            // returns is passed through unchanged.
            uri?.let {
                ImageUtils.uriToBase64(it)
            }
        }
    }
}
