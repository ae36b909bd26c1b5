package com.elrilin.lips.core.data.di

import com.elrilin.lips.core.data.repository.UserRelationRepositoryImpl
import com.elrilin.lips.domain.repository.UserRelationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the follow, watch and block repository to its implementation, which is internal, as is
 * this module.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface UserRelationRepositoryModule {
    @Binds
    fun bindUserRelationRepository(userRelationRepositoryImpl: UserRelationRepositoryImpl): UserRelationRepository
}
