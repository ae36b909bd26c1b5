package com.elrilin.lips.presentation.webview

import android.webkit.WebSettings
import com.elrilin.lips.util.AppInfoProvider

/**
 * WebView 타입에 따른 설정 적용
 *
 * 사용법:
 * ```kotlin
 * AndroidView(
 *     factory = { context ->
 *         WebView(context).apply {
 *             settings.configureWebSettings(WebViewType.LIPS)
 *         }
 *     }
 * )
 * ```
 */
fun WebSettings.configureWebSettings(type: WebViewType) {
    // 공통 설정
    configureCommonSettings()

    // 타입별 설정
    when (type) {
        WebViewType.LIPS -> configureLipsSettings()
        WebViewType.ARTICLE -> configureArticleSettings()
        WebViewType.INSTAGRAM_AUTH -> configureInstagramAuthSettings()
    }
}

/**
 * 공통 설정 (모든 WebView 타입에 적용)
 */
private fun WebSettings.configureCommonSettings() {
    // Every type gets JavaScript and the user-agent suffix; the suffix is appended to the current
    // value, so configuring the same settings twice appends it twice.
    javaScriptEnabled = true

    // User Agent 커스터마이즈 (LIPSAppWebView 식별자 추가)
    userAgentString = "$userAgentString LIPSAppWebView/${AppInfoProvider.versionName}"
}

/**
 * LIPS 타입 설정
 */
private fun WebSettings.configureLipsSettings() {
    @Suppress("DEPRECATION")
    setGeolocationEnabled(true) // 위치 정보 사용

    domStorageEnabled = true // localStorage 지원
    @Suppress("DEPRECATION")
    allowFileAccess = true // HTML에서 파일 접근 허용

    // 미디어 자동 재생 허용
    mediaPlaybackRequiresUserGesture = false
}

/**
 * ARTICLE 타입 설정
 */
private fun WebSettings.configureArticleSettings() {
    domStorageEnabled = true // localStorage 지원
}

/**
 * INSTAGRAM_AUTH 타입 설정
 */
private fun WebSettings.configureInstagramAuthSettings() {
    // With multiple windows on, window.open and target=_blank go through
    // WebChromeClient.onCreateWindow instead of loading in this view.
    setSupportMultipleWindows(true)
}
