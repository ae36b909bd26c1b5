/*
 * Turns Ad Manager's callback-based native custom-format loading into a suspend function. A single
 * AdLoader registers the same resume handler for every listed format id, so the first ad delivered
 * completes the call. A load failure instead throws. The isActive checks stop a second callback,
 * or one that arrives after cancellation, from resuming the continuation. Asset clicks are passed
 * to the caller by asset name.
 */
package com.elrilin.lips.data.ad

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.elrilin.lips.data.model.NativeAdRequestParams
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.util.extention.addCustomTargeting
import com.elrilin.lips.util.extention.addUserTargeting
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

@Singleton
class NativeAdDataSource @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * NativeAdを取得する
     * @param onCustomClick カスタムフォーマット広告のアセットがクリックされたときにアセット名で呼ばれる
     */
    suspend fun fetch(
        nativeAdRequestParams: NativeAdRequestParams,
        onCustomClick: (String) -> Unit
    ): NativeCustomFormatAd = suspendCancellableCoroutine { continuation ->
        Timber.d("fetch nativeAdRequestParams=$nativeAdRequestParams")
        val builder = AdLoader.Builder(context, nativeAdRequestParams.unitId)

        // Each format id shares the same handler, so whichever format arrives first supplies the
        // result.
        for (customFormatId in nativeAdRequestParams.customFormatIds) {
            builder.forCustomFormatAd(
                customFormatId,
                { nativeCustomFormatAd ->
                    if (continuation.isActive)
                        continuation.resume(nativeCustomFormatAd)
                },

                { _, str ->
                    onCustomClick(str)
                })
        }

        val adLoader =
            builder.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (continuation.isActive)
                        // The failure surfaces as a plain Throwable that carries only the error's
                        // text, so callers cannot read the numeric code.
                        continuation.resumeWithException(Throwable(loadAdError.toString()))
                }
            }
            ).build()

        val adRequest = AdManagerAdRequest.Builder().apply {
            // The user targeting is read from MeStore.instance at fetch time.
            addUserTargeting(MeStore.instance.user)
            addCustomTargeting(nativeAdRequestParams)
        }.build()

        // The load starts only after all handlers are registered, and the result comes back
        // through the callbacks above.
        adLoader.loadAd(adRequest)
    }
}
