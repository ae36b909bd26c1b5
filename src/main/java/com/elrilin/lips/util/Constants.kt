package com.elrilin.lips.util

/**
 * 앱 전역 상수.
 */
object Constants {
    /**
     * Hosts whose links the app opens itself, each as "scheme://host/". Links to any other host
     * go to the browser.
     */
    val urls: List<String> = listOf(
        "https://beauty.example/",
        "https://staging.beauty-app.example/",
        "https://store.example/",
        "https://lips-shopping.com/",
    )
}
