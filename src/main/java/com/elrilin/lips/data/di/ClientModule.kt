package com.elrilin.lips.data.di

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.elrilin.lips.core.data.api.config.ClientConfig
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.util.AppInfoProvider
import com.elrilin.lips.util.PrefUtils
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {
    fun provideBaseUrl(): String {
        return "https://make.appbrew.io/"
    }

    fun provideClientConfig(
        @ApplicationContext context: Context,
        prefUtils: PrefUtils
    ): ClientConfig {
        // androidId falls back to an empty string when the platform returns null. bearerToken is a
        // lambda, so the token is read from prefs each time it is invoked rather than fixed when
        // the config is built.
        return ClientConfig(
            applicationId = AppInfoProvider.appPackageName,
            versionName = AppInfoProvider.versionName,
            versionCode = AppInfoProvider.versionCode,
            isDebug = false,
            prodType = "production",
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            bearerToken = { prefUtils.getBearerToken().orEmpty() },
        )
    }

    fun provideGson(): Gson = GsonFactory.createGsonBuilder().create()
}
