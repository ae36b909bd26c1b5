/*
 * Builds the Twitter sign-in use case from the injected FirebaseAuth and an OAuthProvider for the
 * twitter.com provider id. The binding is unscoped, so each injection gets a new use case and a
 * new provider.
 */
package com.elrilin.lips.presentation.di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PresentationModule {

    @Provides
    fun provideTwitterLoginUiUseCase(firebaseAuth: FirebaseAuth): TwitterLoginUiUseCase =
        TwitterLoginUiUseCase(firebaseAuth, OAuthProvider.newBuilder("twitter.com").build())
}
