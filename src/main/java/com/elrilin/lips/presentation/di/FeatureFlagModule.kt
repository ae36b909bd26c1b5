/*
 * Singleton Hilt module that turns feature flags into Boolean bindings, each under its own
 * qualifier, so consumers inject a plain flag instead of calling the resolver. Six providers ask
 * FeatureFlagResolver whether a flag is on its ENABLED variant, and the home redesign provider
 * returns a constant. None of them is scoped, so the resolver runs again for every injection.
 * Objects built at different times may therefore see different values if the resolver's answer
 * changes.
 */
package com.elrilin.lips.presentation.di

import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.model.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FeatureFlagModule {

    /**
     * Every resolved flag follows this shape: the flag object together with its own ENABLED case.
     * Adding a flag takes a new qualifier annotation and a provider like this one.
     */
    @Provides
    @SmallBannerV3Enabled
    fun provideSmallBannerV3Enabled(): Boolean =
        FeatureFlagResolver.isVariant(
            FeatureFlag.SmallBannerV3,
            FeatureFlag.SmallBannerV3.VariantCases.ENABLED,
        )

    @Provides
    @RatingProductPatternEnabled
    fun provideRatingProductPatternEnabled(): Boolean =
        FeatureFlagResolver.isVariant(
            FeatureFlag.RatingProductPattern,
            FeatureFlag.RatingProductPattern.VariantCases.ENABLED,
        )

    @Provides
    @ShowColorComparisonButtonEnabled
    fun provideShowColorComparisonButtonEnabled(): Boolean =
        FeatureFlagResolver.isVariant(
            FeatureFlag.ShowColorComparisonButton,
            FeatureFlag.ShowColorComparisonButton.VariantCases.ENABLED,
        )

    @Provides
    @ProductRankingRedesignTopCategoryTabEnabled
    fun provideProductRankingRedesignTopCategoryTabEnabled(): Boolean =
        FeatureFlagResolver.isVariant(
            FeatureFlag.ProductRankingRedesignTopCategoryTab,
            FeatureFlag.ProductRankingRedesignTopCategoryTab.VariantCases.ENABLED,
        )

    /**
     * Consumers reach this value through the ShowMccRelationBenefitsMenuEnabled qualifier; the
     * function name plays no part in matching.
     */
    @Provides
    @ShowMccRelationBenefitsMenuEnabled
    fun provideShowMccLinkMenuEnabled(): Boolean =
        FeatureFlagResolver.isVariant(
            FeatureFlag.ShowMccRelationBenefitsMenu,
            FeatureFlag.ShowMccRelationBenefitsMenu.VariantCases.ENABLED,
        )

    @Provides
    @SearchBarcodeEnabled
    fun provideSearchBarcodeEnabled(): Boolean =
        FeatureFlagResolver.isVariant(
            FeatureFlag.SearchBarcode,
            FeatureFlag.SearchBarcode.VariantCases.ENABLED,
        )

    /**
     * Off: the home tab's post list shows its sections (tab banner, banner carousel, point mission,
     * diagnosis, home sections) above the posts, as its fragment builds them; no remote flag
     * switches it.
     */
    @Provides
    @EnabledHomeRedesign2024
    fun provideHomeRedesign2024Enabled(): Boolean = false
}
