/*
 * Exposes Glide for injection. The binding is unscoped, so each injection calls Glide.get with the
 * application context, which hands back Glide's own process-wide instance.
 */
package com.elrilin.lips.data.di

import android.content.Context
import com.bumptech.glide.Glide
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LibraryModule {
    @Provides
    fun provideGlide(@ApplicationContext context: Context) = Glide.get(context)
}
