package com.elrilin.lips.domain.model.deeplink

import android.net.Uri

/**
 * How the app was opened from a link: a Firebase dynamic link, an AppsFlyer OneLink, another
 * link with its URI, or no link.
 */
sealed class LinkType {
    data object DynamicLink : LinkType()

    data object OneLink : LinkType()

    data class Intent(val uri: Uri) : LinkType()

    data object Unknown : LinkType()
}

/**
 * The kind of link that started this intent, read from its data URI.
 */
fun android.content.Intent.linkType(): LinkType {
    val uri = data ?: return LinkType.Unknown
    val host = uri.host.orEmpty()
    return when {
        uri.scheme == "https" && host.endsWith(".onelink.me") -> LinkType.OneLink
        uri.scheme == "https" && (host.endsWith(".page.link") || host == "app.goo.gl") -> LinkType.DynamicLink
        else -> LinkType.Intent(uri)
    }
}
