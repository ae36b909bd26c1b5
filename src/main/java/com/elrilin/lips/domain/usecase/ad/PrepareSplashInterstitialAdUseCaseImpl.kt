/*
 * Prepares the splash interstitial ad: asks the frequency repository whether splash may show an
 * ad, then loads the ad for the unit ID it returns.
 */
package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.domain.enums.UserAdFrequencyIdent
import com.elrilin.lips.domain.model.ad.InterstitialAd
import com.elrilin.lips.domain.repository.InterstitialAdRepository
import com.elrilin.lips.domain.repository.UserAdFrequencyRepository
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

class PrepareSplashInterstitialAdUseCaseImpl @Inject constructor(
    private val userAdFrequencyRepository: UserAdFrequencyRepository,
    private val interstitialAdRepository: InterstitialAdRepository,
) : PrepareSplashInterstitialAdUseCase {
    companion object {
        // タイムアウトの時間
        private val timeout = 2.seconds
    }

    override suspend fun prepare(): InterstitialAd? {
        // Only this check is time-limited: past two seconds it yields null, which like canShow
        // false makes prepare return null without loading an ad.
        val userAdFrequency = withTimeoutOrNull(timeout) {
            userAdFrequencyRepository.canShow(UserAdFrequencyIdent.SPLASH)
        }
        return userAdFrequency?.takeIf { it.canShow }?.let { interstitialAdRepository.getInterstitialAd(it.unitId) }
    }
}
