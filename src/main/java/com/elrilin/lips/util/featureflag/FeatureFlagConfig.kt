/*
 * Builds a fixed lookup table from each flag's id string to the flag object itself. It covers
 * seven flags, so code holding only an id can reach the matching FeatureFlag.
 */
package com.elrilin.lips.util.featureflag

import com.elrilin.lips.util.featureflag.model.FeatureFlag

// Known feature flags, keyed by their id
internal object FeatureFlagConfig {
    /**
     * A flag left out of this map cannot be found by id. If two flags shared an id, mapOf would
     * keep only the later pair.
     */
    val flags: Map<String, FeatureFlag<*>> = mapOf(
        FeatureFlag.FullScreenAdSkipTime.id to FeatureFlag.FullScreenAdSkipTime,
        FeatureFlag.RatingProductPattern.id to FeatureFlag.RatingProductPattern,
        FeatureFlag.ProductRankingRedesignTopCategoryTab.id to FeatureFlag.ProductRankingRedesignTopCategoryTab,
        FeatureFlag.ShowMccRelationBenefitsMenu.id to FeatureFlag.ShowMccRelationBenefitsMenu,
        FeatureFlag.ShowColorComparisonButton.id to FeatureFlag.ShowColorComparisonButton,
        FeatureFlag.SmallBannerV3.id to FeatureFlag.SmallBannerV3,
        FeatureFlag.SearchBarcode.id to FeatureFlag.SearchBarcode,
    )
}
