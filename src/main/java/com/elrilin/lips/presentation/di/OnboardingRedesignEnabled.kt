package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

/**
 * 온보딩 리디자인 활성화 여부를 나타내는 Qualifier
 */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class OnboardingRedesignEnabled
