package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

/**
 * 메인 무비 탭 활성화 여부를 나타내는 Qualifier
 */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class EnabledMainMovieTab
