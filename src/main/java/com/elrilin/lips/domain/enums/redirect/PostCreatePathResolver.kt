package com.elrilin.lips.domain.enums.redirect

import android.net.Uri
import com.elrilin.lips.domain.enums.RedirectActionType

/**
 * Reads a post-creation link, "/posts/new", with its optional text and product_id query values.
 */
class PostCreatePathResolver(private val uri: Uri) {
    private val isPostCreate: Boolean
        get() = uri.path?.let { PathResolver(PATH).resolve(it) } ?: false

    private val text: String?
        get() = uri.getQueryParameter("text")

    private val productId: String?
        get() = uri.getQueryParameter("product_id")

    /**
     * The web-view action, or null when the URI is not a post-creation link.
     */
    fun resolve(): WebViewRedirectActionType? =
        if (isPostCreate) WebViewRedirectActionType.PostCreate(text, productId) else null

    /**
     * The redirect action, or null when the URI is not a post-creation link.
     */
    fun resolveRedirectActionType(): RedirectActionType? =
        if (isPostCreate) RedirectActionType.PostCreate(text, productId) else null

    private companion object {
        const val PATH = "/posts/new"
    }
}
