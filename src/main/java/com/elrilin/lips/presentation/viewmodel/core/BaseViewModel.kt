package com.elrilin.lips.presentation.viewmodel.core

/**
 * The lifecycle and loading hooks that the old view models override, each a no-op by default; the
 * screens call them on the concrete view model. The deprecation marks it for removal, so new view
 * models should not implement it.
 */
@Deprecated("모든 공통 기능 구현 완료되는 시점에 제거 예정")
interface BaseViewModel {
    fun onCreate() {}

    fun onDestroy() {}

    fun onStart() {}

    fun onStop() {}

    fun start() {}

    fun stop() {}

    fun attach() {}

    fun detach() {}

    fun register() {}

    fun unregister() {}

    fun load() {}

    fun loadMore() {}

    fun dispose() {}
}
