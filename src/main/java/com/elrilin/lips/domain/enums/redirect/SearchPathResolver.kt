package com.elrilin.lips.domain.enums.redirect

import android.net.Uri
import com.elrilin.lips.data.model.SortType

/**
 * Reads a search link: "/searches" (all), "/searches/users", "/searches/products" or
 * "/searches/posts", with the text, sort and only_commerce_product query values.
 */
class SearchPathResolver(private val uri: Uri) {
    /**
     * The search action, or null when the URI is not a search link.
     */
    fun resolve(): WebViewRedirectActionType.SearchType? {
        val path = uri.path ?: return null
        val text = uri.getQueryParameter("text")
        val sort = uri.getQueryParameter("sort")?.toIntOrNull()?.let { SortType.fromQueryCode(it) }
        val onlyCommerceProduct = uri.getQueryParameter("only_commerce_product")?.toBooleanStrictOrNull()
        return when {
            PathResolver("/searches").resolve(path) ->
                WebViewRedirectActionType.SearchType.Search(text, sort, onlyCommerceProduct)
            PathResolver("/searches/users").resolve(path) ->
                WebViewRedirectActionType.SearchType.UserSearch(text, sort, onlyCommerceProduct)
            PathResolver("/searches/products").resolve(path) ->
                WebViewRedirectActionType.SearchType.ProductSearch(text, sort, onlyCommerceProduct)
            PathResolver("/searches/posts").resolve(path) ->
                WebViewRedirectActionType.SearchType.PostSearch(text, sort, onlyCommerceProduct)
            else -> null
        }
    }
}
