/*
 * Maps four ad use case interfaces to their Impl classes in Hilt's singleton component. Callers
 * ask for the interface, and Dagger builds the Impl behind it. Because the module is an interface,
 * its methods are implicitly abstract and need no keyword.
 */
package com.elrilin.lips.domain.di

import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase
import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCaseImpl
import com.elrilin.lips.domain.usecase.ad.LoadCategoryJackAdUseCase
import com.elrilin.lips.domain.usecase.ad.LoadCategoryJackAdUseCaseImpl
import com.elrilin.lips.domain.usecase.ad.PrepareSplashInterstitialAdUseCase
import com.elrilin.lips.domain.usecase.ad.PrepareSplashInterstitialAdUseCaseImpl
import com.elrilin.lips.domain.usecase.ad.RecordAdShowedUseCase
import com.elrilin.lips.domain.usecase.ad.RecordAdShowedUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the ad use cases (category jack ads, the splash interstitial and the shown-ad record) to
 * their implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AdUseCaseModule {
    @Binds
    fun bindFetchCategoryJackAdsUseCase(impl: FetchCategoryJackAdsUseCaseImpl): FetchCategoryJackAdsUseCase

    /**
     * A second binding for LoadCategoryJackAdUseCase anywhere in this component would be a
     * duplicate-binding compile error.
     */
    @Binds
    fun bindLoadCategoryJackAdUseCase(impl: LoadCategoryJackAdUseCaseImpl): LoadCategoryJackAdUseCase

    @Binds
    fun bindPrepareSplashInterstitialAdUseCase(impl: PrepareSplashInterstitialAdUseCaseImpl): PrepareSplashInterstitialAdUseCase

    @Binds
    fun bindRecordAdShowedUseCase(impl: RecordAdShowedUseCaseImpl): RecordAdShowedUseCase
}
