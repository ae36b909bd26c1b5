package com.elrilin.lips.domain.di

import com.elrilin.lips.domain.event.UserRelationEventPublisher
import com.elrilin.lips.domain.event.UserRelationEventPublisherImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the event publishers that screens post user relation changes through.
 */
@Module
@InstallIn(SingletonComponent::class)
interface EventPublisherModule {
    @Binds
    fun bindUserRelationEventPublisher(impl: UserRelationEventPublisherImpl): UserRelationEventPublisher
}
