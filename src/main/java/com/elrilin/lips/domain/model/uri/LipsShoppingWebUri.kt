/*
 * Wraps a store Uri built by setting a typed Path as the encoded path of a fixed base, so callers
 * pick a Path subclass instead of joining strings.
 */
package com.elrilin.lips.domain.model.uri

import android.net.Uri

/**
 * 公式ショッピングサイトのURI.
 *
 * このクラスが提供されている場合、URLの結合を考慮しなくても良いという事を保証する.
 * URLの指定はこのクラスのコンパニオンオブジェクトにて行う.
 */
@JvmInline
value class LipsShoppingWebUri(val uri: Uri) {
    companion object {
        const val LOGILESS_URL = "https://app2.logiless.com/"

        fun createWebViewWelcome(): LipsShoppingWebUri {
            return LipsShoppingWebUri(Path.WebView.Welcome)
        }

    }

    constructor(path: Path) :
            this(Uri.parse("https://store.example/").buildUpon().encodedPath(path.value).build())

    sealed class Path(open val value: String) {
        // Prefixes each child with webview/, so Welcome yields webview/welcome.
        sealed class WebView private constructor(childPath: String) : Path("webview/${childPath}") {

            data object Welcome : WebView("welcome")
        }

        // The anchor goes after faq#, so AboutPointOrCoupon yields faq#category-21.
        sealed class Faq private constructor(anchor: String) : Path("faq#${anchor}") {

            object AboutPointOrCoupon : Faq("category-21")
        }

    }
}
