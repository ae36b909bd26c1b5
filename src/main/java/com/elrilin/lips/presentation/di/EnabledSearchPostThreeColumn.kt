package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

/**
 * 검색 게시물 3열 표시 활성화 여부를 나타내는 Qualifier
 */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class EnabledSearchPostThreeColumn
