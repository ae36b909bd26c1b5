/*
 * Registers the device's push token, and the advertising ID when tracking is allowed, with the
 * backend on the base class's dispatcher. The advertising ID lookup, the empty-value check and the
 * network post all run inside one try block. Any exception from them is logged with Timber instead
 * of being rethrown.
 */
package com.elrilin.lips.domain.usecase

import android.text.TextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.DeviceTokenRequestBody
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeviceTokenRegistrationUseCase : CoroutineWithParamUseCaseInterface<Unit, DeviceTokenRegistrationUseCaseData>() {
    override suspend fun execute(parameters: DeviceTokenRegistrationUseCaseData) {
        withContext(dispatcher) {
            try {
                // The advertising ID is sent only when limit-ad-tracking is off; otherwise the
                // advertising ID is null.
                val adId = if (!AdvertisingIdClient.getAdvertisingIdInfo(parameters.context)
                        .isLimitAdTrackingEnabled
                )
                    AdvertisingIdClient.getAdvertisingIdInfo(parameters.context).id
                else
                    null

                // The request is skipped only when both values are empty or null. For example, an
                // empty token with a present advertising ID is still posted.
                if (TextUtils.isEmpty(parameters.token) && TextUtils.isEmpty(adId)) {
                    return@withContext
                }

                // The token may be empty here when only the advertising ID is set.
                val body = DeviceTokenRequestBody(
                    token = parameters.token, advertisingId = adId
                )
                Client.instance.service.postDeviceToken(body)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
