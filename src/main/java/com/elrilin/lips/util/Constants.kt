package com.elrilin.lips.util

/**
 * 앱 전역 상수.
 */
object Constants {
    /**
     * Hosts whose links the app opens itself, each as "scheme://host/": every host the manifest's
     * deep-link filters take (the app's own link scheme, the widget's links, among them), and the
     * shopping site's. Links to any other host go to the browser.
     */
    val urls: List<String> = listOf(
        "lipsapplink://app.example/",
        "https://beauty.example/",
        "https://app.example/",
        "https://shop.example/",
        "https://staging.beauty-app.example/",
        "https://store.example/",
        "https://lips-shopping.com/",
    )
}
