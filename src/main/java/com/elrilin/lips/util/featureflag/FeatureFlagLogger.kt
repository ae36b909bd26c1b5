package com.elrilin.lips.util.featureflag

import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.featureflag.model.RemoteFeatureFlag

internal class FeatureFlagLogger : FeatureFlagContract.Logger {
    override fun log(remoteFeatureFlag: RemoteFeatureFlag) {
        // Only the flag's key and variant are sent to analytics.
        LIPSAnalyticsService.logFeatureFlag(
            remoteFeatureFlag.key,
            remoteFeatureFlag.variant
        )
    }
}
