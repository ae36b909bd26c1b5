package com.elrilin.lips.presentation.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's web view for LIPS pages: settings of [WebViewType.LIPS] (JavaScript, DOM storage,
 * geolocation, the app's user agent). Its screen sets the clients.
 */
class LipsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            settings.configureWebSettings(WebViewType.LIPS)
        }
    }
}
