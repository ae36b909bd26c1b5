package com.elrilin.lips.domain.model.deeplink

import android.content.Intent

/** Dynamic Links hosts end with this, e.g. "example.page.link". */
private const val DYNAMIC_LINK_HOST_SUFFIX = "page.link"

/** OneLink hosts end with this, e.g. "example.onelink.me". */
private const val ONE_LINK_HOST_SUFFIX = "onelink.me"

/**
 * Classifies the intent by the host of its data uri. An intent without data is [LinkType.Unknown].
 */
fun Intent.linkType(): LinkType {
    val uri = data ?: return LinkType.Unknown
    val host = uri.host.orEmpty()
    return when {
        host.endsWith(DYNAMIC_LINK_HOST_SUFFIX) -> LinkType.DynamicLink
        host.endsWith(ONE_LINK_HOST_SUFFIX) -> LinkType.OneLink
        else -> LinkType.Intent(uri)
    }
}
