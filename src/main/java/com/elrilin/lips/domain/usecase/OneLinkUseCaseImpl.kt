/*
 * Bridges AppsFlyer's callback listeners to flows: deep link results become Uri values, conversion
 * data goes to Braze, and failures of both lookups become exceptions in the error flow. Both
 * listeners are registered in the constructor.
 */
package com.elrilin.lips.domain.usecase

import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.elrilin.lips.old.service.BrazeService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * Subscribes to AppsFlyer once, when built. The last deep link is replayed to later collectors,
 * so a screen that starts collecting after the lookup finished still gets it. Conversion data
 * goes to Braze as user attributes.
 */
class OneLinkUseCaseImpl @Inject constructor(
    @ApplicationContext context: Context,
    appsFlyerLib: AppsFlyerLib,
    private val brazeService: BrazeService,
) : OneLinkUseCase {

    /**
     * replay = 1 keeps only the newest value, so a later link replaces an earlier one, and a null
     * (no link) replaces it too.
     */
    private val deepLinks = MutableSharedFlow<Uri?>(replay = 1)
    /**
     * There is no replay, so an error emitted while nobody collects is dropped. Eight buffered
     * slots let tryEmit succeed without suspending while collectors are slow; once they are full,
     * tryEmit returns false and the error is lost.
     */
    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)

    init {
        appsFlyerLib.subscribeForDeepLink { result -> onDeepLinking(result) }
        appsFlyerLib.registerConversionListener(context, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.let { brazeService.setAppsFlyerConversion(JSONObject(it.toMap())) }
            }

            override fun onConversionDataFail(message: String?) {
                errors.tryEmit(IllegalStateException("AppsFlyer conversion failed: $message"))
            }

            override fun onAppOpenAttribution(attribution: MutableMap<String, String>?) = Unit

            override fun onAttributionFailure(message: String?) {
                errors.tryEmit(IllegalStateException("AppsFlyer attribution failed: $message"))
            }
        })
    }

    private fun onDeepLinking(result: DeepLinkResult) {
        when (result.status) {
            // FOUND with no deep link or no deepLinkValue still emits null, the same as NOT_FOUND.
            DeepLinkResult.Status.FOUND ->
                deepLinks.tryEmit(result.deepLink?.deepLinkValue?.let(Uri::parse))
            DeepLinkResult.Status.NOT_FOUND -> deepLinks.tryEmit(null)
            else -> errors.tryEmit(IllegalStateException("OneLink lookup failed: ${result.error}"))
        }
    }

    /**
     * Exposed as a read-only Flow so that callers cannot emit.
     */
    override fun getDeepLinks(): Flow<Uri?> = deepLinks

    override fun getErrors(): Flow<Throwable> = errors
}
