package com.elrilin.lips.domain.usecase

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class DynamicLinksUseCaseImpl @Inject constructor(
    private val links: FirebaseDynamicLinks
) : DynamicLinksUseCase {

    /**
     * Resolves the intent's dynamic link to the deep link it points at. A failed lookup throws.
     */
    override suspend fun handleDynamicLink(intent: Intent): Uri? =
        links.getDynamicLink(intent).await()?.link
}
