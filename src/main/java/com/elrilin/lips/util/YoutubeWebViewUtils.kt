package com.elrilin.lips.util

/**
 * Youtube WebView 용 Utility 모음
 */
object YoutubeWebViewUtils {
    private val listenerName: String = "listener"

    /**
     * Declares no members.
     */
    interface Listener
}
