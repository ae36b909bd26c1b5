package com.elrilin.lips.presentation.webview

/**
 * WebView 타입 정의
 *
 * 각 타입별로 필요한 설정이 다름:
 * - LIPS: geolocation, domStorage, allowFileAccess, 미디어 자동 재생
 * - ARTICLE: 최소 설정 (domStorage만)
 * - INSTAGRAM_AUTH: supportMultipleWindows
 */
enum class WebViewType {
    /**
     * Each constant maps to one branch of the exhaustive when in configureWebSettings, so adding
     * one needs a branch there.
     */
    LIPS,
    ARTICLE,
    INSTAGRAM_AUTH,
}
