/*
 * Supplies app-wide Hilt bindings: the API base URL, one ClientConfig built from app info, the
 * device's Android ID and the stored bearer token, and one shared Gson.
 */
package com.elrilin.lips.data.di

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.elrilin.lips.core.data.api.config.ClientConfig
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.util.AppInfoProvider
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.core.data.di.BaseUrl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {
    /**
     * The system property lips.baseUrl, when set, points the app at another server (a stand-in on
     * this machine, say); the literal is the default.
     */
    @Provides
    @BaseUrl
    fun provideBaseUrl(): String {
        return System.getProperty("lips.baseUrl") ?: "https://make.appbrew.io/"
    }

    /**
     * As a singleton, ClientConfig is built once per process, so the app info and Android ID are
     * read only once. The token is different: it stays a lambda, so each call reads whatever
     * PrefUtils holds at that moment. A missing token or Android ID becomes an empty string.
     */
    @Provides
    @Singleton
    fun provideClientConfig(
        @ApplicationContext context: Context,
        prefUtils: PrefUtils
    ): ClientConfig {
        return ClientConfig(
            applicationId = AppInfoProvider.appPackageName,
            versionName = AppInfoProvider.versionName,
            versionCode = AppInfoProvider.versionCode,
            isDebug = false,
            flavor = "production",
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            authTokenProvider = { prefUtils.getBearerToken().orEmpty() },
        )
    }

    /**
     * Every consumer shares this one Gson, configured by GsonFactory's builder.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonFactory.createGsonBuilder().create()
}
