/*
 * Drives the splash screen: on load it checks whether the current user is unavailable, handles a
 * dynamic link from the launching intent, and then sets ready. Separately, it prepares a splash
 * interstitial ad and reports when that preparation ends. From init onward, non-null links from
 * the one-link source are saved as deferred deep links. The interstitialAd field is written by
 * setupInterstitialAd and read by adLoading and awaitInterstitialAdReady, so those two return
 * nothing useful until adFinished is true.
 */
package com.elrilin.lips.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.InterstitialAdEvent
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.UserAdFrequencyIdent
import com.elrilin.lips.domain.model.ad.InterstitialAd
import com.elrilin.lips.domain.model.deeplink.LinkType
import com.elrilin.lips.domain.model.deeplink.linkType
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.error.LoginError
import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase
import com.elrilin.lips.domain.usecase.DynamicLinksUseCase
import com.elrilin.lips.domain.usecase.OneLinkUseCase
import com.elrilin.lips.domain.usecase.ad.PrepareSplashInterstitialAdUseCase
import com.elrilin.lips.domain.usecase.ad.RecordAdShowedUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.FirebasePerformanceTracer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val deferredDeepLinkUseCase: DeferredDeepLinkUseCase,
    private val dynamicLinksUseCase: DynamicLinksUseCase,
    private val oneLinkUseCase: OneLinkUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val prepareSplashInterstitialAdUseCase: PrepareSplashInterstitialAdUseCase,
    private val recordAdShowedUseCase: RecordAdShowedUseCase
) : ViewModel() {

    private var interstitialAd: InterstitialAd? = null

    /**
     * With replay 0, one extra slot and DROP_OLDEST, tryEmit always succeeds. An error emitted
     * while nobody collects is lost, and a slow collector sees only the newest error.
     */
    private val mutableLoginErrors = MutableSharedFlow<LoginError>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val loginErrors: SharedFlow<LoginError> = mutableLoginErrors.asSharedFlow()

    /**
     * Starts false and only ever becomes true. It is set from viewModelScope, which runs on the
     * main thread, as LiveData.value requires.
     */
    private val mutableReady = MutableLiveData(false)
    val ready: LiveData<Boolean> = mutableReady

    private val mutableAdFinished = MutableStateFlow(false)
    val adFinished: StateFlow<Boolean> = mutableAdFinished.asStateFlow()

    init {
        observeDeepLinkValue()
    }

    /**
     * Recomputed on each read. Before an ad is prepared, or if preparation failed, it is a
     * one-shot flow emitting true, so callers should read it again after adFinished.
     */
    val adLoading: Flow<Boolean>
        get() = interstitialAd?.adEvent?.map { it == InterstitialAdEvent.Loading } ?: flowOf(true)

    private fun observeDeepLinkValue() {
        viewModelScope.launch {
            oneLinkUseCase.getDeepLinks().collect {
                // Null emissions are skipped.
                it ?: return@collect
                // The catch keeps this collector alive. A thrown exception would end the coroutine
                // and stop all later links from being saved.
                try {
                    saveDeepLink(it)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        viewModelScope.launch {
            oneLinkUseCase.getErrors().collect {
                Timber.e(it)
            }
        }
    }

    /**
     * Fire-and-forget: the caller does not wait for the record to finish.
     */
    private fun recordAdShown() {
        viewModelScope.launch {
            try {
                recordAdShowedUseCase.recordShown(UserAdFrequencyIdent.SPLASH)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failing to record the shown ad is ignored
            }
        }
    }

    private fun saveDeepLink(uri: Uri) {
        deferredDeepLinkUseCase.saveDeferredDeepLink(uri)
    }

    /**
     * Returns true only for AppError.UnavailableUser, after emitting LoginError.Unavailable. Any
     * other failure returns false, so onLoad carries on as if the user were available.
     * Cancellation is rethrown.
     */
    private suspend fun checkIsUnavailableUser(): Boolean {
        try {
            getMeUseCase.getMe(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is AppError.UnavailableUser) {
                mutableLoginErrors.tryEmit(LoginError.Unavailable)
                return true
            }
        }

        return false
    }

    /**
     * Ready is set whether the link resolves, yields null, or fails, so a bad link never holds the
     * splash. On cancellation ready is not set, but finally still stops the trace.
     */
    private suspend fun processDynamicLink(intent: Intent) {
        FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.DynamicLink)

        try {
            dynamicLinksUseCase.handleDynamicLink(intent)?.let(::saveDeepLink)
            mutableReady.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            mutableReady.value = true
        } finally {
            FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.DynamicLink)
        }
    }

    fun onLoad(intent: Intent) {
        viewModelScope.launch {
            val isUnavailable = checkIsUnavailableUser()
            // An unavailable user leaves ready false; the screen reacts to loginErrors instead.
            if (isUnavailable) return@launch

            // Only dynamic links get extra work here. Every other type sets ready at once.
            when (intent.linkType()) {
                LinkType.DynamicLink -> processDynamicLink(intent)
                LinkType.OneLink -> mutableReady.value = true
                is LinkType.Intent,
                LinkType.Unknown -> mutableReady.value = true
            }
        }
    }

    /**
     * The trace starts before launch, so it covers the queueing of the coroutine.
     */
    fun setupInterstitialAd() {
        FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.AdManager)
        viewModelScope.launch {
            try {
                interstitialAd = prepareSplashInterstitialAdUseCase.prepare()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_ERROR, 0L, e.toString())
            } finally {
                // In finally, so adFinished turns true on success or failure. After a failure
                // interstitialAd keeps its previous value, null on the first call.
                mutableAdFinished.value = true
                FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.AdManager)
            }
        }
    }

    /**
     * Returns null when no ad was prepared. Otherwise it suspends until adEvent emits Loaded or
     * Error, skipping Loading and other events. On Error it logs and throws that error, so callers
     * must catch it. On Loaded it records the splash ad as shown before returning it.
     */
    suspend fun awaitInterstitialAdReady(): InterstitialAd? {
        val ad = interstitialAd ?: return null

        val event = ad.adEvent.first { it is InterstitialAdEvent.Loaded || it is InterstitialAdEvent.Error }
        if (event is InterstitialAdEvent.Error) {
            LIPSAnalyticsService.logEvent(LogEventType.LOADING_SPLASH_ERROR, 0L, event.error.toString())
            throw event.error
        }
        recordAdShown()
        return ad
    }

    /**
     * Maintenance errors are emitted as NetworkError and return false. Every other exception
     * returns true and is left to the caller.
     */
    fun onError(exception: Exception): Boolean {
        if (exception is AppError.MaintenanceError) {
            mutableLoginErrors.tryEmit(LoginError.NetworkError(exception))
            return false
        }
        return true
    }
}
