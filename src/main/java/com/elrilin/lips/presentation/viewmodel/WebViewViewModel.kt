/*
 * Backs a web view screen: it resolves a URI into message compose parameters through the referral
 * use case, and asks the web URI helper whether a URL needs the camera. The view model keeps no
 * state of its own.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.ViewModel

import com.elrilin.lips.data.model.MessageComposeParameterResponse
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.GetLipsPointReferralParam
import com.elrilin.lips.domain.usecase.LipsPointReferralUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val useCase: LipsPointReferralUseCase
) : ViewModel() {

    /**
     * Suspends until the use case finishes, and any failure comes back as null with its error
     * dropped, so callers cannot tell a failure apart from any other null.
     */
    suspend fun getMessageComposeParameter(uri: String): MessageComposeParameterResponse? {
        val result = useCase.execute(GetLipsPointReferralParam(uri))
        return when (result) {
            is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> result.value
            is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> null
        }
    }

    fun isCameraRequired(url: String): Boolean {
        return LipsWebUri.isCameraRequiredUri(url)
    }

    fun handleUrl(url: String) {
        // Intentionally does nothing.
    }
}
