package com.elrilin.lips.domain.model.deeplink

import android.net.Uri

/**
 * 앱을 연 링크의 종류.
 */
sealed class LinkType {
    /** A Firebase Dynamic Link; its target is read with the Dynamic Links SDK. */
    data object DynamicLink : LinkType()

    /** An AppsFlyer OneLink; its target arrives through the AppsFlyer deep link listener. */
    data object OneLink : LinkType()

    /** Any other link, with its uri as given. */
    data class Intent(val uri: Uri) : LinkType()

    /** The intent carries no link. */
    data object Unknown : LinkType()
}
