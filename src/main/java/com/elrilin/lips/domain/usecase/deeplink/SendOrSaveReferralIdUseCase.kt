/*
 * Declares a suspending call operator that takes a nullable Uri and returns a Boolean.
 */
package com.elrilin.lips.domain.usecase.deeplink

import android.net.Uri

/**
 * ディープリンクを解釈し、友達紹介ディープリンクの招待コードを永続化する UseCase.
 */
interface SendOrSaveReferralIdUseCase {
    suspend operator fun invoke(uri: Uri?): Boolean
}
