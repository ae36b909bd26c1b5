package com.elrilin.lips.util.featureflag

import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.featureflag.model.RemoteFeatureFlag

internal class FeatureFlagLogger : FeatureFlagContract.Logger {
    override fun log(remoteFeatureFlag: RemoteFeatureFlag) {
        // Only the flag's name and case are sent to analytics.
        LIPSAnalyticsService.logFeatureFlag(
            remoteFeatureFlag.name,
            remoteFeatureFlag.caseNum
        )
    }
}
