/*
 * Binds SmallBannerV3SectionProviderImpl as the SmallBannerV3SectionProvider for the singleton
 * component, so code injecting the interface receives this implementation.
 */
package com.elrilin.lips.feature.trend.di

import com.elrilin.lips.feature.trend.presentation.smallbanner.SmallBannerV3SectionProviderImpl
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * `:feature:trend` 모듈의 Hilt 바인딩. 작은 배너 V3 영역의 Provider 를 제공한다.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TrendBindingModule {
    /**
     * Abstract binding: Hilt supplies the implementation wherever the interface is requested, and
     * app code never calls this method.
     */
    @Binds
    fun bindSmallBannerV3SectionProvider(
        impl: SmallBannerV3SectionProviderImpl,
    ): SmallBannerV3SectionProvider
}
