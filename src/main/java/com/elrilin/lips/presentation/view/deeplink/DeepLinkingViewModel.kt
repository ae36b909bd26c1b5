/*
 * Resolves incoming links into one LiveData that tells the screen which page to open next. There
 * are three entry points: `dynamicLinkRequest` for an intent handled by the dynamic-links use
 * case, `postIntentUri` for a uri passed in directly, and `observeDeepLinkValue` for the
 * `oneLinkUseCase` streams of links and errors. Links from the first and third paths go through
 * `sendOrSaveReferralIdUseCase` before they are posted. A null link or a failure posts `UnKnown`.
 */
package com.elrilin.lips.presentation.view.deeplink

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.usecase.DynamicLinksUseCase
import com.elrilin.lips.domain.usecase.OneLinkUseCase
import com.elrilin.lips.domain.usecase.deeplink.SendOrSaveReferralIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DeepLinkingViewModel @Inject constructor(
    private val dynamicLinksUseCase: DynamicLinksUseCase,
    private val oneLinkUseCase: OneLinkUseCase,
    private val sendOrSaveReferralIdUseCase: SendOrSaveReferralIdUseCase,
) : ViewModel() {
    companion object {
        /**
         * Logging tag for the Timber calls below.
         */
        private val tag = DeepLinkingViewModel::class.java.simpleName
    }

    /**
     * The page to open next, resolved from a deep link or an intent.
     */
    sealed class NextPage(private val uri: Uri? = null) {
        /**
     * Returns the app-link uri as is; other uris are normalized through [URL],
     * or null when they cannot be parsed.
         */
        fun normalizeUri(): Uri? {
            // Custom-scheme uris skip `java.net.URL`, which throws `MalformedURLException` for an
            // unknown protocol. For `UnKnown`, the null uri becomes the string "null", `URL`
            // rejects it, and the result is null.
            return if (uri?.scheme == "lipsapplink") {
                uri.toString()
            } else {
                try {
                    URL(uri.toString()).toString()
                } catch (e: MalformedURLException) {
                    Timber.w(e, "Failed to parse Uri: $uri")
                    null
                }
            }?.let { Uri.parse(it) }
        }

        /**
         * Carries no uri, so `normalizeUri` returns null for it.
         */
        data object UnKnown : NextPage()

        data class ViaIntent(val nextUri: Uri) : NextPage(nextUri)

        data class ViaDeepLink(val nextUri: Uri) : NextPage(nextUri)
    }

    private val mutableNextPage = MutableLiveData<NextPage>()
    val nextPage: LiveData<NextPage>
        get() = mutableNextPage

    /**
     * Posts the deep link page for the given uri, or [NextPage.UnKnown] when there is none.
     */
    private fun postNextPage(uri: Uri?) {
        // `postValue` works from any thread, but if several values are posted before the main
        // thread runs, observers only see the last one.
        mutableNextPage.postValue(
            if (uri != null) {
                NextPage.ViaDeepLink(uri)
            } else {
                NextPage.UnKnown
            },
        )
    }

    /**
     * Any `Throwable` from resolving the link or from the referral step posts `UnKnown`.
     */
    fun dynamicLinkRequest(intent: Intent) {
        viewModelScope.launch {
            try {
                val uri = dynamicLinksUseCase.handleDynamicLink(intent)
                // The page is posted only after the referral call returns.
                sendOrSaveReferralIdUseCase(uri)
                postNextPage(uri)
            } catch (e: Throwable) {
                Timber.tag(tag).e(e, "intent.data=${intent.data}")
                mutableNextPage.postValue(NextPage.UnKnown)
            }
        }
    }

    /**
     * Intent uris skip the referral use case.
     */
    fun postIntentUri(uri: Uri) {
        mutableNextPage.postValue(NextPage.ViaIntent(uri))
    }

    /**
     * Each call starts two new collectors in `viewModelScope`.
     */
    fun observeDeepLinkValue() {
        viewModelScope.launch {
            oneLinkUseCase.getDeepLinks().collect {
                // The try sits inside `collect`, so one failing link does not end collection of
                // later links.
                try {
                    sendOrSaveReferralIdUseCase(it)
                    postNextPage(it)
                } catch (e: Exception) {
                    Timber.tag(tag).e(e, "uri=$it")
                    mutableNextPage.postValue(NextPage.UnKnown)
                }
            }
        }

        viewModelScope.launch {
            // Each error posts `UnKnown`, which can replace a page posted earlier.
            oneLinkUseCase.getErrors().collect {
                Timber.tag(tag).e(it)
                mutableNextPage.postValue(NextPage.UnKnown)
            }
        }
    }
}
