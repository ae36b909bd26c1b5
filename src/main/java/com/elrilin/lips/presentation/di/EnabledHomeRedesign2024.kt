package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

/**
 * 2024년 홈화면 개편 활성화 여부를 나타내는 Qualifier
 */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class EnabledHomeRedesign2024
