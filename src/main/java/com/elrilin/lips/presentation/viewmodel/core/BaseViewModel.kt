package com.elrilin.lips.presentation.viewmodel.core

/**
 * Declares no members, and the deprecation marks it for removal, so new view models should not
 * implement it.
 */
@Deprecated("모든 공통 기능 구현 완료되는 시점에 제거 예정")
interface BaseViewModel
