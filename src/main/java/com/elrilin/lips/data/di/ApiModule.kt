package com.elrilin.lips.data.di

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.translator.PostCreateTranslator
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * The service that LipsApp set up through Client.initialize, so injected and static callers
     * share one Retrofit instance.
     */
    @Provides
    fun provideElrilinService(): ElrilinService = Client.instance.service

    @Provides
    fun providePostCreateTranslator(
        @RatingProductPatternEnabled isOrderingEnabled: Boolean
    ): PostCreateTranslator = PostCreateTranslator(isOrderingEnabled)
}
