package com.elrilin.lips.feature.trend.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * `:feature:trend` 모듈의 Hilt 바인딩 골격. 현재 바인딩 대상은 없다.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TrendBindingModule
