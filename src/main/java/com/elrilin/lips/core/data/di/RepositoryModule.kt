/*
 * Maps five domain repository interfaces to their data-layer implementations in the singleton
 * component, so domain callers depend only on the interfaces.
 */
package com.elrilin.lips.core.data.di

import com.elrilin.lips.core.data.repository.BarcodeRepositoryImpl
import com.elrilin.lips.core.data.repository.CommentRepositoryImpl
import com.elrilin.lips.core.data.repository.HomeTabRepositoryImpl
import com.elrilin.lips.core.data.repository.SmallBannersRepositoryImpl
import com.elrilin.lips.core.data.repository.UserAuthRepositoryImpl
import com.elrilin.lips.domain.repository.BarcodeRepository
import com.elrilin.lips.domain.repository.CommentRepository
import com.elrilin.lips.domain.repository.HomeTabRepository
import com.elrilin.lips.domain.repository.SmallBannersRepository
import com.elrilin.lips.domain.repository.UserAuthRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the repositories that call LipsNetworkApi; their implementations are internal, so the
 * bindings are too.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    internal abstract fun bindBarcodeRepository(barcodeRepositoryImpl: BarcodeRepositoryImpl): BarcodeRepository

    @Binds
    internal abstract fun bindCommentRepository(commentRepositoryImpl: CommentRepositoryImpl): CommentRepository

    @Binds
    internal abstract fun bindHomeTabRepository(homeTabRepositoryImpl: HomeTabRepositoryImpl): HomeTabRepository

    @Binds
    internal abstract fun bindSmallBannersRepository(smallBannersRepositoryImpl: SmallBannersRepositoryImpl): SmallBannersRepository

    @Binds
    internal abstract fun bindUserAuthRepository(userAuthRepositoryImpl: UserAuthRepositoryImpl): UserAuthRepository
}
