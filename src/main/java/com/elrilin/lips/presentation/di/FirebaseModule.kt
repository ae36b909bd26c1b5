/*
 * Singleton-component bindings for Firebase, AppsFlyer, WorkManager, and the deep-link and
 * analytics use cases built on them. The library getters return their process-wide instances.
 * Nothing here is scoped, so the use-case providers build a new object on each injection.
 * FirebaseAuth and the OneLink use case need other bindings, so Dagger resolves FirebaseApp,
 * AppsFlyerLib and BrazeService before calling them.
 */
package com.elrilin.lips.presentation.di

import android.content.Context
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase
import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCaseImpl
import com.elrilin.lips.domain.usecase.OneLinkUseCase
import com.elrilin.lips.domain.usecase.OneLinkUseCaseImpl
import com.elrilin.lips.old.service.BrazeService
import com.elrilin.lips.presentation.common.analytics.FacebookAnalyticsUseCase
import com.elrilin.lips.util.PrefUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class FirebaseModule {

    /**
     * Returns the default app, and throws if Firebase has not been initialized in the process.
     */
    @Provides
    fun provideFirebaseApp(): FirebaseApp = FirebaseApp.getInstance()

    /**
     * Auth takes the injected app; Dynamic Links (whose served release has only the default
     * instance) uses the default app, the same one provideFirebaseApp returns.
     */
    @Provides
    fun provideFirebaseAuth(firebaseApp: FirebaseApp): FirebaseAuth =
        FirebaseAuth.getInstance(firebaseApp)

    /**
     * Because the FirebaseApp parameter is required, Dagger fetches the default app before this
     * runs, even though the body ignores it.
     */
    @Suppress("UNUSED_PARAMETER")
    @Provides
    fun provideFirebaseDynamicLinks(firebaseApp: FirebaseApp): FirebaseDynamicLinks =
        FirebaseDynamicLinks.getInstance()

    @Provides
    fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Provides
    fun provideFacebookAnalyticsUseCase(@ApplicationContext context: Context) =
        FacebookAnalyticsUseCase(context)

    /**
     * Built with the application context rather than an activity one, alongside the shared
     * AppsFlyer instance.
     */
    @Provides
    fun provideOneLinkUseCase(
        @ApplicationContext context: Context,
        appsFlyerLib: AppsFlyerLib,
        brazeService: BrazeService,
    ): OneLinkUseCase = OneLinkUseCaseImpl(context, appsFlyerLib, brazeService)

    @Provides
    fun provideDeferredDeepLinkUseCase(
        prefUtils: PrefUtils,
    ): DeferredDeepLinkUseCase =
        DeferredDeepLinkUseCaseImpl(prefUtils)

    @Provides
    fun provideWorkManager(
        @ApplicationContext context: Context,
    ): WorkManager = WorkManager.getInstance(context)
}
