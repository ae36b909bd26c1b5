/*
 * Reads the invitation code from a referral deep link and passes it to the deep link repository.
 * If the user is logged in, it then sends the saved code. Any other link returns false.
 */
package com.elrilin.lips.domain.usecase.deeplink

import android.net.Uri
import com.elrilin.lips.domain.repository.DeepLinkRepository
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

/**
 * 友達紹介経由のディープリンクの招待コードを端末内に永続化する UseCase.
 */
class SaveReferralIdUseCaseImpl @Inject constructor(
    private val deepLinkRepository: DeepLinkRepository,
    private val userRepository: UserRepository
) : SendOrSaveReferralIdUseCase {

    override suspend fun invoke(uri: Uri?): Boolean {
        uri ?: return false

        val referralId = uri.getQueryParameter("invitation_code") ?: return false

        // The code is read before the path is checked. A link that has a code but a different path
        // still returns false without reaching the repository.
        if (uri.path != "/referral_invitation") return false

        deepLinkRepository.resolveDeepLink(referralId)

        if (userRepository.isLoggedIn()) {
            deepLinkRepository.sendAndDeleteSavedReferralId()
        }

        return true
    }

    companion object
}
