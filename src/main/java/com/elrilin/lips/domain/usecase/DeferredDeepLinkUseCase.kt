/*
 * Declares reading, storing and clearing a single deferred deep-link URI.
 */
package com.elrilin.lips.domain.usecase

import android.net.Uri

interface DeferredDeepLinkUseCase {
    fun getDeferredDeepLink(): Uri?
    fun saveDeferredDeepLink(uri: Uri)
    fun clear()
}
